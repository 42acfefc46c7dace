package net.obnevex.protos.modules.fncperiods.infra.entity;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.modules.fncperiods.infra.FncPeriodsModuleId;
import net.obnevex.protos.modules.fncperiods.infra.ref.FncPeriodRef;

/**
 * A fiscal period, from its start date (included) to its end date (excluded); a period may lie in
 * a larger one, its parent.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ForModule(FncPeriodsModuleId.NAME)
@TypeScriptModel(FncPeriodsModuleId.NAME)
@AppPersistentEntity
public class FncPeriod extends AppTreeEntity {
    private Instant startDate;
    private Instant endDate;

    @Override
    public FncPeriodRef toRef() {
        return FncPeriodRef.of(this);
    }
}
