/*
 * Pairs a software reference with a reference to one of its versions. Lombok provides the
 * accessors and constructors, while equals and hashCode are explicit and use both fields.
 */
package net.obnevex.protos.itsm.projects.infra.model;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmSoftwareRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmSoftwareVersionRef;

@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeScriptModel("ItsmProjects")
public class ItsmSoftwareInfo {
    private ItsmSoftwareRef software;
    private ItsmSoftwareVersionRef version;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItsmSoftwareInfo that = (ItsmSoftwareInfo) o;
        return Objects.equals(software, that.software) && Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping the two consistent; two null fields
        // give 961.
        return Objects.hash(software, version);
    }
}
