/*
 * Each mutating call that touches a host runs its npg command before it writes to MongoDB, so a
 * refused command throws and leaves the records as they were. Records are found by their UUID
 * field (hostUUID, installationUUID, directoryUUID, clusterUUID), and single-record lookups that
 * find nothing throw NoSuchElementException. Cluster changes reorder the cluster's primary and
 * replica lists in memory, then go through saveCluster. saveCluster renumbers node positions,
 * points each member instance at the cluster (or at none) and replaces or deletes the stored
 * cluster. Start and stop differ: a failing result is recorded as an ERROR status instead of being
 * thrown.
 */
package net.obnevex.protos.admin.db.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Stream;

import net.obnevex.nuts.NExecCmd;
import net.obnevex.nuts.elem.NElements;
import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.admin.db.infra.AdminDbModuleId;
import net.obnevex.protos.admin.db.infra.model.pg.PgCluster;
import net.obnevex.protos.admin.db.infra.model.pg.PgConfList;
import net.obnevex.protos.admin.db.infra.model.pg.PgHost;
import net.obnevex.protos.admin.db.infra.model.pg.PgInstallation;
import net.obnevex.protos.admin.db.infra.model.pg.PgInstance;
import net.obnevex.protos.admin.db.infra.model.pg.PgInstanceStatus;
import net.obnevex.protos.admin.db.infra.model.pg.PgNode;
import net.obnevex.protos.admin.db.infra.model.pg.PghbaList;
import net.obnevex.protos.admin.db.infra.model.pg.PgidentList;
import net.obnevex.protos.admin.db.infra.model.pg.PgpassList;
import net.obnevex.protos.admin.db.infra.model.pgpool.PgpoolClusterModel;
import net.obnevex.protos.admin.db.infra.model.pgpool.PgpoolInstallationModel;
import net.obnevex.protos.admin.db.infra.model.pgpool.PgpoolInstanceModel;
import net.obnevex.protos.admin.db.infra.model.scm.ScmDateStats;
import net.obnevex.protos.admin.db.infra.model.scm.ScmlogModel;
import net.obnevex.protos.admin.db.service.api.AppAdminDbModule;
import net.obnevex.protos.admin.ha.infra.model.PgPoolClusterModel;
import net.obnevex.protos.admin.ha.infra.model.PgPoolInstallationModel;
import net.obnevex.protos.admin.ha.infra.model.PgPoolInstanceModel;
import net.obnevex.protos.admin.ha.service.api.AppAdminHaModule;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.model.AppModuleType;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

/**
 * The AdminDb module: hosts, PostgreSQL installations, instances and clusters are kept as records
 * (a MongoDB collection each); what they stand for on their host (installs, instances, their
 * config files, start and stop) is done by the nuts package com.cts.pg:npg, run through NExecCmd.
 * A command that the host refuses answers as not found. The pgpool and git statistics calls go to
 * the AdminHa module.
 */
@Service
@AppModule(name = AdminDbModuleId.NAME, moduleType = AppModuleType.MAIN)
@PulledUp
public class AppAdminDbModuleImpl implements AppAdminDbModule {
    /**
     * Package id run for every host-side command; the arguments after it select the npg
     * subcommand.
     */
    private static final String NPG = "com.cts.pg:npg";

    @Autowired
    private MongoTemplate mongo;

    @Autowired
    private AppAdminHaModule adminHa;

    /**
     * Builds the npg command with its output captured and checks the result code; any non-zero
     * code becomes a NoSuchElementException naming the arguments, which is why callers run it
     * before their MongoDB writes.
     */
    private NExecCmd npg(String... args) {
        NExecCmd command = NExecCmd.of().setCommand(NPG).addCommand(args).grabOut();
        if (command.getResultCode() != 0) {
            throw new NoSuchElementException("refused: npg " + String.join(" ", args));
        }
        return command;
    }

    private String npgOut(String... args) {
        // Trimmed so trailing newlines do not end up in folder paths or in the JSON text that
        // callers parse.
        return npg(args).getGrabbedOutString().trim();
    }

    private <T> T one(Class<T> type, Criteria criteria, String what) {
        // findOne returns the first matching document or null; null becomes a
        // NoSuchElementException such as "instance X not found".
        T found = mongo.findOne(Query.query(criteria), type);
        if (found == null) {
            throw new NoSuchElementException(what + " not found");
        }
        return found;
    }

    private <T> T save(T value, String field, String id) {
        // Replaces the whole stored document whose field equals id with value; the value itself is
        // returned unchanged.
        mongo.findAndReplace(Query.query(Criteria.where(field).is(id)), value);
        return value;
    }

    private static String newId(String id) {
        // A null, empty or whitespace-only id gets a random UUID; any other id is kept, e.g. "h1"
        // stays "h1".
        return NBlankable.isBlank(id) ? UUID.randomUUID().toString() : id;
    }

    @Override
    public List<PgHost> findPgHosts() {
        return mongo.findAll(PgHost.class);
    }

    @Override
    public PgHost addPgHost(PgHost host) {
        host.setHostUUID(newId(host.getHostUUID()));
        return mongo.insert(host);
    }

    @Override
    public void updatePgHosts(List<PgHost> hosts) {
        hosts.forEach(h -> save(h, "hostUUID", h.getHostUUID()));
    }

    @Override
    public PgHost removePgHost(String hostUUID) {
        // Read before removal, so an unknown id throws and the removed record can be returned.
        PgHost host = one(PgHost.class, Criteria.where("hostUUID").is(hostUUID), "host " + hostUUID);
        mongo.remove(Query.query(Criteria.where("hostUUID").is(hostUUID)), PgHost.class);
        return host;
    }

    @Override
    public List<PgInstallation> findPgInstallations(PgHost host) {
        List<PgInstallation> installations = mongo.find(Query.query(Criteria.where("host").is(host.getHost())), PgInstallation.class);
        // The instance count is not stored; each read counts the instances with the same host and
        // version, e.g. two version 15 instances on a host give 2.
        installations.forEach(i -> i.setInstances((int) mongo.count(Query.query(
                Criteria.where("host").is(i.getHost()).and("version").is(i.getVersion())), PgInstance.class)));
        return installations;
    }

    @Override
    public PgInstallation addPgInstallation(PgInstallation installation) {
        // The host install runs first; if it is refused, the method throws before an id is
        // assigned or a record inserted.
        npg("install", "create", "--host=" + installation.getHost(), "--version=" + installation.getVersion(),
                "--dir=" + installation.getInstallationDir());
        installation.setInstallationUUID(newId(installation.getInstallationUUID()));
        return mongo.insert(installation);
    }

    @Override
    public void removePgInstallation(String id, PgHost host) {
        // Matching on host as well means an installation id from another host is reported as not
        // found.
        Criteria criteria = Criteria.where("installationUUID").is(id).and("host").is(host.getHost());
        PgInstallation installation = one(PgInstallation.class, criteria, "installation " + id);
        // Deletes on the host before removing the record, so a refused delete keeps the record.
        npg("install", "delete", "--host=" + installation.getHost(), "--dir=" + installation.getInstallationDir());
        mongo.remove(Query.query(criteria), PgInstallation.class);
    }

    @Override
    public List<String> findPgVersions() {
        // The output is a JSON array of version strings, parsed into a fixed-size list.
        return Arrays.asList(NElements.of().parse(npgOut("install", "versions"), String[].class));
    }

    @Override
    public String findNutsAppFolder(PgHost host) {
        return npgOut("folder", "apps", "--host=" + host.getHost());
    }

    @Override
    public String findNutsVarFolder(PgHost host) {
        return npgOut("folder", "var", "--host=" + host.getHost());
    }

    @Override
    public List<PgInstance> findPgInstances(PgHost host) {
        return mongo.find(Query.query(Criteria.where("host").is(host.getHost())), PgInstance.class);
    }

    private PgInstance instance(String directoryUUID) {
        // Lookup by directoryUUID, used by removal, start and stop, the data-dir config writes and
        // the cluster methods; an unknown id throws.
        return one(PgInstance.class, Criteria.where("directoryUUID").is(directoryUUID), "instance " + directoryUUID);
    }

    @Override
    public PgInstance addPgInstance(PgInstance instance) {
        // Creates the instance on the host first; only if that succeeds does it get an id and the
        // NOT_RUNNING status before the insert.
        npg("instance", "create", "--host=" + instance.getHost(), "--version=" + instance.getVersion(),
                "--data-dir=" + instance.getDataDir(), "--name=" + instance.getName());
        instance.setDirectoryUUID(newId(instance.getDirectoryUUID()));
        instance.setStatus(PgInstanceStatus.NOT_RUNNING);
        return mongo.insert(instance);
    }

    @Override
    public void removePgInstance(String id) {
        PgInstance instance = instance(id);
        // The host delete uses the stored host and data dir, not values from the caller.
        npg("instance", "delete", "--host=" + instance.getHost(), "--data-dir=" + instance.getDataDir());
        mongo.remove(Query.query(Criteria.where("directoryUUID").is(id)), PgInstance.class);
    }

    private void startStop(PgInstance given, boolean start) {
        // Only the directoryUUID of the given instance is used; host and data dir come from the
        // stored record.
        PgInstance instance = instance(given.getDirectoryUUID());
        // Runs npg directly rather than through npg(), so a failing result is recorded instead of
        // thrown.
        int code = NExecCmd.of().setCommand(NPG, "instance", start ? "start" : "stop", "--host=" + instance.getHost(),
                "--data-dir=" + instance.getDataDir()).getResultCode();
        // Status from the result code: 0 on start gives RUNNING, 0 on stop gives NOT_RUNNING, and
        // any other code gives ERROR for either action.
        instance.setStatus(code != 0 ? PgInstanceStatus.ERROR : start ? PgInstanceStatus.RUNNING : PgInstanceStatus.NOT_RUNNING);
        save(instance, "directoryUUID", instance.getDirectoryUUID());
    }

    @Override
    public void startPgInstance(PgInstance instance) {
        startStop(instance, true);
    }

    @Override
    public void stopPgInstance(PgInstance instance) {
        startStop(instance, false);
    }

    private <T> void writeConf(String host, String file, List<T> lines, Function<T, String> line) {
        // Copied into an ArrayList because List.of is immutable and the line arguments are
        // appended to it.
        List<String> args = new ArrayList<>(List.of("conf", "write", "--host=" + host, "--file=" + file));
        // One --line argument per item, in list order; an empty list sends only the host and the
        // file.
        lines.forEach(l -> args.add("--line=" + line.apply(l)));
        npg(args.toArray(new String[0]));
    }

    private static String pgpassField(String value) {
        // Backslashes are doubled before colons are escaped, so the backslash added before a colon
        // is not doubled again: a:b\c becomes a\:b\\c. A null field stays null.
        return value == null ? null : value.replace("\\", "\\\\").replace(":", "\\:");
    }

    @Override
    public void updatePgpass(PgpassList list) {
        // The host comes from the list, not from a stored record; String.join writes a null field
        // as "null".
        writeConf(list.getHost(), "~/.pgpass", list.getPgpassList(), p -> String.join(":", pgpassField(p.getHostname()),
                pgpassField(p.getPort()), pgpassField(p.getDatabase()), pgpassField(p.getUsername()),
                pgpassField(p.getPassword())));
    }

    @Override
    public void updatePgident(PgidentList list) {
        // The file path is built from the data dir of the stored instance named by the list's
        // uuid, while the host comes from the list itself.
        writeConf(list.getHost(), instance(list.getUuid()).getDataDir() + "/pg_ident.conf", list.getPgidentList(),
                i -> String.join(" ", i.getMapName(), i.getSystemUsername(), i.getDatabaseUsername()));
    }

    @Override
    public void updatePghba(PghbaList list) {
        writeConf(list.getHost(), instance(list.getUuid()).getDataDir() + "/pg_hba.conf", list.getPghbaList(),
                h -> String.join(" ", Stream.of(h.getType(), h.getDatabase(), h.getUser(), h.getAddress(), h.getMethod())
                        .filter(v -> v != null).toList()));
    }

    @Override
    public void updatePgconf(PgConfList list) {
        writeConf(list.getHost(), instance(list.getUuid()).getDataDir() + "/postgresql.conf", list.getPgConfList(),
                c -> c.getName() + " = '" + String.valueOf(c.getValue()).replace("'", "''") + "'");
    }

    @Override
    public List<String> findPgConfParams() {
        return Arrays.asList(NElements.of().parse(npgOut("conf", "params"), String[].class));
    }

    @Override
    public List<PgCluster> findPgClusters(PgHost host) {
        return mongo.find(Query.query(Criteria.where("host").is(host.getHost())), PgCluster.class);
    }

    private PgCluster cluster(String clusterUUID) {
        return one(PgCluster.class, Criteria.where("clusterUUID").is(clusterUUID), "cluster " + clusterUUID);
    }

    private PgNode replica(PgCluster cluster, String directoryUUID) {
        // Only replicas are searched, so passing the primary's id throws as not found.
        return cluster.getReplicas().stream().filter(n -> n.getDirectoryUUID().equals(directoryUUID)).findFirst()
                .orElseThrow(() -> new NoSuchElementException("node " + directoryUUID + " not found"));
    }

    private static List<PgNode> nodes(PgCluster cluster) {
        // A fresh list with the primary first, then the replicas, so reordering it leaves the
        // cluster untouched; List.of throws if the primary is null.
        List<PgNode> nodes = new ArrayList<>(List.of(cluster.getPrimary()));
        nodes.addAll(cluster.getReplicas());
        return nodes;
    }

    /**
     * Numbers the nodes (the primary 0, the replicas from 1), marks their instances as members of
     * the cluster (or of none once it is removed) and keeps the cluster.
     */
    private void saveCluster(PgCluster cluster, boolean removed) {
        List<PgNode> nodes = nodes(cluster);
        for (int i = 0; i < nodes.size(); i++) {
            // Positions come from list order on every save, so callers only reorder the lists: the
            // primary gets 0, the first replica 1, and so on.
            nodes.get(i).setPosition(i);
            // Each member instance must exist; its inCluster flag and clusterUUID are set, or
            // cleared when the cluster is being removed.
            join(nodes.get(i), removed ? null : cluster.getClusterUUID());
        }
        if (removed) {
            // The cluster record is deleted only after its member instances have been released.
            mongo.remove(Query.query(Criteria.where("clusterUUID").is(cluster.getClusterUUID())), PgCluster.class);
        } else {
            save(cluster, "clusterUUID", cluster.getClusterUUID());
        }
    }

    private void join(PgNode node, String clusterUUID) {
        PgInstance instance = instance(node.getDirectoryUUID());
        instance.setInCluster(clusterUUID != null);
        instance.setClusterUUID(clusterUUID);
        save(instance, "directoryUUID", instance.getDirectoryUUID());
    }

    @Override
    public PgCluster addPgCluster(PgCluster cluster) {
        cluster.setClusterUUID(newId(cluster.getClusterUUID()));
        // An absent replica list becomes empty, so nodes() and later replica additions work.
        if (cluster.getReplicas() == null) {
            cluster.setReplicas(new ArrayList<>());
        }
        // Looks up every node's instance before inserting, so an unknown instance throws and
        // nothing is stored.
        nodes(cluster).forEach(n -> instance(n.getDirectoryUUID()));
        mongo.insert(cluster);
        // After the insert, saveCluster numbers the nodes, joins their instances and replaces the
        // record just inserted.
        saveCluster(cluster, false);
        return cluster;
    }

    @Override
    public void removePgCluster(List<String> clusterUUIDs) {
        // All clusters are loaded before any is removed, so one unknown id throws before any
        // change is made.
        clusterUUIDs.stream().map(this::cluster).toList().forEach(c -> saveCluster(c, true));
    }

    /**
     * The replica given ([cluster, node]) becomes the primary; the primary becomes its first
     * replica.
     */
    @Override
    public void updatePgPrimary(List<String> info) {
        PgCluster cluster = cluster(info.get(0));
        PgNode node = replica(cluster, info.get(1));
        cluster.getReplicas().remove(node);
        // Example: primary A with replicas [B, C]; promoting C gives primary C with replicas [A,
        // B], so positions become C 0, A 1, B 2.
        cluster.getReplicas().add(0, cluster.getPrimary());
        cluster.setPrimary(node);
        saveCluster(cluster, false);
    }

    @Override
    public void addPgNode(PgNode node, List<String> clusterInfo) {
        PgCluster cluster = cluster(clusterInfo.get(0));
        // Only checks that the instance exists; the node is appended, so it takes the last
        // position, e.g. 3 when there were two replicas.
        instance(node.getDirectoryUUID());
        cluster.getReplicas().add(node);
        saveCluster(cluster, false);
    }

    @Override
    public void removePgNode(List<String> info) {
        PgCluster cluster = cluster(info.get(0));
        PgNode node = replica(cluster, info.get(1));
        cluster.getReplicas().remove(node);
        // The removed node's instance is released here because saveCluster only touches the
        // members still listed.
        join(node, null);
        saveCluster(cluster, false);
    }

    @Override
    public void activatePgNode(List<String> info) {
        PgCluster cluster = cluster(info.get(0));
        // Only a replica's flag can be set; the primary is started with its cluster whatever its
        // flag says.
        replica(cluster, info.get(1)).setActive(true);
        saveCluster(cluster, false);
    }

    @Override
    public void deactivatePgNode(List<String> info) {
        PgCluster cluster = cluster(info.get(0));
        replica(cluster, info.get(1)).setActive(false);
        saveCluster(cluster, false);
    }

    /**
     * Moves the replica given ([cluster, node, position]) to that position (1 for the first
     * replica).
     */
    @Override
    public void updatePgNodePosition(List<String> info) {
        PgCluster cluster = cluster(info.get(0));
        PgNode node = replica(cluster, info.get(1));
        cluster.getReplicas().remove(node);
        // Clamped to 1 through replicas+1 after the node is taken out: with replicas [B, C, D],
        // moving B to 5 clamps to 3 and gives [C, D, B], and 0 clamps to 1. A non-numeric position
        // throws NumberFormatException.
        int position = Math.max(1, Math.min(Integer.parseInt(info.get(2)), cluster.getReplicas().size() + 1));
        cluster.getReplicas().add(position - 1, node);
        saveCluster(cluster, false);
    }

    /**
     * Starts the primary, then the active replicas, of each cluster; stops them the other way.
     */
    private void startStopClusters(List<String> clusterUUIDs, boolean start) {
        // All clusters are loaded first, so an unknown id throws before any instance is started or
        // stopped.
        for (PgCluster cluster : clusterUUIDs.stream().map(this::cluster).toList()) {
            List<PgNode> nodes = new ArrayList<>(nodes(cluster).stream()
                    .filter(n -> n == cluster.getPrimary() || n.isActive()).toList());
            if (!start) {
                // Stopping runs in reverse, replicas last-first and then the primary: [P, R1, R2]
                // stops R2, then R1, then P.
                Collections.reverse(nodes);
            }
            // A failure does not stop the loop: startStop records ERROR on that instance and moves
            // on to the next node.
            nodes.forEach(n -> startStop(instance(n.getDirectoryUUID()), start));
        }
    }

    @Override
    public void startPgCluster(List<String> clusterUUIDs) {
        startStopClusters(clusterUUIDs, true);
    }

    @Override
    public void stopPgCluster(List<String> clusterUUIDs) {
        startStopClusters(clusterUUIDs, false);
    }

    private static <T> T as(Object value, T target) {
        // Spring copies readable properties onto writable ones with a matching name and compatible
        // type, turning this module's pgpool model into the AdminHa one.
        BeanUtils.copyProperties(value, target);
        return target;
    }

    @Override
    public List<PgpoolInstallationModel> findPgpoolInstallations() {
        return new ArrayList<>(adminHa.findAll());
    }

    @Override
    public void addPgpoolInstallation(PgpoolInstallationModel installation) {
        adminHa.create(as(installation, new PgPoolInstallationModel()));
    }

    @Override
    public void updatePgpoolInstallation(PgpoolInstallationModel model) {
        adminHa.editInstallation(as(model, new PgPoolInstallationModel()));
    }

    @Override
    public void removePgpoolInstallation(String name) {
        adminHa.removeInstallation(name);
    }

    @Override
    public List<PgpoolInstanceModel> findPgpoolnstances() {
        return new ArrayList<>(adminHa.findAllInstances());
    }

    @Override
    public void addPgpoolInstance(PgpoolInstanceModel instance) {
        adminHa.addInstance(as(instance, new PgPoolInstanceModel()));
    }

    @Override
    public void updatePgpoolInstance(PgpoolInstanceModel model) {
        adminHa.editInstance(as(model, new PgPoolInstanceModel()));
    }

    @Override
    public void removePgpoolInstance(String name) {
        adminHa.removeInstance(name);
    }

    @Override
    public List<PgpoolClusterModel> findPgpoolClusters() {
        return new ArrayList<>(adminHa.findAllClusters());
    }

    @Override
    public void updatePgpoolCluster(PgpoolClusterModel model) {
        adminHa.editCluster(as(model, new PgPoolClusterModel()));
    }

    @Override
    public void removePgpoolCluster(String name) {
        adminHa.removeCluster(name);
    }

    @Override
    public List<ScmDateStats> findScmStats(ScmlogModel log) {
        // Forwarded to the AdminHa module unchanged.
        return adminHa.findJSON(log);
    }
}
