/*
 * Declares the service contract for customers and customer users: adding, updating and removing
 * them, looking them up by id, name, reference or query, and reading or updating the module's
 * configuration. The customer and customer-user groups mirror each other, each with single and
 * batch add and remove, find-or-create by name, and query-based list, paginated, count, emptiness
 * and existence checks. The interface fixes only signatures; storage, validation and matching
 * rules belong to implementations.
 */
package net.obnevex.protos.customers.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.customers.infra.entity.InvcCustomer;
import net.obnevex.protos.customers.infra.entity.InvcCustomerUser;
import net.obnevex.protos.customers.infra.model.InvcCustomersConfigModel;
import net.obnevex.protos.customers.infra.query.InvcCustomerQuery;
import net.obnevex.protos.customers.infra.query.InvcCustomerUserQuery;
import net.obnevex.protos.customers.infra.ref.InvcCustomerRef;
import net.obnevex.protos.customers.infra.ref.InvcCustomerUserRef;

public interface InvcCustomersModule {
    //    <editor-fold desc="Customer">
    ////////////////////////////////////////////////////////////////////////
    ////  Customer
    ////////////////////////////////////////////////////////////////////////

    InvcCustomer addCustomer(InvcCustomer customer);

    /**
     * Returns an InvcCustomer rather than void, so callers can use the returned instance after the
     * update.
     */
    InvcCustomer updateCustomer(InvcCustomer invcCustomer);

    /**
     * The single removal takes a RemoveStrategy per call, but the batch form below takes only ids,
     * so any strategy it applies is left to the implementation.
     */
    boolean removeCustomer(String id, RemoveStrategy strategy);
    Map<String, Boolean> removeCustomers(String[] ids);


    ////////////////////////////////////////////////////////////////////////
    ////  CustomerQuery
    ////////////////////////////////////////////////////////////////////////

    NOptional<InvcCustomerRef> findCustomerRefByName(String name);

    /**
     * Ref lookups return InvcCustomerRef rather than the full entity, each wrapped in NOptional
     * for the no-match case.
     */
    NOptional<InvcCustomerRef> findCustomerRefById(String id);

    NOptional<InvcCustomer> findCustomerById(String id);

    NOptional<InvcCustomer> findCustomerByRef(InvcCustomerRef ref);

    NOptional<InvcCustomer> findCustomerByName(String name);

    /**
     * Both list forms take the same InvcCustomerQuery; one yields refs, the other full entities.
     */
    List<InvcCustomerRef> findCustomerRefsByQuery(InvcCustomerQuery query);
    List<InvcCustomer> findCustomersByQuery(InvcCustomerQuery query);

    /**
     * Same query type as the list forms, but the result comes back as an AppPaginated wrapper
     * instead of a List.
     */
    AppPaginated<InvcCustomer> findPaginatedCustomersByQuery(InvcCustomerQuery query);

    /**
     * Yields at most one customer; this signature does not say what happens when several match.
     */
    NOptional<InvcCustomer> findCustomerByQuery(InvcCustomerQuery query);

    /**
     * The count is a long, not an int.
     */
    long countCustomersByQuery(InvcCustomerQuery query);

    /**
     * Emptiness and existence are declared as two separate checks on the same query.
     */
    boolean isEmptyCustomersByQuery(InvcCustomerQuery query);
    boolean existsCustomersByQuery(InvcCustomerQuery query);

  /////////////////////////////////////////////////////////////////////////
    ////  Module
    ////////////////////////////////////////////////////////////////////////

    InvcCustomersConfigModel updateModuleConfig(InvcCustomersConfigModel value);

    /**
     * Takes no arguments; the config model is per module, not per customer.
     */
    InvcCustomersConfigModel findModuleConfig();


    ////////////////////////////////////////////////////////////////////////
    ////  Helpers
    ////////////////////////////////////////////////////////////////////////

    void addCustomers(List<InvcCustomer> all);
    /**
     * Takes only a name; the NCreated wrapper carries the resulting customer.
     */
    NCreated<InvcCustomer> findOrCreateCustomer(String name);
//    </editor-fold>



//    <editor-fold desc="CustomerUser">
    ////////////////////////////////////////////////////////////////////////
    ////  CustomerUser
    ////////////////////////////////////////////////////////////////////////

    InvcCustomerUser addCustomerUser(InvcCustomerUser customerUser);

    void addCustomerUsers(List<InvcCustomerUser> all);

    InvcCustomerUser updateCustomerUser(InvcCustomerUser customerUser);

    boolean removeCustomerUser(String id, RemoveStrategy strategy);
    /**
     * Batch removal for users, again without a RemoveStrategy and with a String-to-Boolean map as
     * result.
     */
    Map<String, Boolean> removeCustomerUsers(String[] ids);

    ////////////////////////////////////////////////////////////////////////
    ////  CustomerUserQuery
    ////////////////////////////////////////////////////////////////////////

    NOptional<InvcCustomerUserRef> findCustomerUserRefByName(String name);

    NOptional<InvcCustomerUserRef> findCustomerUserRefById(String id);

    NOptional<InvcCustomerUser> findCustomerUserById(String id);

    NOptional<InvcCustomerUser> findCustomerUserByRef(InvcCustomerUserRef ref);

    NOptional<InvcCustomerUser> findCustomerUserByName(String name);

    List<InvcCustomerUserRef> findCustomerUserRefsByQuery(InvcCustomerUserQuery query);
    List<InvcCustomerUser> findCustomerUsersByQuery(InvcCustomerUserQuery query);

    AppPaginated<InvcCustomerUser> findPaginatedCustomerUsersByQuery(InvcCustomerUserQuery query);

    long countCustomerUsersByQuery(InvcCustomerUserQuery query);

    boolean isEmptyCustomerUsersByQuery(InvcCustomerUserQuery query);

    boolean existsCustomerUsersByQuery(InvcCustomerUserQuery query);

    /**
     * User counterpart of findOrCreateCustomer, also keyed only by name.
     */
    NCreated<InvcCustomerUser> findOrCreateCustomerUser(String name);


    ////////////////////////////////////////////////////////////////////////
    ////  Helpers
    ////////////////////////////////////////////////////////////////////////


    List<AppInstitutionRef> findRelatedInstitutions();

    List<InvcCustomerRef> findRelatedCustomerRefs();

    /**
     * Reports its outcome as a boolean rather than failing when nothing matches.
     */
    boolean removeCustomerUserIfFound(InvcCustomerUser customerUser);

    /**
     * Returns an InvcCustomerUser whether or not an add took place.
     */
    InvcCustomerUser addCustomerUserIfNotFound(InvcCustomerUser customerUser);


//    </editor-fold>

}
