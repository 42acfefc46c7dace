package net.obnevex.protos.admin.ha.ws.rest;

import java.util.List;

import net.obnevex.protos.admin.ha.infra.model.PgPoolClusterModel;
import net.obnevex.protos.admin.ha.infra.model.PgPoolInstallationModel;
import net.obnevex.protos.admin.ha.infra.model.PgPoolInstanceModel;
import net.obnevex.protos.admin.db.infra.model.scm.ScmDateStats;
import net.obnevex.protos.admin.db.infra.model.scm.ScmlogModel;
import net.obnevex.protos.admin.ha.service.api.AppAdminHaModule;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@TypeScriptService("AdminHa")
@TypeScriptAuthorized
@RequestMapping({"/admin-ha"})
@AppModuleWS(AppAdminHaModule.class)
@Generated
public class AppAdminHaWS extends AppModuleWSBase {
    @Autowired
    public AppAdminHaModule adminHa;

    public AppAdminHaWS() {
        super("AdminHa");
    }

    @DeleteMapping("install/delete/{name}")
    public ResponseEntity<Void> removeInstallation(@PathVariable("name") String name) {
        this.adminHa.removeInstallation(name);
        return ResponseEntity.ok().build();
    }

    @PutMapping("/install/edit")
    public ResponseEntity<Void> editInstallation(@RequestBody PgPoolInstallationModel installation) {
        this.adminHa.editInstallation(installation);
        return ResponseEntity.ok().build();
    }

    @GetMapping("/install/findAll")
    public ResponseEntity<List<PgPoolInstallationModel>> findAll() {
        List<PgPoolInstallationModel> installations = this.adminHa.findAll();
        return ResponseEntity.ok(installations);
    }

    @PostMapping("/install/create")
    public ResponseEntity<Void> create(@RequestBody PgPoolInstallationModel installation) {
        this.adminHa.create(installation);
        return ResponseEntity.ok().build();
    }

    @GetMapping("/instance/findAll")
    public ResponseEntity<List<PgPoolInstanceModel>> findAllInstances() {
        List<PgPoolInstanceModel> instances = this.adminHa.findAllInstances();
        return ResponseEntity.ok(instances);
    }

    @PostMapping("/instance/add")
    public ResponseEntity<Void> addInstance(@RequestBody PgPoolInstanceModel instance) {
        this.adminHa.addInstance(instance);
        return ResponseEntity.ok().build();
    }

    @DeleteMapping("/instance/delete/{name}")
    public ResponseEntity<Void> removeInstance(@PathVariable("name") String name) {
        this.adminHa.removeInstance(name);
        return ResponseEntity.ok().build();
    }

    @PutMapping("/instance/edit")
    public ResponseEntity<Void> editInstallation(@RequestBody PgPoolInstanceModel instance) {
        this.adminHa.editInstance(instance);
        return ResponseEntity.ok().build();
    }

    @GetMapping("/cluster/findAll")
    public ResponseEntity<List<PgPoolClusterModel>> findAllClusters() {
        List<PgPoolClusterModel> clusters = this.adminHa.findAllClusters();
        return ResponseEntity.ok(clusters);
    }

    @DeleteMapping("/cluster/delete/{name}")
    public ResponseEntity<Void> removeCluster(@PathVariable("name") String name) {
        this.adminHa.removeCluster(name);
        return ResponseEntity.ok().build();
    }

    @PutMapping("/cluster/edit")
    public ResponseEntity<Void> editCluster(@RequestBody PgPoolClusterModel cluster) {
        this.adminHa.editCluster(cluster);
        return ResponseEntity.ok().build();
    }

    @PostMapping("/nlog/generate")
    public ResponseEntity<List<ScmDateStats>> findJSON(@RequestBody ScmlogModel nlog) {
        List<ScmDateStats> stats = this.adminHa.findJSON(nlog);
        return ResponseEntity.ok(stats);
    }
}
