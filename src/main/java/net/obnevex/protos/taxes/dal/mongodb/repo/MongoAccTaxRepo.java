/*
 * Tax repository over MongoDB, where the generic base does the work once it is given the domain,
 * ref, query and stored classes.
 */
package net.obnevex.protos.taxes.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.taxes.dal.api.AccTaxRepo;
import net.obnevex.protos.taxes.dal.mongodb.entity.MongoAccTax;
import net.obnevex.protos.taxes.infra.entity.AccTax;
import net.obnevex.protos.taxes.infra.query.AccTaxQuery;
import net.obnevex.protos.taxes.infra.ref.AccTaxRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoAccTaxRepo extends MongoRepoBase<AccTax, AccTaxRef, AccTaxQuery, MongoAccTax>
        implements AccTaxRepo {
    /**
     * The class objects give the base, at runtime, the types its generic parameters name, since
     * Java erases them.
     */
    public MongoAccTaxRepo() {
        super(AccTax.class, AccTaxRef.class, AccTaxQuery.class, MongoAccTax.class);
    }
}
