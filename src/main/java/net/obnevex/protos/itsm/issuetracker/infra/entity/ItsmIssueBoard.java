package net.obnevex.protos.itsm.issuetracker.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueBoardRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;

/**
 * A persisted board in the issue tracker, kept in a tree through AppTreeEntity and tied to an
 * issue type by reference.
 */
@AppPersistentEntity(module = "ItsmIssueTracker")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmIssueBoard extends AppTreeEntity {
    /**
     * Same type as ItsmIssue.issueType; it stays null until set, since Lombok adds no default.
     */
    private ItsmIssueTypeRef issueType;

    @Override
    public ItsmIssueBoardRef toRef() {
        return ItsmIssueBoardRef.of(this);
    }
}
