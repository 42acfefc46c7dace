/*
 * Exposes REST endpoints under /grc for adding, updating, removing, looking up and querying
 * controls, each passing the principal from AppPrincipal.of() and the request data to the injected
 * GrcModule. Every handler wraps its module call in a lambda and hands it to a base-class helper
 * (created, updated, removed, foundOptional, foundList or createdDto), which builds the
 * ResponseEntity. Query bodies first go through validateQuery with the GrcControlQueryData and
 * GrcControlQuery constructors before the module sees them. Apart from the injected beans,
 * handlers keep no state between calls.
 */
package net.obnevex.protos.grc.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.customers.ws.rest.InvcCustomersWS;
import net.obnevex.protos.grc.infra.entity.GrcControl;
import net.obnevex.protos.grc.infra.query.GrcControlQuery;
import net.obnevex.protos.grc.infra.query.GrcControlQueryData;
import net.obnevex.protos.grc.infra.ref.GrcControlRef;
import net.obnevex.protos.grc.service.api.GrcModule;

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
@TypeScriptService("Grc")
@RequestMapping(value = "/grc")
@AppModuleWS(GrcModule.class)
public class GrcWS extends AppModuleWSBase {
    /**
     * Each endpoint delegates to this module, so all business rules live behind it.
     */
    @Autowired private GrcModule module;
    @Autowired InvcCustomersWS customerWS;

    /**
     * The name passed to the base class matches the TypeScriptService value on the class.
     */
    public GrcWS() {
        super("Grc");
    }

    @PostMapping("control")
    public ResponseEntity<GrcControl> addControl(@RequestBody GrcControl value) {
        // AppPrincipal.of() sits inside the lambda, so the principal is resolved only when the
        // base helper invokes the supplier, not when the handler is entered.
        return created(() -> module.addControl(AppPrincipal.of(), value));
    }

    @PutMapping("control")
    public ResponseEntity<GrcControl> updateControl(@RequestBody GrcControl value) {
        return updated(() -> module.updateControl(AppPrincipal.of(), value));
    }

    /**
     * Spring converts the removeStrategy path segment to RemoveStrategy before the handler runs,
     * so an unconvertible segment fails binding and the module is never called.
     */
    @DeleteMapping("control/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeControl(@PathVariable("id") String id,
                                                   @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> module.removeControl(AppPrincipal.of(), id, removeStrategy));
    }
    /**
     * Bulk removal takes the ids from the request body of a DELETE and returns the module's
     * String-to-Boolean map unchanged.
     */
    @DeleteMapping("controls")
    public ResponseEntity<Map<String, Boolean>> removeControls(@RequestBody String[] ids) {
        return removed(() -> module.removeControls(AppPrincipal.of(), ids));
    }


    /**
     * Ref lookups return the GrcControlRef type rather than the full GrcControl that the
     * control/id and control/name endpoints return.
     */
    @GetMapping("control-ref/name/{name}")
    public ResponseEntity<GrcControlRef> findControlRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> module.findControlRefByName(AppPrincipal.of(), name));
    }

    @GetMapping("control/id-ref/{id}")
    public ResponseEntity<GrcControlRef> findControlRefById(@PathVariable("id") String id) {
        return foundOptional(() -> module.findControlRefById(AppPrincipal.of(), id));
    }

    @GetMapping("control/id/{id}")
    public ResponseEntity<GrcControl> findControlById(@PathVariable("id") String id) {
        return foundOptional(() -> module.findControlById(AppPrincipal.of(), id));
    }

    @GetMapping("control/name/{name}")
    public ResponseEntity<GrcControl> findControlByName(@PathVariable("name") String name) {
        return foundOptional(() -> module.findControlByName(AppPrincipal.of(), name));
    }

    @PostMapping("control/find-refs")
    public ResponseEntity<List<GrcControlRef>> findControlRefsByQuery(@RequestBody GrcControlQueryData query) {
        // validateQuery receives both constructors, so it can build a GrcControlQueryData and a
        // GrcControlQuery itself rather than relying only on the posted body.
        return foundList(() -> module.findControlRefsByQuery(AppPrincipal.of(), validateQuery(query,GrcControlQueryData::new, GrcControlQuery::new) ));
    }

    @PostMapping("control/find")
    public ResponseEntity<List<GrcControl>> findControlsByQuery(@RequestBody GrcControlQueryData query) {
        return foundList(() -> module.findControlsByQuery(AppPrincipal.of(), validateQuery(query,GrcControlQueryData::new, GrcControlQuery::new) ));
    }


    /**
     * The tree endpoints take the same query body as find and find-refs but return AppTreeNode
     * lists.
     */
    @PostMapping("control/tree-refs")
    public ResponseEntity<List<AppTreeNode<GrcControlRef>>> findControlRefsTreeByQuery(@RequestBody GrcControlQueryData query) {
        return foundList(() -> module.findControlRefsTreeByQuery(AppPrincipal.of(), validateQuery(query,GrcControlQueryData::new, GrcControlQuery::new) ));

    }

    /**
     * Looks up one node by id, so foundOptional handles the not-found case, unlike the list
     * endpoints.
     */
    @GetMapping("control-node/{id}")
    public ResponseEntity<AppTreeNode<GrcControl>> findControlNode(@PathVariable("id") String id) {
        return foundOptional(() -> module.findControlNode(AppPrincipal.of(), id));
    }

    @PostMapping("control/tree")
    public ResponseEntity<List<AppTreeNode<GrcControl>>> findControlsTreeByQuery(@RequestBody GrcControlQueryData query) {
        return foundList(() -> module.findControlsTreeByQuery(AppPrincipal.of(), validateQuery(query,GrcControlQueryData::new, GrcControlQuery::new) ));

    }

    /**
     * {path} binds a single URL segment, so a path with several levels must reach this endpoint
     * encoded within that one segment.
     */
    @PostMapping("control/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<GrcControl>> findOrCreateControl(
            @PathVariable("path") String path) {
        return createdDto(() -> module.findOrCreateControl(AppPrincipal.of(), path));
    }

}
