/*
 * Pairs a hardware reference with a reference to one of its versions. Lombok supplies accessors
 * and constructors; equals and hashCode are explicit and cover exactly these two fields.
 */
package net.obnevex.protos.itsm.projects.infra.model;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmHardwareRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmHardwareVersionRef;

@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeScriptModel("ItsmProjects")
public class ItsmHardwareInfo {
    private ItsmHardwareRef hardware;
    private ItsmHardwareVersionRef version;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItsmHardwareInfo that = (ItsmHardwareInfo) o;
        return Objects.equals(hardware, that.hardware) && Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, which keeps it consistent for hash-based
        // collections; two nulls hash to 961.
        return Objects.hash(hardware, version);
    }
}
