package net.obnevex.protos.admin.db.ws.rest;

import java.util.List;

import net.obnevex.nuts.util.NRef;
import net.obnevex.protos.admin.db.infra.model.pg.PgCluster;
import net.obnevex.protos.admin.db.infra.model.pg.PgConfList;
import net.obnevex.protos.admin.db.infra.model.pg.PgHost;
import net.obnevex.protos.admin.db.infra.model.pg.PgInstallation;
import net.obnevex.protos.admin.db.infra.model.pg.PgInstance;
import net.obnevex.protos.admin.db.infra.model.pg.PgNode;
import net.obnevex.protos.admin.db.infra.model.pg.PghbaList;
import net.obnevex.protos.admin.db.infra.model.pg.PgidentList;
import net.obnevex.protos.admin.db.infra.model.pg.PgpassList;
import net.obnevex.protos.admin.db.service.api.AppAdminDbModule;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/// WARNING : Generated File ! Do not modify !
@RestController
@TypeScriptService("AdminDb")
@TypeScriptAuthorized
@RequestMapping(value = "/admin-db")
@AppModuleWS(AppAdminDbModule.class)
@Generated
public class AppAdminDbWS extends AppModuleWSBase {

    /// ----Inject a Service Class----------------
    @Autowired
    private AppAdminDbModule adminDb;

    public AppAdminDbWS() {
        super("AdminDb");
    }

    @PostMapping(value = "/installations/get")
    public ResponseEntity<List<PgInstallation>> findInstallations(@RequestBody PgHost host) {
        return foundList(() -> adminDb.findPgInstallations(host));
    }

    @PostMapping(value = "/installations/add")
    public ResponseEntity<PgInstallation> addInstallation(@RequestBody PgInstallation installation) {
        return created(() -> adminDb.addPgInstallation(installation));
    }

    @DeleteMapping(value = "/installations/remove/{installationDir}/{host}")
    public ResponseEntity<Boolean> removeInstallation(@PathVariable(value = "installationDir") String uuid, @PathVariable(value = "host") String host) {
        return removed(() -> {
            adminDb.removePgInstallation(uuid, new PgHost(host, null));
            return true;
        });
    }

    @GetMapping(value = "/installations/versions")
    public ResponseEntity<List<String>> findVersions() {
        return foundList(() -> adminDb.findPgVersions());
    }

    @PostMapping(value = "/installations/app-folders")
    public ResponseEntity<NRef<String>> findNutsAppFolder(@RequestBody PgHost host) {
        return foundOne(() -> NRef.of(adminDb.findNutsAppFolder(host)));
    }

    @PostMapping(value = "/instances/get")
    public ResponseEntity<List<PgInstance>> findInstances(@RequestBody PgHost host) {
        return foundList(() -> adminDb.findPgInstances(host));
    }

    @PostMapping(value = "/instances/add")
    public ResponseEntity<PgInstance> addInstance(@RequestBody PgInstance info) {
        return created(() -> adminDb.addPgInstance(info));
    }

    @DeleteMapping(value = "/instances/remove/{name}")
    public ResponseEntity<Boolean> removeInstance(@PathVariable(value = "name") String uuid) {
        return removed(() -> {
            adminDb.removePgInstance(uuid);
            return true;
        });
    }

    @PostMapping(value = "/instances/start")
    public ResponseEntity<Boolean> startInstance(@RequestBody PgInstance instance) {
        return okVoid(() -> adminDb.startPgInstance(instance));
    }

    @PostMapping(value = "/instances/stop")
    public ResponseEntity<Boolean> stopInstance(@RequestBody PgInstance pgInstance) {
        return okVoid(() -> adminDb.stopPgInstance(pgInstance));
    }

    @PostMapping(value = "/instances/edit-pgpass")
    public ResponseEntity<Boolean> editPgpass(@RequestBody PgpassList list) {
        return okVoid(() -> adminDb.updatePgpass(list));
    }

    @PostMapping(value = "/instances/edit-pgident")
    public ResponseEntity<Boolean> editPgident(@RequestBody PgidentList list) {
        return okVoid(() -> adminDb.updatePgident(list));
    }

    @PostMapping(value = "/instances/edit-pghba")
    public ResponseEntity<Boolean> editPghba(@RequestBody PghbaList list) {
        return okVoid(() -> adminDb.updatePghba(list));
    }

    @PostMapping(value = "/instances/edit-pgconf")
    public ResponseEntity<Boolean> editPgconf(@RequestBody PgConfList list) {
        return okVoid(() -> adminDb.updatePgconf(list));
    }

    @PostMapping(value = "/instances/var-folder")
    public ResponseEntity<NRef<String>> findNutsVarFolder(@RequestBody PgHost host) {
        return foundOne(() -> NRef.of(adminDb.findNutsVarFolder(host)));
    }

    @GetMapping(value = "/instances/params")
    public ResponseEntity<List<String>> findPgConfParams() {
        return foundList(() -> adminDb.findPgConfParams());
    }

    @PostMapping(value = "/clusters/get")
    public ResponseEntity<List<PgCluster>> findClusters(@RequestBody PgHost host) {
        return foundList(() -> adminDb.findPgClusters(host));
    }

    @PostMapping(value = "/clusters/add")
    public ResponseEntity<PgCluster> addCluster(@RequestBody PgCluster cluster) {
        return created(() -> adminDb.addPgCluster(cluster));
    }

    @DeleteMapping(value = "/clusters/remove/{info}")
    public ResponseEntity<Boolean> removeCluster(@PathVariable(value = "info") List<String> info) {
        return removed(() -> {
            adminDb.removePgCluster(info);
            return true;
        });
    }

    @PostMapping(value = "/clusters/update-primary")
    public ResponseEntity<Boolean> updatePrimary(@RequestBody List<String> info) {
        return okVoid(() -> adminDb.updatePgPrimary(info));
    }

    @PostMapping(value = "/clusters/add-node")
    public ResponseEntity<Boolean> addNode(@RequestBody PgNode node, @RequestParam List<String> clusterInfo) {
        return okVoid(() -> adminDb.addPgNode(node, clusterInfo));
    }

    @PostMapping(value = "/clusters/remove-node")
    public ResponseEntity<Boolean> removeNode(@RequestBody List<String> info) {
        return okVoid(() -> adminDb.removePgNode(info));
    }

    @PostMapping(value = "/clusters/activate-node")
    public ResponseEntity<Boolean> activateNode(@RequestBody List<String> info) {
        return okVoid(() -> adminDb.activatePgNode(info));
    }

    @PostMapping(value = "/clusters/deactivate-node")
    public ResponseEntity<Boolean> deactivateNode(@RequestBody List<String> info) {
        return okVoid(() -> adminDb.deactivatePgNode(info));
    }

    @PostMapping(value = "/clusters/change-position")
    public ResponseEntity<Boolean> changeNodePosition(@RequestBody List<String> info) {
        return okVoid(() -> adminDb.updatePgNodePosition(info));
    }

    @PostMapping(value = "/clusters/start")
    public ResponseEntity<Boolean> startCluster(@RequestBody List<String> cluster) {
        return okVoid(() -> adminDb.startPgCluster(cluster));
    }

    @PostMapping(value = "/clusters/stop")
    public ResponseEntity<Boolean> stopCluster(@RequestBody List<String> cluster) {
        return okVoid(() -> adminDb.stopPgCluster(cluster));
    }

    @GetMapping(value = "/hosts/get")
    public ResponseEntity<List<PgHost>> findHosts() {
        return foundList(() -> adminDb.findPgHosts());
    }

    @PostMapping(value = "/hosts/add")
    public ResponseEntity<PgHost> addHost(@RequestBody PgHost host) {
        return created(() -> adminDb.addPgHost(host));
    }

    @DeleteMapping(value = "/hosts/remove/{hostUUID}")
    public ResponseEntity<Boolean> removeHost(@PathVariable(value = "hostUUID") String hostUUID) {
        return removed(() -> {
            adminDb.removePgHost(hostUUID);
            return true;
        });
    }
}
