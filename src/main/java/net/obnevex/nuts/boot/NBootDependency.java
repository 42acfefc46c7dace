package net.obnevex.nuts.boot;

/**
 * A dependency of a boot artifact, by its id; {@link #toString()} gives back the text that
 * {@link #of(String)} read.
 */
public final class NBootDependency {
    private final String id;

    private NBootDependency(String id) {
        this.id = id;
    }

    public static NBootDependency of(String id) {
        return new NBootDependency(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
