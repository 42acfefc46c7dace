package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppInstitutionRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppInstitution;
import net.obnevex.protos.institutions.infra.entity.AppInstitution;
import net.obnevex.protos.institutions.infra.query.AppInstitutionQuery;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public class MongoAppInstitutionRepo extends MongoRepoBase<AppInstitution, AppInstitutionRef, AppInstitutionQuery, MongoAppInstitution> implements AppInstitutionRepo {

    public MongoAppInstitutionRepo() {
        super(AppInstitution.class, AppInstitutionRef.class, AppInstitutionQuery.class, MongoAppInstitution.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppInstitution,AppInstitutionRef,AppInstitutionQuery, MongoAppInstitution> queryBuilder(AppInstitutionQuery q) {
        if(q==null){
            q=new AppInstitutionQuery();
        }
        return super.queryBuilder(q)
                .whereRefQuerySelector("institutionActivity",q.whereActivity())
                .whereRefQuerySelector("institutionType",q.whereType())
                .whereBooleanQuerySelector("managedInstitution",q.whereManagedInstitution())
                ;
    }


}
