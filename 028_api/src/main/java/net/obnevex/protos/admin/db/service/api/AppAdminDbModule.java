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
import net.obnevex.protos.core.infra.model.security.AppPrincipal;

/**
 * Targets are addressed in three ways: installations and instances by PgHost or id, clusters and
 * nodes by a List<String>, and pgpool entries by name with no host argument.
 */
public interface AppAdminDbModule {

    List<PgInstallation> findInstallations(AppPrincipal principal, PgHost host);

    /**
     * Returns a PgInstallation, as do addInstance and addCluster, whereas the pgpool add
     * methods return void.
     */
    PgInstallation addInstallation(AppPrincipal principal, PgInstallation installation);

    /**
     * Takes a host as well as the id, while removeInstance takes the id alone.
     */
    void removeInstallation(AppPrincipal principal, String id, PgHost host);

    List<String> findVersions(AppPrincipal principal);

    String findNutsAppFolder(AppPrincipal principal, PgHost host);

    List<PgInstance> findInstances(AppPrincipal principal, PgHost host);

    PgInstance addInstance(AppPrincipal principal, PgInstance installation);

    void removeInstance(AppPrincipal principal, String id);

    void editPgpass(AppPrincipal principal, PgpassList installation);

    void editPgident(AppPrincipal principal, PgidentList installation);

    void editPghba(AppPrincipal principal, PghbaList installation);

    void editPgconf(AppPrincipal principal, PgConfList installation);

    void startInstance(AppPrincipal principal, PgInstance id);

    void stopInstance(AppPrincipal principal, PgInstance id);

    String findNutsVarFolder(AppPrincipal principal, PgHost host);

    List<String> findPgConfParams(AppPrincipal principal);

    List<PgCluster> findClusters(AppPrincipal principal, PgHost host);

    PgCluster addCluster(AppPrincipal principal, PgCluster installation);

    void removeCluster(AppPrincipal principal, List<String> asList);

    void updatePrimary(AppPrincipal principal, List<String> asList);

    /**
     * The only List<String> method that also takes an object.
     */
    void addNode(AppPrincipal principal, PgNode node,List<String> asList);

    void removeNode(AppPrincipal principal, List<String> asList);

    void activateNode(AppPrincipal principal, List<String> asList);

    void deactivateNode(AppPrincipal principal, List<String> asList);

    void changeNodePosition(AppPrincipal principal, List<String> asList);

    void startCluster(AppPrincipal principal, List<String> asList);

    void stopCluster(AppPrincipal principal, List<String> asList);

    List<PgHost> findHosts(AppPrincipal principal);

    PgHost addHost(AppPrincipal principal, PgHost host);

    void updatePgHosts(List<PgHost> host);

    /**
     * The only remove method that returns a value.
     */
    PgHost removeHost(AppPrincipal principal, String name);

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
