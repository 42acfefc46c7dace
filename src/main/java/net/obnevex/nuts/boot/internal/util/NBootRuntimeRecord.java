/*
 * Keeps a cached record of the resolved runtime inside a workspace, as one key:"escaped value"
 * entry per line. save writes the API version, runtime id, OS name and arch, optional Java command
 * and options, numbered jar ids and paths, and dependencies; load reads them back into the boot
 * options. load rejects the whole record on any malformed line or mismatch, and checkArtifacts
 * then verifies the jar files themselves. invalidate removes only the record, while
 * deleteCachedArtifacts also removes the jars it lists inside the workspace. append and unescape
 * form the matching escape pair.
 */
package net.obnevex.nuts.boot.internal.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.obnevex.nuts.boot.NBootArtifact;
import net.obnevex.nuts.boot.NBootDependency;
import net.obnevex.nuts.boot.NBootDescriptor;
import net.obnevex.nuts.boot.NBootOptionsInfo;

public final class NBootRuntimeRecord {
    private static final String FILE_NAME = "nuts-runtime-boot.tson";
    /**
     * The whole line must match: a key of letters, digits and dots, then a quoted value in which a
     * backslash may only precede a quote, a backslash, n, r or t, e.g. jar.0.id:"a\"b".
     */
    private static final Pattern ENTRY = Pattern.compile("([a-zA-Z0-9.]+):\"((?:[^\"\\\\]|\\\\[\"\\\\nrt])*)\"");

    private NBootRuntimeRecord() {
    }

    /**
     * Each artifact goes into its own numbered subdirectory (0, 1, ...) so jars with the same file
     * name do not collide. A copy into the same directory again replaces the earlier one. Order
     * and ids are kept; URLs point at the copies.
     */
    public static List<NBootArtifact> copyArtifacts(List<NBootArtifact> artifacts, Path directory) throws IOException {
        List<NBootArtifact> copies = new ArrayList<>(artifacts.size());
        for (int i = 0; i < artifacts.size(); i++) {
            NBootArtifact artifact = artifacts.get(i);
            Path source = NBootUtils.toFile(artifact.url()).toPath();
            // Example: for i=1 and source .../a.jar the copy lands at directory/1/a.jar, because
            // createDirectories returns the directory it made and the file name is resolved
            // against it.
            Path target = Files.createDirectories(directory.resolve(Integer.toString(i))).resolve(source.getFileName());
            Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
            copies.add(new NBootArtifact(artifact.id(), target.toUri().toURL(), artifact.isIncludedInClasspath()));
        }
        return copies;
    }

    /**
     * Returns false whenever the record cannot be reused; options are changed only after every
     * check has passed, so a false result leaves them untouched.
     */
    public static boolean load(Path workspace, String apiVersion, NBootOptionsInfo options) throws IOException {
        Path file = workspace.resolve(FILE_NAME);
        // A missing file, or one larger than 1 MiB (1048576 bytes), counts as no record.
        if (!Files.isRegularFile(file) || Files.size(file) > 1024 * 1024) {
            return false;
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isEmpty()) {
                continue;
            }
            Matcher entry = ENTRY.matcher(line);
            // put returns the previous value, so a repeated key rejects the file just as a
            // malformed line does.
            if (!entry.matches() || values.put(entry.group(1), unescape(entry.group(2))) != null) {
                return false;
            }
        }

        String runtimeId = values.get("runtime.id");
        // && binds tighter than ||, so the requested runtime id is compared only when one was
        // given; every other clause requires an exact match with the current JVM's os.name and
        // os.arch.
        if (!apiVersion.equals(values.get("api.version"))
                || NBootUtils.isBlank(runtimeId)
                || !System.getProperty("os.name", "").equals(values.get("platform.os"))
                || !System.getProperty("os.arch", "").equals(values.get("platform.arch"))
                || options.runtimeId() != null && !options.runtimeId().equals(runtimeId)) {
            return false;
        }

        String javaCommand = NBootUtils.firstNonNull(new String[]{options.javaCommand(), values.get("java.command")});
        String javaOptions = NBootUtils.firstNonNull(new String[]{options.javaOptions(), values.get("java.options")});
        // Blank values pass; a non-blank command or option string that the isActual checks refuse
        // invalidates the record.
        if (!NBootUtils.isBlank(javaCommand) && !NBootUtils.isActualJavaCommand(javaCommand)
                || !NBootUtils.isBlank(javaOptions) && !NBootUtils.isActualJavaOptions(javaOptions)) {
            return false;
        }

        List<NBootArtifact> artifacts = new ArrayList<>();
        // Jars are read from index 0 until the first missing jar.N.id, so with jar.0, jar.1 and
        // jar.3 present only two artifacts are loaded.
        for (int i = 0; values.containsKey("jar." + i + ".id"); i++) {
            String key = "jar." + i;
            String id = values.get(key + ".id");
            String location = values.get(key + ".path");
            if (NBootUtils.isBlank(id) || NBootUtils.isBlank(location)) {
                return false;
            }
            // Relative paths resolve against the workspace given here, absolute ones stay as
            // stored; loaded artifacts are all marked as not included in the classpath.
            Path jar = workspace.resolve(location).normalize();
            artifacts.add(new NBootArtifact(id, jar.toUri().toURL(), false));
        }
        // The first jar must be the runtime itself, the same condition save requires before
        // writing.
        if (artifacts.isEmpty() || !runtimeId.equals(artifacts.get(0).id())) {
            return false;
        }

        List<NBootDependency> dependencies = new ArrayList<>();
        // Dependencies, like jars, must be numbered contiguously from 0; a gap ends the list.
        for (int i = 0; values.containsKey("dependency." + i); i++) {
            dependencies.add(NBootDependency.of(values.get("dependency." + i)));
        }

        options.apiVersion(apiVersion)
                .runtimeId(runtimeId);
        options.runtimeBootDescriptor(new NBootDescriptor().id(runtimeId).dependencies(dependencies));
        options.runtimeBootArtifacts(artifacts);
        return true;
    }

    /**
     * Throws on the first jar that is not a regular, readable, non-empty file.
     */
    public static void checkArtifacts(List<NBootArtifact> artifacts) throws IOException {
        for (NBootArtifact artifact : artifacts) {
            Path jar = NBootUtils.toFile(artifact.url()).toPath();
            if (!Files.isRegularFile(jar) || !Files.isReadable(jar) || Files.size(jar) == 0) {
                throw new IOException("Missing or unreadable runtime JAR: " + jar);
            }
        }
    }

    /**
     * Parses loosely: unmatched lines are skipped and there is no size limit; all failures are
     * swallowed.
     */
    public static void deleteCachedArtifacts(Path workspace) {
        Path file = workspace.resolve(FILE_NAME);
        if (!Files.isRegularFile(file)) {
            return;
        }
        try {
            List<Path> jars = new ArrayList<>();
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                Matcher entry = ENTRY.matcher(line);
                if (entry.matches() && entry.group(1).startsWith("jar.") && entry.group(1).endsWith(".path")) {
                    Path jar = workspace.resolve(unescape(entry.group(2))).normalize();
                    // Keeps deletion inside the workspace, so a path such as ../other.jar or an
                    // absolute path elsewhere is left alone.
                    if (jar.startsWith(workspace.normalize())) {
                        jars.add(jar);
                    }
                }
            }
            // The record goes first, so it never outlives the jars it names; if this delete fails,
            // no jar is touched.
            Files.deleteIfExists(file);
            for (Path jar : jars) {
                Files.deleteIfExists(jar);
            }
        } catch (IOException | RuntimeException ignored) {
            // Cleanup is best effort.
        }
    }

    /**
     * Writes nothing unless a descriptor exists and the first artifact's id equals the runtime id.
     */
    public static void save(Path workspace, NBootOptionsInfo options, String javaCommand, String javaOptions) throws IOException {
        List<NBootArtifact> artifacts = options.runtimeBootArtifacts();
        NBootDescriptor descriptor = options.runtimeBootDescriptor();
        if (artifacts.isEmpty() || descriptor == null || !artifacts.get(0).id().equals(options.runtimeId())) {
            return;
        }

        // Made absolute and normalized so that startsWith and relativize compare like with like
        // against the absolute jar paths.
        workspace = workspace.toAbsolutePath().normalize();
        StringBuilder contents = new StringBuilder();
        append(contents, "api.version", options.apiVersion());
        append(contents, "runtime.id", options.runtimeId());
        append(contents, "platform.os", System.getProperty("os.name", ""));
        append(contents, "platform.arch", System.getProperty("os.arch", ""));
        if (!NBootUtils.isBlank(javaCommand)) {
            append(contents, "java.command", javaCommand);
        }
        if (!NBootUtils.isBlank(javaOptions)) {
            append(contents, "java.options", javaOptions);
        }

        for (int i = 0; i < artifacts.size(); i++) {
            NBootArtifact artifact = artifacts.get(i);
            Path jar;
            try {
                // Any URL that cannot become a local file path, e.g. one whose scheme has no file
                // system provider, aborts the save.
                jar = Paths.get(artifact.url().toURI()).toAbsolutePath().normalize();
            } catch (Exception ex) {
                throw new IOException("Expected a local runtime JAR", ex);
            }
            append(contents, "jar." + i + ".id", artifact.id());
            // Jars inside the workspace are stored relative, e.g. /ws/lib/id/0/r.jar becomes
            // lib/id/0/r.jar, which load resolves against its own workspace argument.
            append(contents, "jar." + i + ".path", (jar.startsWith(workspace) ? workspace.relativize(jar) : jar).toString());
        }
        List<NBootDependency> dependencies = descriptor.dependencies();
        for (int i = 0; i < dependencies.size(); i++) {
            append(contents, "dependency." + i, dependencies.get(i).toString());
        }

        byte[] bytes = contents.toString().getBytes(StandardCharsets.UTF_8);
        Path target = workspace.resolve(FILE_NAME);
        // Unchanged content skips the rewrite; the size check avoids reading a file whose length
        // already differs.
        if (Files.isRegularFile(target) && Files.size(target) == bytes.length && Arrays.equals(bytes, Files.readAllBytes(target))) {
            return;
        }
        // The temporary file sits in the same directory so the move can be atomic; finally removes
        // it if write or move fails and is a no-op after a successful move.
        Path temporary = Files.createTempFile(workspace, FILE_NAME, ".tmp");
        try {
            Files.write(temporary, bytes);
            Files.move(temporary, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } finally {
            Files.deleteIfExists(temporary);
        }
    }

    /**
     * Only the record is removed; cached jars stay, and the next load returns false.
     */
    public static void invalidate(Path workspace) throws IOException {
        Files.deleteIfExists(workspace.resolve(FILE_NAME));
    }

    /**
     * Backslashes must be doubled first, or the backslashes added for quotes and control
     * characters would be doubled too; a"b\ becomes a\"b\\.
     */
    private static void append(StringBuilder contents, String key, String value) {
        contents.append(key).append(":\"").append(value.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\t", "\\t")).append("\"\n");
    }

    /**
     * Reverses append: \n, \r and \t become control characters and any other escaped character
     * stands for itself; ENTRY guarantees a character follows each backslash in matched values.
     */
    private static String unescape(String value) {
        StringBuilder result = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\') {
                c = value.charAt(++i);
                c = c == 'n' ? '\n' : c == 'r' ? '\r' : c == 't' ? '\t' : c;
            }
            result.append(c);
        }
        return result.toString();
    }
}
