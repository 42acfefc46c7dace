package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppInstitutionLegalStatusRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppInstitutionLegalStatus;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionLegalStatus;
import net.obnevex.protos.institutions.infra.query.AppInstitutionLegalStatusQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionLegalStatusRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class MongoAppInstitutionLegalStatusRepo
        extends MongoRepoBase<AppInstitutionLegalStatus, AppInstitutionLegalStatusRef,AppInstitutionLegalStatusQuery,MongoAppInstitutionLegalStatus>
        implements AppInstitutionLegalStatusRepo {

    public MongoAppInstitutionLegalStatusRepo() {
        super(AppInstitutionLegalStatus.class, AppInstitutionLegalStatusRef.class,AppInstitutionLegalStatusQuery.class,MongoAppInstitutionLegalStatus.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppInstitutionLegalStatus, AppInstitutionLegalStatusRef,AppInstitutionLegalStatusQuery,MongoAppInstitutionLegalStatus> queryBuilder(AppInstitutionLegalStatusQuery q) {
        if(q==null){q=new AppInstitutionLegalStatusQuery();}
        return super.queryBuilder(q).whereEnumQuerySelector("type",q.whereType());
    }

}
