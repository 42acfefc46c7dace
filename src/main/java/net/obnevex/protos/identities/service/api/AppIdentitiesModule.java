/*
 * Declares one service contract for four kinds of record: identities, identity key types,
 * civilities and civil statuses. It also covers reading and writing the module configuration and
 * producing a random identity. For each kind of record it offers the same operations: add, update,
 * remove one or many, look up by id, name or reference, run queries in several result shapes, and
 * find or create from a string. The interface holds no state and sets no required order of calls,
 * so any ordering rules belong to the implementation.
 */
package net.obnevex.protos.identities.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.identities.infra.entity.AppCivilStatus;
import net.obnevex.protos.identities.infra.entity.AppCivility;
import net.obnevex.protos.identities.infra.entity.AppIdentity;
import net.obnevex.protos.identities.infra.entity.AppIdentityKeyType;
import net.obnevex.protos.identities.infra.model.AppCivilStatusType;
import net.obnevex.protos.identities.infra.model.AppGender;
import net.obnevex.protos.identities.infra.model.AppIdentitiesConfigModel;
import net.obnevex.protos.identities.infra.query.AppCivilStatusQuery;
import net.obnevex.protos.identities.infra.query.AppCivilityQuery;
import net.obnevex.protos.identities.infra.query.AppIdentityKeyTypeQuery;
import net.obnevex.protos.identities.infra.query.AppIdentityQuery;
import net.obnevex.protos.identities.infra.ref.AppCivilStatusRef;
import net.obnevex.protos.identities.infra.ref.AppCivilityRef;
import net.obnevex.protos.identities.infra.ref.AppIdentityKeyTypeRef;

/**
 * Add and update return an entity of the same type as their argument, so callers should keep the
 * returned object rather than the one they passed in.
 */
public interface AppIdentitiesModule {

    AppIdentity addIdentity(AppIdentity o);

    AppIdentity updateIdentity(AppIdentity o);

    /**
     * Only the single-item remove takes a RemoveStrategy; the batch form below takes none, so a
     * caller who needs a particular strategy for several ids must call this method once per id.
     */
    boolean removeIdentity(String id, RemoveStrategy strategy);

    /**
     * The result maps String keys to Boolean values, giving a separate outcome for each entry
     * rather than one flag for the whole call.
     */
    Map<String, Boolean> removeIdentities(String[] ids);

    /**
     * Ref lookups return the lightweight reference type, while the matching id, name and ref
     * methods further down return the full entity, all wrapped in NOptional so a miss is not a
     * null.
     */
    NOptional<AppIdentityRef> findIdentityRefByName(String name);

    NOptional<AppIdentityRef> findIdentityRefById(String id);

    NOptional<AppIdentity> findIdentityById(String id);

    NOptional<AppIdentity> findIdentityByRef(AppIdentityRef ref);

    NOptional<AppIdentity> findIdentityByName(String name);

    /**
     * Identities are the only record kind with a short-name lookup in this contract.
     */
    NOptional<AppIdentity> findIdentityByShortName(String name);

    List<AppIdentityRef> findIdentityRefsByQuery(AppIdentityQuery q);

    List<AppIdentity> findIdentitiesByQuery(AppIdentityQuery q);

    /**
     * The same query object feeds the list, page, count, exists and isEmpty variants, so a single
     * query can be reused for all of them.
     */
    AppPaginated<AppIdentity> findPaginatedIdentitiesByQuery(AppIdentityQuery q);

    /**
     * The count comes back as a long.
     */
    long countIdentitiesByQuery(AppIdentityQuery q);

    boolean existsIdentitiesByQuery(AppIdentityQuery q);

    boolean isEmptyIdentitiesByQuery(AppIdentityQuery q);

    /**
     * This method returns NCreated rather than NOptional, so the caller gets the entity together
     * with whatever NCreated reports about it.
     */
    NCreated<AppIdentity> findOrCreateIdentity(String ref);

    /**
     * Unlike findOrCreateIdentity, both snapshot variants return NOptional, so a result can be
     * absent and nothing in the type tells whether a record was created.
     */
    NOptional<AppIdentity> findOrCreateIdentityBySnapshot(AppIdentityRef ref, AppIdentity template);

    NOptional<AppIdentity> findOrCreateIdentityBySnapshot(AppIdentity template);

    AppIdentityKeyType addIdentityKeyType(AppIdentityKeyType o);

    AppIdentityKeyType updateIdentityKeyType(AppIdentityKeyType o);

    boolean removeIdentityKeyType(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeIdentityKeyTypes(String[] ids);

    NOptional<AppIdentityKeyTypeRef> findIdentityKeyTypeRefByName(String name);

    NOptional<AppIdentityKeyTypeRef> findIdentityKeyTypeRefById(String id);

    NOptional<AppIdentityKeyType> findIdentityKeyTypeById(String id);

    NOptional<AppIdentityKeyType> findIdentityKeyTypeByRef(AppIdentityKeyTypeRef ref);

    NOptional<AppIdentityKeyType> findIdentityKeyTypeByName(String name);

    List<AppIdentityKeyTypeRef> findIdentityKeyTypeRefsByQuery(AppIdentityKeyTypeQuery q);

    List<AppIdentityKeyType> findIdentityKeyTypesByQuery(AppIdentityKeyTypeQuery q);

    AppPaginated<AppIdentityKeyType> findPaginatedIdentityKeyTypesByQuery(AppIdentityKeyTypeQuery q);

    long countIdentityKeyTypesByQuery(AppIdentityKeyTypeQuery q);

    boolean existsIdentityKeyTypesByQuery(AppIdentityKeyTypeQuery q);

    boolean isEmptyIdentityKeyTypesByQuery(AppIdentityKeyTypeQuery q);

    NCreated<AppIdentityKeyType> findOrCreateIdentityKeyType(String ref);

    AppCivility addCivility(AppCivility o);

    AppCivility updateCivility(AppCivility o);

    boolean removeCivility(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeCivilities(String[] ids);

    NOptional<AppCivilityRef> findCivilityRefByName(String name);

    NOptional<AppCivilityRef> findCivilityRefById(String id);

    NOptional<AppCivility> findCivilityById(String id);

    NOptional<AppCivility> findCivilityByRef(AppCivilityRef ref);

    NOptional<AppCivility> findCivilityByName(String name);

    List<AppCivilityRef> findCivilityRefsByQuery(AppCivilityQuery q);

    List<AppCivility> findCivilitiesByQuery(AppCivilityQuery q);

    AppPaginated<AppCivility> findPaginatedCivilitiesByQuery(AppCivilityQuery q);

    long countCivilitiesByQuery(AppCivilityQuery q);

    public boolean isEmptyCivilitiesByQuery(AppCivilityQuery q);

    public boolean existsCivilitiesByQuery(AppCivilityQuery q);

    /**
     * Civilities and civil statuses take a default value in find-or-create, but identities and key
     * types do not.
     */
    public NCreated<AppCivility> findOrCreateCivility(String ref, AppGender defaultGender);

    /**
     * Both config methods use AppIdentitiesConfigModel, and the find method takes no key, so each
     * module instance exposes a single configuration object.
     */
    AppIdentitiesConfigModel updateModuleConfig(AppIdentitiesConfigModel config);

    AppIdentitiesConfigModel findModuleConfig();

    AppIdentity generateRandomIdentity();

    AppCivilStatus addCivilStatus(AppCivilStatus o);

    AppCivilStatus updateCivilStatus(AppCivilStatus o);

    boolean removeCivilStatus(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeCivilStatuses(String[] ids);

    NOptional<AppCivilStatusRef> findCivilStatusRefByName(String name);

    NOptional<AppCivilStatusRef> findCivilStatusRefById(String id);

    NOptional<AppCivilStatus> findCivilStatusById(String id);

    NOptional<AppCivilStatus> findCivilStatusByRef(AppCivilStatusRef ref);

    NOptional<AppCivilStatus> findCivilStatusByName(String name);

    List<AppCivilStatusRef> findCivilStatusRefsByQuery(AppCivilStatusQuery q);

    List<AppCivilStatus> findCivilStatusesByQuery(AppCivilStatusQuery q);

    AppPaginated<AppCivilStatus> findPaginatedCivilStatusesByQuery(AppCivilStatusQuery q);

    long countCivilStatusesByQuery(AppCivilStatusQuery q);

    public boolean isEmptyCivilStatusesByQuery(AppCivilStatusQuery q);

    public boolean existsCivilStatusesByQuery(AppCivilStatusQuery q);

    /**
     * The default type argument is the only input here besides the string reference.
     */
    public NCreated<AppCivilStatus> findOrCreateCivilStatus(String ref, AppCivilStatusType defaultType);
}
