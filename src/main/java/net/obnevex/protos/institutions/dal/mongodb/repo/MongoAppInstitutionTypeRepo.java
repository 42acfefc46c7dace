package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppInstitutionTypeRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppInstitutionType;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionType;
import net.obnevex.protos.institutions.infra.query.AppInstitutionTypeQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionTypeRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public class MongoAppInstitutionTypeRepo extends MongoRepoBase<AppInstitutionType, AppInstitutionTypeRef, AppInstitutionTypeQuery, MongoAppInstitutionType> implements AppInstitutionTypeRepo {

    public MongoAppInstitutionTypeRepo() {
        super(AppInstitutionType.class, AppInstitutionTypeRef.class, AppInstitutionTypeQuery.class, MongoAppInstitutionType.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppInstitutionType,AppInstitutionTypeRef,AppInstitutionTypeQuery, MongoAppInstitutionType> queryBuilder(AppInstitutionTypeQuery q) {
        if(q==null){
            q=new AppInstitutionTypeQuery();
        }
        return super.queryBuilder(q)
                ;
    }


}
