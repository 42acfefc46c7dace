/*
 * Pairs an environment reference with a reference to one of its versions. Accessors come from
 * Lombok, but equality and hashing are written out by hand over both fields.
 */
package net.obnevex.protos.itsm.projects.infra.model;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmEnvRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmEnvVersionRef;

@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeScriptModel("ItsmProjects")
public class ItsmEnvInfo {
    private ItsmEnvRef env;
    private ItsmEnvVersionRef version;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItsmEnvInfo that = (ItsmEnvInfo) o;
        return Objects.equals(env, that.env) && Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike; with both
        // null, Objects.hash gives 961.
        return Objects.hash(env, version);
    }
}
