/*
 * Declares, as one stateless interface, the operations an administration service offers over
 * PostgreSQL hosts, installations, instances, clusters, nodes and config lists, over pgpool
 * installations, instances and clusters, and over scm log statistics. Lookups of PostgreSQL
 * installations, instances and clusters are scoped by a PgHost argument, while pgpool lookups take
 * no argument. Adds for installations, instances, clusters and hosts return a model, while
 * addPgNode and the pgpool adds return nothing. The signatures fix no call order.
 */
package net.obnevex.protos.admin.db.service.api;

import java.util.List;

import net.obnevex.protos.admin.db.infra.model.pg.PgCluster;
import net.obnevex.protos.admin.db.infra.model.pg.PgConfList;
import net.obnevex.protos.admin.db.infra.model.pg.PgHost;
import net.obnevex.protos.admin.db.infra.model.pg.PgInstallation;
import net.obnevex.protos.admin.db.infra.model.pg.PgInstance;
import net.obnevex.protos.admin.db.infra.model.pg.PgNode;
import net.obnevex.protos.admin.db.infra.model.pg.PghbaList;
import net.obnevex.protos.admin.db.infra.model.pg.PgidentList;
import net.obnevex.protos.admin.db.infra.model.pg.PgpassList;
import net.obnevex.protos.admin.db.infra.model.pgpool.PgpoolClusterModel;
import net.obnevex.protos.admin.db.infra.model.pgpool.PgpoolInstallationModel;
import net.obnevex.protos.admin.db.infra.model.pgpool.PgpoolInstanceModel;
import net.obnevex.protos.admin.db.infra.model.scm.ScmDateStats;
import net.obnevex.protos.admin.db.infra.model.scm.ScmlogModel;

public interface AppAdminDbModule {

    List<PgInstallation> findPgInstallations(PgHost host);

    PgInstallation addPgInstallation(PgInstallation installation);

    /**
     * Removal takes the host as well as the id, unlike removePgInstance, which takes only an id.
     */
    void removePgInstallation(String id, PgHost host);

    List<String> findPgVersions();

    String findNutsAppFolder(PgHost host);

    List<PgInstance> findPgInstances(PgHost host);

    PgInstance addPgInstance(PgInstance instance);

    void removePgInstance(String id);

    void updatePgpass(PgpassList list);

    void updatePgident(PgidentList list);

    void updatePghba(PghbaList list);

    void updatePgconf(PgConfList list);

    void startPgInstance(PgInstance instance);

    void stopPgInstance(PgInstance instance);

    String findNutsVarFolder(PgHost host);

    List<String> findPgConfParams();

    List<PgCluster> findPgClusters(PgHost host);

    PgCluster addPgCluster(PgCluster cluster);

    /**
     * Cluster and node operations from here on name their targets through plain string lists, and
     * the signatures do not fix the list layout.
     */
    void removePgCluster(List<String> clusterUUIDs);

    void updatePgPrimary(List<String> info);

    void addPgNode(PgNode node,List<String> clusterInfo);

    void removePgNode(List<String> info);

    void activatePgNode(List<String> info);

    void deactivatePgNode(List<String> info);

    void updatePgNodePosition(List<String> info);

    void startPgCluster(List<String> clusterUUIDs);

    void stopPgCluster(List<String> clusterUUIDs);

    List<PgHost> findPgHosts();

    PgHost addPgHost(PgHost host);

    void updatePgHosts(List<PgHost> hosts);

    /**
     * Returns the removed host, while every other remove method returns nothing.
     */
    PgHost removePgHost(String hostUUID);

    //pgpool
    void removePgpoolInstallation(String name);
    /**
     * pgpool entries are removed by a name string rather than by id or UUID.
     */
    void updatePgpoolInstallation(PgpoolInstallationModel model);

    List<PgpoolInstallationModel> findPgpoolInstallations();

    void addPgpoolInstallation(PgpoolInstallationModel installation);

    List<PgpoolInstanceModel> findPgpoolnstances();

    void addPgpoolInstance(PgpoolInstanceModel instance);

    void removePgpoolInstance(String name);

    void updatePgpoolInstance(PgpoolInstanceModel model);

    List<PgpoolClusterModel> findPgpoolClusters();

    void removePgpoolCluster(String name);

    void updatePgpoolCluster(PgpoolClusterModel model);
    /**
     * Takes a whole ScmlogModel and returns its statistics as a list of ScmDateStats.
     */
    List<ScmDateStats> findScmStats(ScmlogModel log);
}
