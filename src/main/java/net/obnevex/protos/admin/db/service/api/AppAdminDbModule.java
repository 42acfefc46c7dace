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

/**
 * Targets are addressed in three ways: installations and instances by PgHost or id, clusters and
 * nodes by a List<String>, and pgpool entries by name with no host argument.
 */
public interface AppAdminDbModule {

    List<PgInstallation> findPgInstallations(PgHost host);

    /**
     * Returns a PgInstallation, as do addPgInstance and addPgCluster, whereas the pgpool add
     * methods return void.
     */
    PgInstallation addPgInstallation(PgInstallation installation);

    /**
     * Takes a host as well as the id, while removePgInstance takes the id alone.
     */
    void removePgInstallation(String id, PgHost host);

    List<String> findPgVersions();

    String findNutsAppFolder(PgHost host);

    List<PgInstance> findPgInstances(PgHost host);

    PgInstance addPgInstance(PgInstance installation);

    void removePgInstance(String id);

    void updatePgpass(PgpassList installation);

    void updatePgident(PgidentList installation);

    void updatePghba(PghbaList installation);

    void updatePgconf(PgConfList installation);

    void startPgInstance(PgInstance id);

    void stopPgInstance(PgInstance id);

    String findNutsVarFolder(PgHost host);

    List<String> findPgConfParams();

    List<PgCluster> findPgClusters(PgHost host);

    PgCluster addPgCluster(PgCluster installation);

    void removePgCluster(List<String> asList);

    void updatePgPrimary(List<String> asList);

    /**
     * The only List<String> method that also takes an object.
     */
    void addPgNode(PgNode node,List<String> asList);

    void removePgNode(List<String> asList);

    void activatePgNode(List<String> asList);

    void deactivatePgNode(List<String> asList);

    void updatePgNodePosition(List<String> asList);

    void startPgCluster(List<String> asList);

    void stopPgCluster(List<String> asList);

    List<PgHost> findPgHosts();

    PgHost addPgHost(PgHost host);

    void updatePgHosts(List<PgHost> host);

    /**
     * The only remove method that returns a value.
     */
    PgHost removePgHost(String name);

    //pgpool
    void removePgpoolInstallation(String name);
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
    List<ScmDateStats> findScmStats(ScmlogModel log);
}
