/*
 * Lists four status values a task list can take, registered as an application enum.
 */
package net.obnevex.protos.itsm.projects.infra.model;

import net.obnevex.protos.core.infra.decorator.AppEnum;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

@AppEnum
@TypeScriptModel("ItsmProjects")
public enum ItsmTaskListStatusType {
     INTERNAL, PUBLISHED, PAID, REJECTED
}
