package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppInstitutionDepartmentTypeRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppInstitutionDepartmentType;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionDepartmentType;
import net.obnevex.protos.institutions.infra.query.AppInstitutionDepartmentTypeQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentTypeRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class MongoAppInstitutionDepartmentTypeRepo
        extends MongoRepoBase<AppInstitutionDepartmentType, AppInstitutionDepartmentTypeRef,AppInstitutionDepartmentTypeQuery,MongoAppInstitutionDepartmentType>
        implements AppInstitutionDepartmentTypeRepo {

    public MongoAppInstitutionDepartmentTypeRepo() {
        super(AppInstitutionDepartmentType.class, AppInstitutionDepartmentTypeRef.class,AppInstitutionDepartmentTypeQuery.class,MongoAppInstitutionDepartmentType.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppInstitutionDepartmentType, AppInstitutionDepartmentTypeRef,AppInstitutionDepartmentTypeQuery,MongoAppInstitutionDepartmentType> queryBuilder(AppInstitutionDepartmentTypeQuery q) {
        if(q==null){q=new AppInstitutionDepartmentTypeQuery();}
        return super.queryBuilder(q);
    }

}
