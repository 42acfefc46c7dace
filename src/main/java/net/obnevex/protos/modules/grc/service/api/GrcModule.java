/*
 * Declares the operations for managing GrcControl entities: adding, updating and removing them;
 * looking one up by id, name, short name or GrcControlRef; listing them by a GrcControlQuery as
 * full entities or as GrcControlRef values; finding or creating one by name; and returning them
 * arranged as AppTreeNode trees. Single lookups return NOptional.
 */
package net.obnevex.protos.modules.grc.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.grc.infra.entity.GrcControl;
import net.obnevex.protos.grc.infra.query.GrcControlQuery;
import net.obnevex.protos.grc.infra.ref.GrcControlRef;

public interface GrcModule {
    GrcControl addControl(GrcControl grcControl);

    GrcControl updateControl(GrcControl grcControl);

    boolean removeControl(String id, RemoveStrategy strategy);

    /**
     * Unlike single removal, batch removal takes no RemoveStrategy and returns a String-to-Boolean
     * map instead of one boolean.
     */
    Map<String,Boolean> removeControls(String[] ids);

    NOptional<GrcControlRef> findControlRefByName(String name);

    NOptional<GrcControlRef> findControlRefById(String id);

    NOptional<GrcControl> findControlById(String id);

    NOptional<GrcControl> findControlByRef(GrcControlRef ref);

    NOptional<GrcControl> findControlByName(String name);

    NOptional<GrcControl> findControlByShortName(String shortName);

    List<GrcControlRef> findControlRefsByQuery(GrcControlQuery query);
    List<GrcControl> findControlsByQuery(GrcControlQuery query);

    /**
     * The result comes wrapped in NCreated rather than NOptional.
     */
    NCreated<GrcControl> findOrCreateControl(String controlName);

    NOptional<AppTreeNode<GrcControl>> findControlNode(String idOrName);

    List<AppTreeNode<GrcControlRef>> findControlsRefsTreeByQuery(GrcControlQuery query);

    List<AppTreeNode<GrcControl>> findControlsTreeByQuery(GrcControlQuery query);

    List<AppTreeNode<GrcControlRef>> findControlRefsTreeByQuery(GrcControlQuery query);
}
