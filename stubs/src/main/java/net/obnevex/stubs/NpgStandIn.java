package net.obnevex.stubs;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the nuts package com.cts.pg:npg, which installs and runs PostgreSQL on the hosts
 * of AdminDb, run by NExecCmd when the setting nuts.exec.com.cts.pg:npg is "java -cp <classpath>
 * net.obnevex.stubs.NpgStandIn <state file>". It reaches no host and runs no PostgreSQL: the state
 * file keeps, per host, the installations ("installations": host, dir, version), the instances
 * ("instances": host, dataDir, version, name, running) and the config files written ("files":
 * "host:path" to lines). The nuts folders of a host are under the state file's folder.
 */
public final class NpgStandIn {
    /** The PostgreSQL versions that can be installed. */
    private static final List<String> VERSIONS = List.of("13", "14", "15", "16", "17");
    /** Parameters of postgresql.conf. */
    private static final List<String> PARAMS = List.of("listen_addresses", "port", "max_connections",
            "shared_buffers", "work_mem", "wal_level", "max_wal_senders", "hot_standby", "archive_mode",
            "synchronous_standby_names", "primary_conninfo", "log_destination");

    private NpgStandIn() {
    }

    public static void main(String[] args) throws IOException {
        CommandStandIn.main(args, cmd -> {
            String command = cmd.word(0) + " " + cmd.word(1);
            List<Map<String, Object>> installations = cmd.list("installations");
            List<Map<String, Object>> instances = cmd.list("instances");
            switch (command) {
                case "install versions" -> cmd.print(VERSIONS);
                case "conf params" -> cmd.print(PARAMS);
                case "folder apps", "folder var" -> System.out.println(new File(cmd.stateFile.getAbsoluteFile().getParentFile(),
                        cmd.opt("host") + "/nuts/" + cmd.word(1)).getPath());
                case "install create" -> {
                    String version = cmd.opt("version");
                    if (!VERSIONS.contains(version)) {
                        throw CommandStandIn.refuse("no PostgreSQL " + version);
                    }
                    if (on(cmd, installations, "dir") != null) {
                        throw CommandStandIn.refuse(cmd.opt("dir") + " exists");
                    }
                    installations.add(new LinkedHashMap<>(Map.of("host", cmd.opt("host"), "dir", cmd.opt("dir"), "version", version)));
                }
                case "install delete" -> installations.remove(get(cmd, installations, "dir"));
                case "instance create" -> {
                    String version = cmd.opt("version");
                    if (installations.stream().noneMatch(i -> i.get("host").equals(cmd.opt("host")) && i.get("version").equals(version))) {
                        throw CommandStandIn.refuse("PostgreSQL " + version + " is not installed on " + cmd.opt("host"));
                    }
                    if (on(cmd, instances, "data-dir") != null) {
                        throw CommandStandIn.refuse(cmd.opt("data-dir") + " exists");
                    }
                    instances.add(new LinkedHashMap<>(Map.of("host", cmd.opt("host"), "dataDir", cmd.opt("data-dir"),
                            "version", version, "name", cmd.opt("name"), "running", false)));
                }
                case "instance delete" -> {
                    if (Boolean.TRUE.equals(get(cmd, instances, "data-dir").get("running"))) {
                        throw CommandStandIn.refuse("the instance is running");
                    }
                    instances.remove(get(cmd, instances, "data-dir"));
                }
                case "instance start", "instance stop" -> {
                    Map<String, Object> instance = get(cmd, instances, "data-dir");
                    boolean start = cmd.word(1).equals("start");
                    System.out.println("instance " + instance.get("name") + (instance.get("running").equals(start) ? " is" : " has")
                            + (start ? " started" : " stopped"));
                    instance.put("running", start);
                }
                case "conf write" -> {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> files = (Map<String, Object>) cmd.state.computeIfAbsent("files", k -> new LinkedHashMap<>());
                    files.put(cmd.opt("host") + ":" + cmd.opt("file"), cmd.options.getOrDefault("line", List.of()));
                }
                default -> throw CommandStandIn.refuse("unknown command " + command);
            }
            cmd.save();
        });
    }

    /**
     * The entry of the host option whose field (named as the option, "dir" or "data-dir") is the
     * option's value.
     */
    private static Map<String, Object> on(CommandStandIn cmd, List<Map<String, Object>> items, String option) {
        String field = option.equals("dir") ? "dir" : "dataDir";
        return items.stream().filter(i -> i.get("host").equals(cmd.opt("host")) && i.get(field).equals(cmd.opt(option)))
                .findFirst().orElse(null);
    }

    private static Map<String, Object> get(CommandStandIn cmd, List<Map<String, Object>> items, String option) {
        Map<String, Object> found = on(cmd, items, option);
        if (found == null) {
            throw CommandStandIn.refuse("nothing at " + cmd.opt(option) + " on " + cmd.opt("host"));
        }
        return found;
    }
}
