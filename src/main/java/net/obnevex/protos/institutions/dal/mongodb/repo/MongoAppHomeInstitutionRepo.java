package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppHomeInstitutionRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppHomeInstitution;
import net.obnevex.protos.institutions.infra.entity.AppHomeInstitution;
import net.obnevex.protos.institutions.infra.query.AppHomeInstitutionQuery;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class MongoAppHomeInstitutionRepo
        extends MongoRepoBase<AppHomeInstitution, AppHomeInstitutionRef,AppHomeInstitutionQuery,MongoAppHomeInstitution>
        implements AppHomeInstitutionRepo {

    public MongoAppHomeInstitutionRepo() {
        super(AppHomeInstitution.class, AppHomeInstitutionRef.class,AppHomeInstitutionQuery.class,MongoAppHomeInstitution.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppHomeInstitution, AppHomeInstitutionRef,AppHomeInstitutionQuery,MongoAppHomeInstitution> queryBuilder(AppHomeInstitutionQuery q) {
        return super.queryBuilder(q)
                .whereRefQuerySelector("institutionActivity",q.whereActivity())
                .whereRefQuerySelector("institutionType",q.whereType())
                .whereBooleanQuerySelector("managedInstitution",q.whereManagedInstitution())
                ;
    }

}
