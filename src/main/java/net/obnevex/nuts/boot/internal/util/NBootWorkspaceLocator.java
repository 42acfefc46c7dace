/*
 * Maps a workspace selector to a directory: a selector accepted as a workspace name becomes
 * ws/<name> under either the per-user ~/.nuts or a system-wide home, and anything else is taken as
 * a path made absolute. artifactDirectory gives lib/id inside a workspace.
 */
package net.obnevex.nuts.boot.internal.util;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class NBootWorkspaceLocator {
    private NBootWorkspaceLocator() {
    }

    public static Path resolve(String selector, boolean system) {
        if (!NBootUtils.isValidWorkspaceName(selector)) {
            return Paths.get(NBootUtils.getAbsolutePath(selector));
        }
        String name = NBootUtils.resolveValidWorkspaceName(selector);
        Path home = system ? systemHome() : Paths.get(System.getProperty("user.home"), ".nuts");
        return home.resolve("ws").resolve(name);
    }

    public static Path artifactDirectory(Path workspace) {
        return workspace.resolve("lib").resolve("id");
    }

    /**
     * Outside Windows the home is fixed; on Windows it falls back from ProgramFiles to
     * SystemDrive, then to the first two characters of SystemRoot or windir (C:\Windows gives C:),
     * then to C:.
     */
    private static Path systemHome() {
        if (!NBootUtils.isWindows()) {
            return Paths.get("/etc/opt/nuts");
        }
        String programFiles = System.getenv("ProgramFiles");
        if (NBootUtils.isBlank(programFiles)) {
            String drive = System.getenv("SystemDrive");
            if (NBootUtils.isBlank(drive)) {
                String root = NBootUtils.firstNonBlank(System.getenv("SystemRoot"), System.getenv("windir"));
                drive = root != null && root.length() >= 2 ? root.substring(0, 2) : "C:";
            }
            programFiles = drive + "\\Program Files";
        }
        return Paths.get(programFiles, "nuts");
    }
}
