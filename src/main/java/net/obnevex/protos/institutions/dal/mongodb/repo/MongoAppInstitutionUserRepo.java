package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppInstitutionUserRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppInstitutionUser;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionUser;
import net.obnevex.protos.institutions.infra.query.AppInstitutionUserQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionUserRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public class MongoAppInstitutionUserRepo extends MongoRepoBase<AppInstitutionUser, AppInstitutionUserRef, AppInstitutionUserQuery, MongoAppInstitutionUser> implements AppInstitutionUserRepo {

    public MongoAppInstitutionUserRepo() {
        super(AppInstitutionUser.class, AppInstitutionUserRef.class, AppInstitutionUserQuery.class, MongoAppInstitutionUser.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppInstitutionUser,AppInstitutionUserRef,AppInstitutionUserQuery, MongoAppInstitutionUser> queryBuilder(AppInstitutionUserQuery q) {
        if(q==null){
            q=new AppInstitutionUserQuery();
        }
        return super.queryBuilder(q)
                .whereRefQuerySelector("institution",q.whereInstitution())
                .whereRefQuerySelector("user",q.whereUser())
                ;
    }


}
