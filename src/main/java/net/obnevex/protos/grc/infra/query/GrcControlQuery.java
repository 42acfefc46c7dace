/*
 * Builds queries over GrcControl references by adding a model-number string selector to the
 * inherited tree-entity criteria, either empty or rebuilt from a GrcControlQueryData.
 */
package net.obnevex.protos.grc.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelector;
import net.obnevex.protos.grc.infra.ref.GrcControlRef;

public class GrcControlQuery extends AppTreeEntityQuery<GrcControlQuery, GrcControlRef> {
    
    private StringQuerySelector<GrcControlQuery> modelNumber=new StringQuerySelector(this);
    
    public GrcControlQuery(){
        super(GrcControlRef.class);
    }
    
    public GrcControlQuery(GrcControlQueryData data){
        super(GrcControlRef.class,data);
        // Only the model-number selector is copied here, because the superclass constructor
        // handles the inherited data.
        this.modelNumber.copyFrom(data.getModelNumber());
    }

    /**
     * Returns the field itself, so conditions set on it change this query.
     */
    public StringQuerySelector<GrcControlQuery> whereModelNumber(){
        return this.modelNumber;
    }
    
}
