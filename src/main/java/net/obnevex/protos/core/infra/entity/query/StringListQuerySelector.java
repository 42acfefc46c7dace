/*
 * A condition that the field equal a whole list of strings; null data or list sets nothing.
 */
package net.obnevex.protos.core.infra.entity.query;

import java.util.List;

public class StringListQuerySelector<Q> extends AppQuerySelector<List<String>, Q> {
    public StringListQuerySelector(Q owner) {
        super(null, owner);
    }

    public void copyFrom(StringListQuerySelectorData data) {
        copyValue(data);
    }
}
