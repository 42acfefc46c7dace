/*
 * Service contract for attachment types: add, update and remove, lookups by id, reference, name or
 * short name, query listings, and find-or-create from one string.
 */
package net.obnevex.protos.modules.attachments.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.modules.attachments.infra.entity.FsAttachmentType;
import net.obnevex.protos.modules.attachments.infra.query.FsAttachmentTypeQuery;
import net.obnevex.protos.modules.attachments.infra.ref.FsAttachmentTypeRef;

/**
 * The Attachments module: the types of the files attached to the platform's entities.
 */
public interface FsAttachmentsModule {
    FsAttachmentType addAttachmentType(FsAttachmentType value);

    FsAttachmentType updateAttachmentType(FsAttachmentType value);

    /**
     * Single removal takes a RemoveStrategy and reports one boolean; the bulk form takes none and
     * reports one Boolean per key.
     */
    boolean removeAttachmentType(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeAttachmentTypes(String[] ids);

    /**
     * Finders return NOptional, so a missing type is an empty result rather than null.
     */
    NOptional<FsAttachmentTypeRef> findAttachmentTypeRefByName(String name);

    NOptional<FsAttachmentTypeRef> findAttachmentTypeRefById(String id);

    NOptional<FsAttachmentType> findAttachmentTypeById(String id);

    NOptional<FsAttachmentType> findAttachmentTypeByRef(FsAttachmentTypeRef ref);

    NOptional<FsAttachmentType> findAttachmentTypeByShortName(String name);

    NOptional<FsAttachmentType> findAttachmentTypeByName(String name);

    /**
     * Query results come as references, full entities or an AppPaginated page.
     */
    List<FsAttachmentTypeRef> findAttachmentTypeRefsByQuery(FsAttachmentTypeQuery query);

    List<FsAttachmentType> findAttachmentTypesByQuery(FsAttachmentTypeQuery query);

    AppPaginated<FsAttachmentType> findPaginatedAttachmentTypesByQuery(FsAttachmentTypeQuery query);

    /**
     * Takes one string and returns NCreated, which pairs the type with whether this call created
     * it.
     */
    NCreated<FsAttachmentType> findOrCreateAttachmentType(String idOrName);
}
