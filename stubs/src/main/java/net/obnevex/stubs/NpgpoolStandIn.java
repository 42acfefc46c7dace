package net.obnevex.stubs;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the nuts package com.cts.pgpool:npgpool (pgpool-II installations, instances and
 * clusters of a machine), run by NExecCmd when the setting nuts.exec.com.cts.pgpool:npgpool is
 * "java -cp <classpath> net.obnevex.stubs.NpgpoolStandIn <state file>". It downloads and runs no
 * pgpool: it keeps the installations, instances and clusters in the state file (under "install",
 * "instance" and "cluster"; clusters are written there by hand, no command creates one) and answers
 * "get" with them as JSON. "create" refuses a name in use; "set" and "delete" an unknown name; an
 * instance is created over the installation of its version.
 */
public final class NpgpoolStandIn {
    private NpgpoolStandIn() {
    }

    public static void main(String[] args) throws IOException {
        CommandStandIn.main(args, cmd -> {
            String kind = cmd.word(0);
            if (!List.of("install", "instance", "cluster").contains(kind)) {
                throw CommandStandIn.refuse("unknown command " + kind);
            }
            List<Map<String, Object>> items = cmd.list(kind);
            switch (cmd.word(1)) {
                case "get" -> cmd.print(items);
                case "create" -> {
                    Map<String, Object> item = new LinkedHashMap<>();
                    String name = cmd.opt("name", kind + "-" + (items.size() + 1));
                    if (cmd.find(items, "name", name) != null) {
                        throw CommandStandIn.refuse(name + " exists");
                    }
                    item.put("name", name);
                    if (kind.equals("install")) {
                        item.put("pgsqlBinaries", cmd.opt("pgsql-dir"));
                        item.put("installDir", cmd.opt("i", null));
                        item.put("downloadDir", cmd.opt("download-dir", null));
                        item.put("version", cmd.opt("target-version", null));
                    } else if (kind.equals("instance")) {
                        String version = cmd.opt("version");
                        Map<String, Object> installation = cmd.get(cmd.list("install"), "version", version, "installation of version");
                        item.put("version", version);
                        item.put("directory", cmd.opt("directory", installation.get("installDir") + "/" + name));
                        item.put("installation", installation);
                    } else {
                        throw CommandStandIn.refuse("clusters are not created here");
                    }
                    items.add(item);
                    cmd.save();
                }
                case "set" -> {
                    String newName = cmd.opt("value");
                    if (cmd.find(items, "name", newName) != null) {
                        throw CommandStandIn.refuse(newName + " exists");
                    }
                    cmd.get(items, "name", cmd.opt("name"), kind).put("name", newName);
                    cmd.save();
                }
                case "delete" -> {
                    items.remove(cmd.get(items, "name", cmd.opt("name"), kind));
                    cmd.save();
                }
                default -> throw CommandStandIn.refuse("unknown command " + kind + " " + cmd.word(1));
            }
        });
    }
}
