/*
 * Exposes the GRC control operations over HTTP under /grc, with one endpoint per GrcModule method.
 * Each handler wraps its module call in a lambda and hands it to a response helper inherited from
 * AppModuleWSBase, so the handler itself only binds path variables and request bodies. The query
 * endpoints first pass the posted GrcControlQueryData to validateQuery, along with constructors
 * for the query data and query types, and then give the result to the module. The injected module
 * is the only state the handlers share.
 */
package net.obnevex.protos.modules.grc.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.grc.infra.entity.GrcControl;
import net.obnevex.protos.grc.infra.query.GrcControlQuery;
import net.obnevex.protos.grc.infra.query.GrcControlQueryData;
import net.obnevex.protos.grc.infra.ref.GrcControlRef;
import net.obnevex.protos.modules.grc.service.api.GrcModule;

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
@RequestMapping("/grc")
@AppModuleWS(GrcModule.class)
public class GrcWS extends AppModuleWSBase {

    /**
     * Spring fills this field after construction, so the constructor cannot use it; the handlers
     * read it only inside the lambdas they pass to the helpers.
     */
    @Autowired
    private GrcModule module;

    public GrcWS() {
        // Passes the base class the same "Grc" name that @TypeScriptService carries.
        super("Grc");
    }

    @PostMapping("control")
    public ResponseEntity<GrcControl> addControl(@RequestBody GrcControl value) {
        // The module call sits in a lambda, so the inherited created helper controls when it runs
        // and builds the response from its result.
        return created(() -> module.addControl(value));
    }

    @PutMapping("control")
    public ResponseEntity<GrcControl> updateControl(@RequestBody GrcControl value) {
        return updated(() -> module.updateControl(value));
    }

    /**
     * The id and the removal strategy both come from the path, and Spring converts the second
     * segment to RemoveStrategy before the module is reached.
     */
    @DeleteMapping("control/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeControl(
        @PathVariable("id") String id
        , @PathVariable("removeStrategy") RemoveStrategy removeStrategy
    ) {
        return removed(() -> module.removeControl(id, removeStrategy));
    }

    /**
     * Bulk removal takes the ids from the request body, not the path, and answers with the
     * module's map of String keys to Boolean results.
     */
    @DeleteMapping("controls")
    public ResponseEntity<Map<String, Boolean>> removeControls(@RequestBody String[] ids) {
        return removed(() -> module.removeControls(ids));
    }

    @GetMapping("control-ref/name/{name}")
    public ResponseEntity<GrcControlRef> findControlRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> module.findControlRefByName(name));
    }

    @GetMapping("control/id-ref/{id}")
    public ResponseEntity<GrcControlRef> findControlRefById(@PathVariable("id") String id) {
        return foundOptional(() -> module.findControlRefById(id));
    }

    @GetMapping("control/id/{id}")
    public ResponseEntity<GrcControl> findControlById(@PathVariable("id") String id) {
        return foundOptional(() -> module.findControlById(id));
    }

    @GetMapping("control/name/{name}")
    public ResponseEntity<GrcControl> findControlByName(@PathVariable("name") String name) {
        return foundOptional(() -> module.findControlByName(name));
    }

    /**
     * Uses POST because the query travels in the request body; the module searches with whatever
     * validateQuery returns, not with the raw posted object.
     */
    @PostMapping("control/find-refs")
    public ResponseEntity<List<GrcControlRef>> findControlRefsByQuery(@RequestBody GrcControlQueryData query) {
        return foundList(() -> module.findControlRefsByQuery(validateQuery(query, GrcControlQueryData::new, GrcControlQuery::new)));
    }

    @PostMapping("control/find")
    public ResponseEntity<List<GrcControl>> findControlsByQuery(@RequestBody GrcControlQueryData query) {
        return foundList(() -> module.findControlsByQuery(validateQuery(query, GrcControlQueryData::new, GrcControlQuery::new)));
    }

    /**
     * Follows the same query flow as the flat searches, but the module returns the matches as
     * AppTreeNode entries that hold refs.
     */
    @PostMapping("control/tree-refs")
    public ResponseEntity<List<AppTreeNode<GrcControlRef>>> findControlRefsTreeByQuery(@RequestBody GrcControlQueryData query) {
        return foundList(() -> module.findControlRefsTreeByQuery(validateQuery(query, GrcControlQueryData::new, GrcControlQuery::new)));
    }

    /**
     * Returns the node for one id and leaves the not-found case to foundOptional.
     */
    @GetMapping("control-node/{id}")
    public ResponseEntity<AppTreeNode<GrcControl>> findControlNode(@PathVariable("id") String id) {
        return foundOptional(() -> module.findControlNode(id));
    }

    @PostMapping("control/tree")
    public ResponseEntity<List<AppTreeNode<GrcControl>>> findControlsTreeByQuery(@RequestBody GrcControlQueryData query) {
        return foundList(() -> module.findControlsTreeByQuery(validateQuery(query, GrcControlQueryData::new, GrcControlQuery::new)));
    }

    /**
     * The path is bound from a single URL segment, and the module's NCreatedDto result goes to
     * createdDto instead of the plain created helper.
     */
    @PostMapping("control/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<GrcControl>> findOrCreateControl(@PathVariable("path") String path) {
        return createdDto(() -> module.findOrCreateControl(path));
    }

}
