/*
 * Tests saving, loading and clearing the boot runtime record of a workspace. The record helper
 * copies two small jars into the workspace's artifact directory and saves options naming them
 * together with the current Java command. The tests then load the record back and compare it, or
 * delete the cached artifacts and check that it no longer loads.
 */
package net.obnevex.nuts.boot.internal.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.obnevex.nuts.boot.NBootArtifact;
import net.obnevex.nuts.boot.NBootDependency;
import net.obnevex.nuts.boot.NBootDescriptor;
import net.obnevex.nuts.boot.NBootOptionsInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NBootRuntimeRecordTest {
    @TempDir
    Path dir;

    private List<NBootArtifact> jars() throws IOException {
        // The files hold plain text; they only need to exist so that they can be copied and
        // deleted.
        Path runtime = Files.writeString(dir.resolve("runtime.jar"), "runtime");
        Path lib = Files.writeString(dir.resolve("lib.jar"), "lib");
        return List.of(new NBootArtifact("rt#1.0", runtime.toUri().toURL(), true),
                new NBootArtifact("lib#2.0", lib.toUri().toURL(), true));
    }

    private NBootOptionsInfo record(Path workspace) throws IOException {
        // Artifacts are copied before save, so the record points at the copies inside the
        // workspace rather than at the temp files.
        List<NBootArtifact> copies = NBootRuntimeRecord.copyArtifacts(jars(), NBootWorkspaceLocator.artifactDirectory(workspace));
        NBootOptionsInfo options = new NBootOptionsInfo().apiVersion("0.8").runtimeId("rt#1.0")
                .runtimeBootDescriptor(new NBootDescriptor().id("rt#1.0").dependencies(List.of(NBootDependency.of("lib#2.0"))))
                .runtimeBootArtifacts(copies);
        // The running JVM's own executable gives save a real java command; orElseThrow fails the
        // test if the platform does not report it.
        String java = ProcessHandle.current().info().command().orElseThrow();
        NBootRuntimeRecord.save(workspace, options, java, "-Xmx64m");
        return options;
    }

    @Test
    void saveThenLoadGivesTheSameRecord() throws IOException {
        Path workspace = Files.createDirectories(dir.resolve("ws"));
        NBootOptionsInfo saved = record(workspace);

        NBootOptionsInfo loaded = new NBootOptionsInfo();
        // Loading with the API version used at save fills the given options and returns true.
        assertThat(NBootRuntimeRecord.load(workspace, "0.8", loaded)).isTrue();
        assertThat(loaded.apiVersion()).isEqualTo("0.8");
        assertThat(loaded.runtimeId()).isEqualTo("rt#1.0");
        assertThat(loaded.runtimeBootArtifacts()).extracting(NBootArtifact::id, NBootArtifact::url)
                .containsExactlyElementsOf(saved.runtimeBootArtifacts().stream()
                        .map(a -> org.assertj.core.groups.Tuple.tuple(a.id(), a.url())).toList());
        assertThat(loaded.runtimeBootDescriptor().dependencies()).map(NBootDependency::toString).containsExactly("lib#2.0");
        // another API version does not take this record
        assertThat(NBootRuntimeRecord.load(workspace, "0.9", new NBootOptionsInfo())).isFalse();
    }

    @Test
    void copiesTwiceIntoOneFolderThenDeletesTheCachedArtifacts() throws IOException {
        Path workspace = Files.createDirectories(dir.resolve("ws"));
        // Recording a second time copies the same jars into the folder that already holds them,
        // and checkArtifacts must accept the second set of copies without throwing.
        record(workspace);
        List<NBootArtifact> copies = record(workspace).runtimeBootArtifacts();
        NBootRuntimeRecord.checkArtifacts(copies);

        NBootRuntimeRecord.deleteCachedArtifacts(workspace);

        // After deletion no copied file remains, and the record no longer loads.
        assertThat(copies).allMatch(a -> Files.notExists(NBootUtils.toFile(a.url()).toPath()));
        assertThat(NBootRuntimeRecord.load(workspace, "0.8", new NBootOptionsInfo())).isFalse();
    }
}
