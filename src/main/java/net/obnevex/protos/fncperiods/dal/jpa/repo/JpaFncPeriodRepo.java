package net.obnevex.protos.fncperiods.dal.jpa.repo;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppEntityRepoBase;
import net.obnevex.protos.core.dal.jpa.repo.JpaQueryBuilder;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.fncperiods.dal.api.FncPeriodRepo;
import net.obnevex.protos.fncperiods.dal.jpa.entity.JpaFncPeriod;
import net.obnevex.protos.modules.fncperiods.infra.entity.FncPeriod;
import net.obnevex.protos.modules.fncperiods.infra.query.FncPeriodQuery;
import net.obnevex.protos.modules.fncperiods.infra.ref.FncPeriodRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public class JpaFncPeriodRepo
        extends JpaAppEntityRepoBase<FncPeriod, FncPeriodRef, FncPeriodQuery, JpaFncPeriod>
        implements FncPeriodRepo {
    public JpaFncPeriodRepo() {
        super(FncPeriod.class, FncPeriodRef.class, FncPeriodQuery.class, JpaFncPeriod.class);
    }

    @Override
    public JpaQueryBuilder<FncPeriod, FncPeriodRef, FncPeriodQuery, JpaFncPeriod> queryBuilder(FncPeriodQuery q) {
        if (q == null) {
            q = new FncPeriodQuery();
        }
        return super.queryBuilder(q)
                .whereInstantDateSelector("startDate", q.whereStartDate())
                .whereInstantDateSelector("endDate", q.whereEndDate())
                ;
    }

}
