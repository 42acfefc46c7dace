package net.obnevex.protos.itsm.issuetracker.infra.model;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueStatusRef;

/**
 * The time an issue spent in one status: from its start to its end (none while it still has it).
 */
@AppPersistentEntity(module = "ItsmIssueTracker")
@TypeScriptModel("ItsmIssueTracker")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmIssueTimeHistoryItem extends AppEntity {
    private ItsmIssueRef issue;
    private ItsmIssueStatusRef status;
    private Instant startDate;
    private Instant endDate;
}
