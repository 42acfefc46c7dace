/*
 * Declares the operations for managing GRC controls: adding, updating and removing them, and
 * looking them up singly, by query, or as trees. Each method takes an AppPrincipal as its first
 * argument. Lookups return either GrcControl entities or GrcControlRef references, and
 * single-result lookups wrap their result in NOptional.
 */
package net.obnevex.protos.grc.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.grc.infra.entity.GrcControl;
import net.obnevex.protos.grc.infra.query.GrcControlQuery;
import net.obnevex.protos.grc.infra.ref.GrcControlRef;

public interface GrcModule {

    GrcControl addControl(AppPrincipal principal, GrcControl control);

    GrcControl updateControl(AppPrincipal principal, GrcControl control);

    /**
     * Single removal takes a RemoveStrategy, while the bulk removeControls below takes none.
     */
    boolean removeControl(AppPrincipal principal, String id, RemoveStrategy strategy);

    /**
     * Results come back as a map of String to Boolean rather than as one boolean.
     */
    Map<String, Boolean> removeControls(AppPrincipal principal, String[] ids);

    NOptional<GrcControlRef> findControlRefByName(AppPrincipal principal, String controlTitle);

    NOptional<GrcControlRef> findControlRefById(AppPrincipal principal, String id);

    /**
     * The fully qualified GrcControl here is the same type as the imported one.
     */
    NOptional<net.obnevex.protos.grc.infra.entity.GrcControl> findControlById(AppPrincipal principal, String id);

    NOptional<net.obnevex.protos.grc.infra.entity.GrcControl> findControlByRef(AppPrincipal principal, GrcControlRef ref);

    NOptional<net.obnevex.protos.grc.infra.entity.GrcControl> findControlByName(AppPrincipal principal, String name);

    NOptional<net.obnevex.protos.grc.infra.entity.GrcControl> findControlByShortName(AppPrincipal principal, String shortName);

    List<GrcControlRef> findControlRefsByQuery(AppPrincipal principal, GrcControlQuery query);

    List<GrcControl> findControlsByQuery(AppPrincipal principal, GrcControlQuery query);

    /**
     * Returns NCreated instead of the NOptional used by the other name lookups.
     */
    NCreated<GrcControl> findOrCreateControl(AppPrincipal principal, String name);

    NOptional<AppTreeNode<GrcControl>> findControlNode(AppPrincipal principal, String name);

    /**
     * Has the same parameters and return type as findControlRefsTreeByQuery below, so
     * implementations must supply both.
     */
    List<AppTreeNode<net.obnevex.protos.grc.infra.ref.GrcControlRef>> findControlsRefsTreeByQuery(AppPrincipal principal, GrcControlQuery query);

    /**
     * Builds trees of full GrcControl entities rather than references.
     */
    List<AppTreeNode<net.obnevex.protos.grc.infra.entity.GrcControl>> findControlsTreeByQuery(AppPrincipal principal, GrcControlQuery query);

    List<AppTreeNode<net.obnevex.protos.grc.infra.ref.GrcControlRef>> findControlRefsTreeByQuery(AppPrincipal principal, GrcControlQuery query);

}
