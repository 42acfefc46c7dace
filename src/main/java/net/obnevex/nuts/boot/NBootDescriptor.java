package net.obnevex.nuts.boot;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a boot artifact: its id and the dependencies it needs.
 */
public class NBootDescriptor {
    private String id;
    private List<NBootDependency> dependencies = new ArrayList<>();

    public NBootDescriptor id(String id) {
        this.id = id;
        return this;
    }

    public List<NBootDependency> dependencies() {
        return dependencies;
    }

    public NBootDescriptor dependencies(List<NBootDependency> dependencies) {
        this.dependencies = dependencies;
        return this;
    }
}
