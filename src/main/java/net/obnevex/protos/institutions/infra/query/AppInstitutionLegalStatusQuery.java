/*
 * Builds legal status queries on the tree-entity query base, adding one selector over
 * AppInstitutionLegalStatusType, which is built from the enum class and this query.
 */
package net.obnevex.protos.institutions.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.EnumQuerySelector;
import net.obnevex.protos.institutions.infra.model.AppInstitutionLegalStatusType;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionLegalStatusRef;

public class AppInstitutionLegalStatusQuery extends AppTreeEntityQuery<AppInstitutionLegalStatusQuery, AppInstitutionLegalStatusRef> {
    /**
     * Built once per query after super() returns, with this query passed in as owner.
     */
    private final EnumQuerySelector<AppInstitutionLegalStatusType, AppInstitutionLegalStatusQuery> type = new EnumQuerySelector<>(AppInstitutionLegalStatusType.class, this);

    public AppInstitutionLegalStatusQuery() {
        super(AppInstitutionLegalStatusRef.class);
    }

    /**
     * Returns the same selector instance on every call.
     */
    public EnumQuerySelector<AppInstitutionLegalStatusType, AppInstitutionLegalStatusQuery> whereType() {
        return type;
    }
}
