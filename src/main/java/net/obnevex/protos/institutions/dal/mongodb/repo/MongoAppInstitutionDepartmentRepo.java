package net.obnevex.protos.institutions.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.institutions.dal.api.AppInstitutionDepartmentRepo;
import net.obnevex.protos.institutions.dal.mongodb.entity.MongoAppInstitutionDepartment;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionDepartment;
import net.obnevex.protos.institutions.infra.query.AppInstitutionDepartmentQuery;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class MongoAppInstitutionDepartmentRepo
        extends MongoRepoBase<AppInstitutionDepartment, AppInstitutionDepartmentRef,AppInstitutionDepartmentQuery,MongoAppInstitutionDepartment>
        implements AppInstitutionDepartmentRepo {

    public MongoAppInstitutionDepartmentRepo() {
        super(AppInstitutionDepartment.class, AppInstitutionDepartmentRef.class,AppInstitutionDepartmentQuery.class,MongoAppInstitutionDepartment.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppInstitutionDepartment, AppInstitutionDepartmentRef,AppInstitutionDepartmentQuery,MongoAppInstitutionDepartment> queryBuilder(AppInstitutionDepartmentQuery q) {
        if(q==null){q=new AppInstitutionDepartmentQuery();}
        return super.queryBuilder(q)
                .whereRefQuerySelector("institution",q.whereInstitution())
                .whereRefQuerySelector("departmentType",q.whereDepartmentType())
                ;
    }

}
