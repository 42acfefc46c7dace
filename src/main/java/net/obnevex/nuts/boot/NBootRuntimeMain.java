/*
 * Boots a workspace from command-line arguments, or deletes its cached runtime. The workspace
 * argument is resolved to a path first. Boot fills an options object and asks the runtime record
 * to load it. On a hit it checks the cached artifacts and prints them. On a miss it builds
 * artifacts from the jar arguments, checks them, and copies them into the workspace's artifact
 * directory. It then saves the record and prints what was recorded.
 */
package net.obnevex.nuts.boot;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.obnevex.nuts.boot.internal.util.NBootRuntimeRecord;
import net.obnevex.nuts.boot.internal.util.NBootWorkspaceLocator;

/**
 * Start of the boot runtime record. {@code <workspace> <api-version> <runtime-id> <runtime-jar>
 * [dependency-jar...]} boots a workspace (a name under ~/.nuts/ws, or a path) on the cached
 * runtime when its record holds, else copies the jars into the workspace and records them;
 * {@code --delete <workspace>} deletes the cached runtime.
 */
public final class NBootRuntimeMain {
    private NBootRuntimeMain() {
    }

    public static void main(String[] args) throws IOException {
        try {
            // Exactly two arguments are needed here, so "--delete" followed by anything more falls
            // through to the boot branch.
            if (args.length == 2 && args[0].equals("--delete")) {
                Path workspace = NBootWorkspaceLocator.resolve(args[1], false);
                NBootRuntimeRecord.deleteCachedArtifacts(workspace);
                System.out.println("deleted the cached runtime of " + workspace);
            } else if (args.length >= 4) {
                boot(NBootWorkspaceLocator.resolve(args[0], false), args);
            } else {
                System.err.println("usage: <workspace> <api-version> <runtime-id> <runtime-jar> [dependency-jar...] | --delete <workspace>");
                System.exit(1);
            }
        } catch (IOException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

    private static void boot(Path workspace, String[] args) throws IOException {
        NBootOptionsInfo options = new NBootOptionsInfo().runtimeId(args[2]);
        // load receives the options already holding the runtime id and returns true only when it
        // filled them from a stored record.
        if (NBootRuntimeRecord.load(workspace, args[1], options)) {
            NBootRuntimeRecord.checkArtifacts(options.runtimeBootArtifacts());
            print("cached runtime", options);
            return;
        }
        List<NBootArtifact> jars = new ArrayList<>();
        List<NBootDependency> dependencies = new ArrayList<>();
        // Index 3 is the runtime jar and takes the runtime id; later jars take their file name and
        // also become dependencies. For "ws 1.0 rt /a/rt.jar lib/x.jar", rt.jar becomes "rt" and
        // x.jar becomes dependency "x.jar".
        for (int i = 3; i < args.length; i++) {
            Path jar = Paths.get(args[i]).toAbsolutePath();
            String id = i == 3 ? args[2] : jar.getFileName().toString();
            jars.add(new NBootArtifact(id, jar.toUri().toURL(), true));
            if (i > 3) {
                dependencies.add(NBootDependency.of(id));
            }
        }
        // Checking comes before the directory is created or anything is copied, so a failing check
        // leaves the workspace untouched.
        NBootRuntimeRecord.checkArtifacts(jars);
        Files.createDirectories(workspace);
        options.apiVersion(args[1])
                .runtimeBootDescriptor(new NBootDescriptor().id(args[2]).dependencies(dependencies))
                .runtimeBootArtifacts(NBootRuntimeRecord.copyArtifacts(jars, NBootWorkspaceLocator.artifactDirectory(workspace)));
        // The current process's command, or null when the platform does not report it.
        NBootRuntimeRecord.save(workspace, options, ProcessHandle.current().info().command().orElse(null), null);
        print("recorded runtime", options);
    }

    private static void print(String what, NBootOptionsInfo options) {
        System.out.println(what + " " + options.runtimeId() + " (api " + options.apiVersion() + ")");
        for (NBootArtifact artifact : options.runtimeBootArtifacts()) {
            System.out.println("  jar " + artifact.id() + ": " + artifact.url());
        }
        // The list prints through NBootDependency.toString, so it shows the ids, such as
        // "[x.jar]".
        System.out.println("  dependencies: " + options.runtimeBootDescriptor().dependencies());
    }
}
