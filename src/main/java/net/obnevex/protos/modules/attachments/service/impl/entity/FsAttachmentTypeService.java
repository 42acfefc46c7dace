/*
 * Manages attachment types between the module facade and FsAttachmentTypeRepo. Adds and updates go
 * through the repository's traced methods. Removal resolves the entity by id and hands it, with
 * the repository, to the entity manager. Name and short-name lookups build a query and run it
 * through findAttachmentTypesByQuery, and ref results map full entities through toRef.
 */
package net.obnevex.protos.modules.attachments.service.impl.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.decorator.AppEntityService;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.GeneratorDiscard;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.core.service.impl.util.AppErrMsg;
import net.obnevex.protos.modules.attachments.dal.api.FsAttachmentTypeRepo;
import net.obnevex.protos.modules.attachments.infra.entity.FsAttachmentType;
import net.obnevex.protos.modules.attachments.infra.query.FsAttachmentTypeQuery;
import net.obnevex.protos.modules.attachments.infra.ref.FsAttachmentTypeRef;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@ForModule("Attachments")
@AppEntityService(entityType = FsAttachmentType.class)
public class FsAttachmentTypeService {

    @Autowired
    private FsAttachmentTypeRepo repo;
    @Autowired
    private AppEntityManager entityManager;

    /**
     * Returns the same instance it handed to the repository, so the caller sees whatever the
     * traced add did to it.
     */
    public FsAttachmentType addAttachmentType(FsAttachmentType value) {
        repo.addWithTrace(value);
        return value;
    }

    public FsAttachmentType updateAttachmentType(FsAttachmentType value) {
        repo.updateWithTrace(value);
        return value;
    }

    /**
     * The entity is looked up first, so a blank id gets the missing-id empty result before get()
     * is called. The boolean comes from the entity manager.
     */
    public boolean removeAttachmentType(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeWithTrace(findAttachmentTypeById(id).get(), removeStrategy, repo);
    }

    /**
     * Results are keyed by id in input order. A repeated id keeps one key holding its last
     * removal's result, and an empty array returns an empty map.
     */
    public Map<String, Boolean> removeAttachmentTypes(String[] ids) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        // check that every id exists before removing any
        for (String id : ids) {
            findAttachmentTypeById(id).get();
        }
        for (String id : ids) {
            result.put(id, removeAttachmentType(id, RemoveStrategy.DEFAULT));
        }
        return result;
    }

    public NOptional<FsAttachmentTypeRef> findAttachmentTypeRefByName(String name) {
        return findAttachmentTypeByName(name).map(FsAttachmentType::toRef);
    }

    public NOptional<FsAttachmentTypeRef> findAttachmentTypeRefById(String id) {
        return findAttachmentTypeById(id).map(FsAttachmentType::toRef);
    }

    public NOptional<FsAttachmentType> findAttachmentTypeById(String id) {
        // Blank ids are answered without a repository call, with an empty result naming
        // AttachmentType.
        if (NBlankable.isBlank(id)) {
            return NOptional.ofEmpty(AppErrMsg.missingId("AttachmentType"));
        }
        return repo.findById(id);
    }

    @GeneratorDiscard("ws")
    public NOptional<FsAttachmentType> findAttachmentTypeByRef(FsAttachmentTypeRef ref) {
        // A blank ref short-circuits the same way; otherwise only the ref's id is used.
        if (NBlankable.isBlank(ref)) {
            return NOptional.ofEmpty(AppErrMsg.missingId("AttachmentType"));
        }
        return findAttachmentTypeById(ref.getId());
    }

    public NOptional<FsAttachmentType> findAttachmentTypeByShortName(String name) {
        // Wraps the matching list as one named value, labelled e.g. "AttachmentType pdf" for the
        // name pdf.
        return NOptional.ofNamedSingleton(findAttachmentTypesByQuery(new FsAttachmentTypeQuery()
                .whereShortName().is(name)),
                "AttachmentType " + name);
    }

    public NOptional<FsAttachmentType> findAttachmentTypeByName(String name) {
        return NOptional.ofNamedSingleton(findAttachmentTypesByQuery(new FsAttachmentTypeQuery()
                .whereName().is(name)),
                "AttachmentType " + name);
    }

    public List<FsAttachmentTypeRef> findAttachmentTypeRefsByQuery(FsAttachmentTypeQuery query) {
        // Loads full entities through the same query, then converts each to a ref in order.
        return findAttachmentTypesByQuery(query).stream().map(FsAttachmentType::toRef).collect(Collectors.toList());
    }

    public List<FsAttachmentType> findAttachmentTypesByQuery(FsAttachmentTypeQuery query) {
        return repo.findByQuery(query);
    }

    public AppPaginated<FsAttachmentType> findPaginatedAttachmentTypesByQuery(FsAttachmentTypeQuery query) {
        return repo.findPaginatedByQuery(query);
    }

    public NCreated<FsAttachmentType> findOrCreateAttachmentType(String idOrName) {
        // Trace for pdf: if no type has id pdf, the short-name query runs. If that also finds
        // none, a type with name and short name both pdf is added and returned as new; otherwise
        // the found type is returned as existing. The fallback matches the short name, not the
        // name.
        return findAttachmentTypeById(idOrName).orElseGetOptionalFrom(() -> findAttachmentTypeByShortName(idOrName)).map(NCreated::ofExisting).orElseGet(() -> {
            FsAttachmentType item = new FsAttachmentType();
            item.setName(idOrName);
            item.setShortName(idOrName);
            addAttachmentType(item);
            return NCreated.ofNew(item);
        });
    }


}
