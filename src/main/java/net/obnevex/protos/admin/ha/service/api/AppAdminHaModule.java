/*
 * Declares the operations callers use to list, add, edit and remove PgPool installations,
 * instances and clusters, plus a lookup that turns an SCM log model into date stats; storage and
 * checks are left to implementations.
 */
package net.obnevex.protos.admin.ha.service.api;

import java.util.List;

import net.obnevex.protos.admin.ha.infra.model.PgPoolClusterModel;
import net.obnevex.protos.admin.ha.infra.model.PgPoolInstallationModel;
import net.obnevex.protos.admin.ha.infra.model.PgPoolInstanceModel;
import net.obnevex.protos.admin.db.infra.model.scm.ScmDateStats;
import net.obnevex.protos.admin.db.infra.model.scm.ScmlogModel;

public interface AppAdminHaModule {

    /**
     * Installations are removed by id, whereas instances and clusters are removed by name.
     */
    void removeInstallation(String id);

    void editInstallation(PgPoolInstallationModel installation);

    List<PgPoolInstallationModel> findAll();

    void create(PgPoolInstallationModel installation);

    List<PgPoolInstanceModel> findAllInstances();

    void addInstance(PgPoolInstanceModel instance);

    void removeInstance(String name);

    void editInstance(PgPoolInstanceModel model);

    List<PgPoolClusterModel> findAllClusters();

    void removeCluster(String name);

    void editCluster(PgPoolClusterModel model);

    /**
     * Takes a log model as the query input and returns date stats rather than log entries.
     */
    List<ScmDateStats> findJSON(ScmlogModel scmlogModel);
}
