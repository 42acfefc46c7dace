/*
 * Pairs a component reference with a reference to one of its versions, as a mutable bean that is
 * also exported as a TypeScript model.
 */
package net.obnevex.protos.itsm.projects.infra.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmComponentRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmComponentVersionRef;

@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeScriptModel("ItsmProjects")
public class ItsmComponentInfo {
    /**
     * Both constructors come from Lombok; the no-argument one leaves both fields null.
     */
    private ItsmComponentRef component;
    private ItsmComponentVersionRef version;
}
