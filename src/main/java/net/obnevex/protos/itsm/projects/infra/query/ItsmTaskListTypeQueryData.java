/*
 * Criteria object passed to ItsmTaskListTypeQuery's data constructor; it declares no fields beyond
 * the inherited tree query data.
 */
package net.obnevex.protos.itsm.projects.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

/**
 * With callSuper, equality and hash code use only the inherited fields, since this class declares
 * none of its own.
 */
@TypeScriptModel("ItsmProjects")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmTaskListTypeQueryData extends AppTreeEntityQueryData{
}
