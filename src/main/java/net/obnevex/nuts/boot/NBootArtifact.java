package net.obnevex.nuts.boot;

import java.net.URL;

/**
 * Runtime implementation artifact.
 */
public final class NBootArtifact {
    private final String id;
    private final URL url;
    /**
     * Only reported to callers; this class never acts on it.
     */
    private final boolean includedInClasspath;

    /**
     * Creates an artifact descriptor.
     *
     * @param id                 artifact id
     * @param url                artifact URL
     * @param includedInClasspath whether the artifact is included in the classpath
     */
    public NBootArtifact(String id, URL url, boolean includedInClasspath) {
        // No argument is checked; id and url are stored and returned exactly as given, including
        // null.
        this.id = id;
        this.url = url;
        this.includedInClasspath = includedInClasspath;
    }

    public String id() {
        return id;
    }

    public URL url() {
        return url;
    }

    /**
     * Determines whether this artifact is included in the classpath.
     *
     * @return {@code true} if the artifact is included in the classpath
     */
    public boolean isIncludedInClasspath() {
        return includedInClasspath;
    }
}
