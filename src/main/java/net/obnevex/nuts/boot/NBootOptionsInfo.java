/*
 * Holds the boot options as a mutable object whose setters return the same instance, so calls
 * chain. Getters return fields as stored, null until set. The boot main creates one with only the
 * runtime id, then fills the rest from the saved record or from its arguments.
 */
package net.obnevex.nuts.boot;

import java.util.List;

/**
 * The options a workspace boots with: the API and runtime it runs, and the Java command that
 * starts it.
 */
public class NBootOptionsInfo {
    private String apiVersion;
    private String runtimeId;
    private String javaCommand;
    private String javaOptions;
    private NBootDescriptor runtimeBootDescriptor;
    /**
     * Kept as passed, not copied, so later changes to the caller's list show through here; the
     * boot main's print iterates it without a null check.
     */
    private List<NBootArtifact> runtimeBootArtifacts;

    public String apiVersion() {
        return apiVersion;
    }

    public NBootOptionsInfo apiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public String runtimeId() {
        return runtimeId;
    }

    public NBootOptionsInfo runtimeId(String runtimeId) {
        this.runtimeId = runtimeId;
        return this;
    }

    public String javaCommand() {
        return javaCommand;
    }

    public String javaOptions() {
        return javaOptions;
    }

    public NBootDescriptor runtimeBootDescriptor() {
        return runtimeBootDescriptor;
    }

    public NBootOptionsInfo runtimeBootDescriptor(NBootDescriptor runtimeBootDescriptor) {
        this.runtimeBootDescriptor = runtimeBootDescriptor;
        return this;
    }

    public List<NBootArtifact> runtimeBootArtifacts() {
        return runtimeBootArtifacts;
    }

    public NBootOptionsInfo runtimeBootArtifacts(List<NBootArtifact> runtimeBootArtifacts) {
        this.runtimeBootArtifacts = runtimeBootArtifacts;
        return this;
    }
}
