package net.obnevex.protos.core.infra.entity.query;

import java.util.List;

import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

/**
 * A query on the entities of one type: conditions on their id and names, a limit, and the page to
 * return. Q is the query's own class, so that each condition returns it; R is the ref type.
 */
@SuppressWarnings("unchecked")
public abstract class AppEntityQuery<Q extends AppEntityQuery<Q, R>, R> {
    private final StringQuerySelector<Q> id = new StringQuerySelector<>((Q) this);
    private final StringQuerySelector<Q> name = new StringQuerySelector<>((Q) this);
    private final StringQuerySelector<Q> shortName = new StringQuerySelector<>((Q) this);
    private final StringQuerySelector<Q> tenant = new StringQuerySelector<>((Q) this);
    private Integer limit;
    private Integer pageIndex;
    private Integer pageSize;

    protected AppEntityQuery(Class<R> refType) {
    }

    protected AppEntityQuery(Class<R> refType, AppEntityQueryData data) {
        this(refType);
        id.copyFrom(data.getId());
        name.copyFrom(data.getName());
        shortName.copyFrom(data.getShortName());
        pageIndex = data.getPageIndex();
        pageSize = data.getPageSize();
    }

    public StringQuerySelector<Q> whereId() {
        return id;
    }

    public StringQuerySelector<Q> whereName() {
        return name;
    }

    public StringQuerySelector<Q> whereShortName() {
        return shortName;
    }

    /**
     * The conditions of a JSON body, for the routes that read one into the query itself.
     */
    public void setId(StringQuerySelectorData data) {
        id.copyFrom(data);
    }

    public void setName(StringQuerySelectorData data) {
        name.copyFrom(data);
    }

    public void setShortName(StringQuerySelectorData data) {
        shortName.copyFrom(data);
    }

    public Q whereTenant(String tenant) {
        return this.tenant.is(tenant);
    }

    public StringQuerySelector<Q> getTenant() {
        return tenant;
    }

    /**
     * A boolean condition from the string values of the data: one value ("true" or "false") sets
     * it, none or both leave the selector without a condition.
     */
    protected void fillSelectorOfBoolean(AppQuerySelector<Boolean, Q> selector, StringListQuerySelectorData data) {
        if (data != null && data.getIs() != null) {
            List<Boolean> values = data.getIs().stream().map(Boolean::parseBoolean).distinct().toList();
            if (values.size() == 1) {
                selector.is(values.get(0));
            }
        }
    }

    public Q limit(int limit) {
        this.limit = limit;
        return (Q) this;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }
}
