/*
 * Implements GrcModule over an injected GrcControlRepo and AppEntityManager, labelling
 * entity-manager calls "Control". Name and short-name lookups run equality queries through
 * findControlsByQuery, and the ref variants map found controls with toRef. Controls form a tree: a
 * tree for a query comes from the repository, while findControlNode assembles one subtree with one
 * query per node. Both ref-tree methods end at findControlsTreeByQuery.
 */
package net.obnevex.protos.modules.grc.service.impl;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.grc.infra.GrcModuleId;
import net.obnevex.protos.grc.infra.entity.GrcControl;
import net.obnevex.protos.grc.infra.query.GrcControlQuery;
import net.obnevex.protos.grc.infra.ref.GrcControlRef;
import net.obnevex.protos.modules.grc.dal.api.GrcControlRepo;
import net.obnevex.protos.modules.grc.service.api.GrcModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@AppModule(name = GrcModuleId.NAME, moduleType = AppModuleType.MAIN)
@PulledUp
public class GrcModuleImpl implements GrcModule {

    @Autowired
    private GrcControlRepo repo;
    @Autowired
    private AppEntityManager entityManager;

    @Override
    public GrcControl addControl(GrcControl grcControl) {
        return repo.addWithTrace(grcControl);
    }

    @Override
    public GrcControl updateControl(GrcControl grcControl) {
        return repo.updateWithTrace(grcControl);
    }

    @Override
    public boolean removeControl(String id, RemoveStrategy strategy) {
        // Single removal forwards the caller's strategy to the entity manager; removeControls
        // below gives none.
        return entityManager.removeById(repo, id, strategy, "Control");
    }

    @Override
    public Map<String, Boolean> removeControls(String[] ids) {
        return entityManager.removeAllById(repo, ids, "Control");
    }

    @Override
    public NOptional<GrcControlRef> findControlRefByName(String name) {
        return findControlByName(name).map(GrcControl::toRef);
    }

    @Override
    public NOptional<GrcControlRef> findControlRefById(String id) {
        return findControlById(id).map(GrcControl::toRef);
    }

    @Override
    public NOptional<GrcControl> findControlById(String id) {
        return entityManager.findById(repo, id, "Control");
    }

    @Override
    public NOptional<GrcControl> findControlByRef(GrcControlRef ref) {
        // A null ref passes a null id on rather than being dereferenced.
        return findControlById(ref == null ? null : ref.getId());
    }

    @Override
    public NOptional<GrcControl> findControlByName(String name) {
        return NOptional.ofNamedSingleton(findControlsByQuery(new GrcControlQuery().whereName().is(name)), "Control " + name);
    }

    @Override
    public NOptional<GrcControl> findControlByShortName(String shortName) {
        // Uses the same "Control " label prefix as the name lookup, followed by the short name.
        return NOptional.ofNamedSingleton(findControlsByQuery(new GrcControlQuery().whereShortName().is(shortName)), "Control " + shortName);
    }

    @Override
    public List<GrcControlRef> findControlRefsByQuery(GrcControlQuery query) {
        return findControlsByQuery(query).stream().map(GrcControl::toRef).collect(Collectors.toList());
    }

    @Override
    public List<GrcControl> findControlsByQuery(GrcControlQuery query) {
        return repo.findByQuery(query);
    }

    @Override
    public NCreated<GrcControl> findOrCreateControl(String controlName) {
        // Looks up by name only; on a miss a new control carrying just that name is stored through
        // addControl and returned as new.
        return findControlByName(controlName).map(NCreated::ofExisting).orElseGet(() -> {
            GrcControl control = new GrcControl();
            control.setName(controlName);
            return NCreated.ofNew(addControl(control));
        });
    }

    /**
     * The control of that id (or else of that name) with the nodes of its descendants.
     */
    @Override
    public NOptional<AppTreeNode<GrcControl>> findControlNode(String idOrName) {
        // The id is tried before the name; the name query runs only when no control has that id.
        return findControlById(idOrName).orElseGetOptionalFrom(() -> findControlByName(idOrName)).map(this::node);
    }

    /**
     * Runs one query per node for the controls whose parent is this control's ref and recurses
     * into each child; a leaf still costs one query, which returns an empty list.
     */
    private AppTreeNode<GrcControl> node(GrcControl control) {
        AppTreeNode<GrcControl> node = new AppTreeNode<>(control);
        findControlsByQuery(new GrcControlQuery().whereParent().is(control.toRef())).forEach(c -> node.getChildren().add(node(c)));
        return node;
    }

    @Override
    public List<AppTreeNode<GrcControlRef>> findControlsRefsTreeByQuery(GrcControlQuery query) {
        // Two names for the same call: this one delegates to findControlRefsTreeByQuery, which
        // holds the logic.
        return findControlRefsTreeByQuery(query);
    }

    @Override
    public List<AppTreeNode<GrcControl>> findControlsTreeByQuery(GrcControlQuery query) {
        return repo.findTreeByQuery(query);
    }

    @Override
    public List<AppTreeNode<GrcControlRef>> findControlRefsTreeByQuery(GrcControlQuery query) {
        // Builds the full tree through the repository, then maps each root node to refs with
        // AppTreeNode.map.
        return findControlsTreeByQuery(query).stream().map(n -> n.map(GrcControl::toRef)).collect(Collectors.toList());
    }
}
