package net.obnevex.protos.itsm.issuetracker.infra.model;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueStatusRef;

/**
 * One step of an issue's history: its add, an update, its removal or unremoval (the action), with
 * the status it had then, who did it and when.
 */
@AppPersistentEntity(module = "ItsmIssueTracker")
@TypeScriptModel("ItsmIssueTracker")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmIssueHistoryItem extends AppEntity {
    private ItsmIssueRef issue;
    private String action;
    private ItsmIssueStatusRef status;
    private AppUserRef user;
    private Instant date;
}
