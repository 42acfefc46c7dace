/*
 * Exposes the AdminHa module's operations as one Spring service by forwarding each interface
 * method, unchanged, to one of four injected services. Three of them cover pgpool installations,
 * instances and clusters, and the fourth covers the git log statistics query. No method adds
 * logic, checks or state of its own, so arguments, return values and exceptions pass straight
 * through. Injection is by field, so the class must be created by Spring; built with new, every
 * field stays null and every call fails with a NullPointerException.
 */
package net.obnevex.protos.admin.ha.service.impl;

import java.util.List;

import net.obnevex.protos.admin.ha.infra.model.PgPoolClusterModel;
import net.obnevex.protos.admin.ha.infra.model.PgPoolInstallationModel;
import net.obnevex.protos.admin.ha.infra.model.PgPoolInstanceModel;
import net.obnevex.protos.admin.db.infra.model.scm.ScmDateStats;
import net.obnevex.protos.admin.db.infra.model.scm.ScmlogModel;
import net.obnevex.protos.admin.ha.service.api.AppAdminHaModule;
import net.obnevex.protos.admin.ha.service.impl.entity.AdminHaClusterService;
import net.obnevex.protos.admin.ha.service.impl.entity.AdminHaInstallationService;
import net.obnevex.protos.admin.ha.service.impl.entity.AdminHaInstanceService;
import net.obnevex.protos.admin.ha.service.impl.entity.NlogService;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.model.AppModuleType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@AppModule(name="AdminHa",moduleType = AppModuleType.MAIN)
@PulledUp
public class AppAdminHaModuleImpl implements AppAdminHaModule {

    @Autowired
    private AdminHaInstallationService adminHaInstallationService;

    /**
     * name identifies the installation to delete; the installation service sends it to the tool as
     * --name=<name>.
     */
    @Override
    public void removeInstallation(String name) {
        adminHaInstallationService.removeInstallation(name);
    }

    @Override
    public void editInstallation(PgPoolInstallationModel installation) {
        // The model carries both the current name and the new one, which the installation service
        // sends as --name and --value.
        adminHaInstallationService.editInstallation(installation);
    }

    @Override
    public List<PgPoolInstallationModel> findAll() {
        // Each call runs the tool again and returns a freshly parsed list; nothing is cached here.
        return adminHaInstallationService.findAll();
    }

    @Override
    public void create(PgPoolInstallationModel installation) {
        adminHaInstallationService.create(installation);
    }
    @Autowired
    private AdminHaInstanceService adminHaInstanceService;

    @Override
    public List<PgPoolInstanceModel> findAllInstances() {
        return adminHaInstanceService.findAllInstances();
    }

    @Override
    public void addInstance(PgPoolInstanceModel instance) {
        adminHaInstanceService.addInstance(instance);
    }

    @Override
    public void removeInstance(String name) {
        adminHaInstanceService.removeInstance(name);
    }

    @Override
    public void editInstance(PgPoolInstanceModel instance) {
        adminHaInstanceService.editInstance(instance);
    }
    @Autowired
    private AdminHaClusterService adminHaClusterService;

    @Override
    public List<PgPoolClusterModel> findAllClusters() {
        return adminHaClusterService.findAllClusters();
    }

    @Override
    public void removeCluster(String name) {
        adminHaClusterService.removeCluster(name);
    }

    @Override
    public void editCluster(PgPoolClusterModel model) {
        adminHaClusterService.editCluster(model);
    }
    @Autowired
    private NlogService nlogService;

    /**
     * Runs the git-log tool through NlogService and returns its per-date statistics; it touches no
     * pgpool data.
     */
    @Override
    public List<ScmDateStats> findJSON(ScmlogModel model) {
        return nlogService.findJSON(model);
    }
}
