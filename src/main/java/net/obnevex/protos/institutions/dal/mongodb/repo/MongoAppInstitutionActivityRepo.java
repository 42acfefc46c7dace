package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppInstitutionActivityRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppInstitutionActivity;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionActivity;
import net.obnevex.protos.institutions.infra.query.AppInstitutionActivityQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class MongoAppInstitutionActivityRepo
        extends MongoRepoBase<AppInstitutionActivity, AppInstitutionActivityRef,AppInstitutionActivityQuery,MongoAppInstitutionActivity>
        implements AppInstitutionActivityRepo {

    public MongoAppInstitutionActivityRepo() {
        super(AppInstitutionActivity.class, AppInstitutionActivityRef.class,AppInstitutionActivityQuery.class,MongoAppInstitutionActivity.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppInstitutionActivity, AppInstitutionActivityRef,AppInstitutionActivityQuery,MongoAppInstitutionActivity> queryBuilder(AppInstitutionActivityQuery q) {
        if(q==null){q=new AppInstitutionActivityQuery();}
        return super.queryBuilder(q);
    }

}
