package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppInstitutionAreaRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppInstitutionArea;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionArea;
import net.obnevex.protos.institutions.infra.query.AppInstitutionAreaQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionAreaRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class MongoAppInstitutionAreaRepo
        extends MongoRepoBase<AppInstitutionArea, AppInstitutionAreaRef,AppInstitutionAreaQuery,MongoAppInstitutionArea>
        implements AppInstitutionAreaRepo {

    public MongoAppInstitutionAreaRepo() {
        super(AppInstitutionArea.class, AppInstitutionAreaRef.class,AppInstitutionAreaQuery.class,MongoAppInstitutionArea.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppInstitutionArea, AppInstitutionAreaRef,AppInstitutionAreaQuery,MongoAppInstitutionArea> queryBuilder(AppInstitutionAreaQuery q) {
        if(q==null){q=new AppInstitutionAreaQuery();}
        return super.queryBuilder(q)
        .whereRefQuerySelector("areaType",q.whereType())
        .whereRefQuerySelector("institution",q.whereInstitution())
;
    }

}
