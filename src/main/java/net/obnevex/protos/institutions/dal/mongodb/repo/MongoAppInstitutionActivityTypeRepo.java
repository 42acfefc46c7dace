package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppInstitutionActivityTypeRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppInstitutionActivityType;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionActivityType;
import net.obnevex.protos.institutions.infra.query.AppInstitutionActivityTypeQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityTypeRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class MongoAppInstitutionActivityTypeRepo
        extends MongoRepoBase<AppInstitutionActivityType, AppInstitutionActivityTypeRef,AppInstitutionActivityTypeQuery,MongoAppInstitutionActivityType>
        implements AppInstitutionActivityTypeRepo {

    public MongoAppInstitutionActivityTypeRepo() {
        super(AppInstitutionActivityType.class, AppInstitutionActivityTypeRef.class,AppInstitutionActivityTypeQuery.class,MongoAppInstitutionActivityType.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppInstitutionActivityType, AppInstitutionActivityTypeRef,AppInstitutionActivityTypeQuery,MongoAppInstitutionActivityType> queryBuilder(AppInstitutionActivityTypeQuery q) {
        if(q==null){q=new AppInstitutionActivityTypeQuery();}
        return super.queryBuilder(q);
    }

}
