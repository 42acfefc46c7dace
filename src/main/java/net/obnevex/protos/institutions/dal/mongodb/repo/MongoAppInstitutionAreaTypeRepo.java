package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppInstitutionAreaTypeRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppInstitutionAreaType;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionAreaType;
import net.obnevex.protos.institutions.infra.query.AppInstitutionAreaTypeQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionAreaTypeRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class MongoAppInstitutionAreaTypeRepo
        extends MongoRepoBase<AppInstitutionAreaType, AppInstitutionAreaTypeRef,AppInstitutionAreaTypeQuery,MongoAppInstitutionAreaType>
        implements AppInstitutionAreaTypeRepo {

    public MongoAppInstitutionAreaTypeRepo() {
        super(AppInstitutionAreaType.class, AppInstitutionAreaTypeRef.class,AppInstitutionAreaTypeQuery.class,MongoAppInstitutionAreaType.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppInstitutionAreaType, AppInstitutionAreaTypeRef,AppInstitutionAreaTypeQuery,MongoAppInstitutionAreaType> queryBuilder(AppInstitutionAreaTypeQuery q) {
        if(q==null){q=new AppInstitutionAreaTypeQuery();}
        return super.queryBuilder(q);
    }

}
