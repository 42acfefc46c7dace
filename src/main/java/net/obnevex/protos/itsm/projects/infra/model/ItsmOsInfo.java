/*
 * Pairs an operating-system reference with a reference to one of its versions. Lombok generates
 * accessors and constructors; equality and hashing are explicit over both fields.
 */
package net.obnevex.protos.itsm.projects.infra.model;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmOsRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmOsVersionRef;

@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeScriptModel("ItsmProjects")
public class ItsmOsInfo {
    private ItsmOsRef os;
    private ItsmOsVersionRef version;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItsmOsInfo that = (ItsmOsInfo) o;
        return Objects.equals(os, that.os) && Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        // Mirrors equals by hashing os and version together; two null fields hash to 961.
        return Objects.hash(os, version);
    }
}
