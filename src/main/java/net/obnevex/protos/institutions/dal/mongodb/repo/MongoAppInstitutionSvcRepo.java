package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppInstitutionSvcRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppInstitutionSvc;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionSvc;
import net.obnevex.protos.institutions.infra.query.AppInstitutionSvcQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionSvcRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public class MongoAppInstitutionSvcRepo extends MongoRepoBase<AppInstitutionSvc, AppInstitutionSvcRef, AppInstitutionSvcQuery, MongoAppInstitutionSvc> implements AppInstitutionSvcRepo {

    public MongoAppInstitutionSvcRepo() {
        super(AppInstitutionSvc.class, AppInstitutionSvcRef.class, AppInstitutionSvcQuery.class, MongoAppInstitutionSvc.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppInstitutionSvc,AppInstitutionSvcRef,AppInstitutionSvcQuery, MongoAppInstitutionSvc> queryBuilder(AppInstitutionSvcQuery q) {
        if(q==null){
            q=new AppInstitutionSvcQuery();
        }
        return super.queryBuilder(q)
                .whereRefQuerySelector("institution",q.whereInstitution())
                .whereRefQuerySelector("department",q.whereDepartment())
                ;
    }


}
