/*
 * Declares the service contract for customer invoicing: pieces, their types, configs and payments,
 * plus module settings, tax evaluation, reference numbering, sellable products and per-institution
 * enablement. Each of the four entity kinds gets add and update returning the entity, a single
 * remove by id with a RemoveStrategy, a bulk remove by id array returning a Map, a by-id lookup
 * wrapped in NOptional and a name-based findOrCreate returning NCreated. Alongside these come ref
 * lookups and query lookups as a List or an AppPaginated page. Types and configs alone add count,
 * exists and isEmpty over the same query.
 */
package net.obnevex.protos.customers.invoices.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.decorator.GeneratorDiscard;
import net.obnevex.protos.core.infra.model.FsResource;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.common.RefNumberInfo;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.customers.invoices.infra.entity.InvcCustomerPiece;
import net.obnevex.protos.customers.invoices.infra.entity.InvcCustomerPieceConfig;
import net.obnevex.protos.customers.invoices.infra.entity.InvcCustomerPiecePayment;
import net.obnevex.protos.customers.invoices.infra.entity.InvcCustomerPieceType;
import net.obnevex.protos.customers.invoices.infra.model.InvcCustomerInvoicesConfigModel;
import net.obnevex.protos.customers.invoices.infra.query.InvcCustomerPieceConfigQuery;
import net.obnevex.protos.customers.invoices.infra.query.InvcCustomerPiecePaymentQuery;
import net.obnevex.protos.customers.invoices.infra.query.InvcCustomerPieceQuery;
import net.obnevex.protos.customers.invoices.infra.query.InvcCustomerPieceTypeQuery;
import net.obnevex.protos.customers.invoices.infra.ref.InvcCustomerPieceConfigRef;
import net.obnevex.protos.customers.invoices.infra.ref.InvcCustomerPiecePaymentRef;
import net.obnevex.protos.customers.invoices.infra.ref.InvcCustomerPieceRef;
import net.obnevex.protos.customers.invoices.infra.ref.InvcCustomerPieceTypeRef;
import net.obnevex.protos.invoices.infra.model.InvcPieceDto;
import net.obnevex.protos.invoices.infra.model.InvcPieceKind;
import net.obnevex.protos.invoices.infra.model.InvcTaxDetailedSummaryDto;
import net.obnevex.protos.invoices.infra.model.InvcTaxSummaryDto;
import net.obnevex.protos.invoices.infra.model.NextPieceRefNumberRequest;
import net.obnevex.protos.modules.products.infra.entity.InvrProduct;
import net.obnevex.protos.modules.products.infra.query.InvrProductQuery;
import net.obnevex.protos.taxes.infra.entity.AccTax;

public interface InvcCustomerInvoicesModule {

    InvcCustomerPiece addCustomerPiece(InvcCustomerPiece piece);

    /**
     * Takes a ref rather than a piece, so a caller holding only an id or name can first resolve
     * one through findCustomerPieceRefById or findCustomerPieceRefByName.
     */
    FsResource generateCustomerPiece(InvcCustomerPieceRef ref);

    InvcCustomerPiece updateCustomerPiece(InvcCustomerPiece piece);

    /**
     * Only the single-item remove takes a RemoveStrategy; removeCustomerPieces has no such
     * argument, so a batch caller cannot pick one.
     */
    boolean removeCustomerPiece(String id, RemoveStrategy strategy);

    /**
     * Returns a Map of String to Boolean instead of one flag, which lets each entry of a batch
     * carry its own outcome; the same shape recurs for types, configs and payments.
     */
    Map<String, Boolean> removeCustomerPieces(String[] ids);


    /**
     * The one-argument form passes no tax list, while the overload taking List<AccTax> receives
     * the taxes from the caller; the detailed summary methods pair up the same way.
     */
    InvcTaxSummaryDto evaluateCustomerInvoiceTaxSummary(InvcPieceDto piece);


    List<InvcCustomerPiece> findCustomerPiecesByQuery(InvcCustomerPieceQuery query);

    /**
     * Same query type as findCustomerPiecesByQuery, but the result is an AppPaginated page instead
     * of a full List.
     */
    AppPaginated<InvcCustomerPiece> findPaginatedCustomerPiecesByQuery(InvcCustomerPieceQuery query);

    NOptional<InvcCustomerPiece> findCustomerPieceById(String id);

    /**
     * The boolean argument serves both directions, so passing false with the same ref is how the
     * contract withdraws an institution; findInstitutionRefsWithCustomerInvoices is the matching
     * read.
     */
    boolean enableInstitutionWithCustomerInvoices(AppHomeInstitutionRef institutionRef, boolean enable);

    List<AppHomeInstitutionRef> findInstitutionRefsWithCustomerInvoices();

    InvcCustomerPieceType addCustomerPieceType(InvcCustomerPieceType pieceType);

    InvcCustomerPieceType updateCustomerPieceType(InvcCustomerPieceType pieceType);

    boolean removeCustomerPieceType(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeCustomerPieceTypes(String[] ids);

    NOptional<InvcCustomerPieceTypeRef> findCustomerPieceTypeRefByName(String name);


    NOptional<InvcCustomerPieceTypeRef> findCustomerPieceTypeRefById(String id);

    NOptional<InvcCustomerPieceType> findCustomerPieceTypeById(String id);


    @GeneratorDiscard("ws")
    NOptional<InvcCustomerPieceType> findCustomerPieceTypeByRef(InvcCustomerPieceTypeRef ref);


    /**
     * Returns a boxed Boolean, unlike the primitive results of the remove methods, so by its type
     * a null result is possible and callers unboxing it must allow for that; sendReminder has the
     * same shape.
     */
    Boolean validateInvoice(InvcCustomerPieceRef ref);

    NOptional<InvcCustomerPieceType> findCustomerPieceTypeByName(String name);

    NOptional<InvcCustomerPieceType> findCustomerPieceTypeByShortName(String shortName);

    List<InvcCustomerPieceTypeRef> findCustomerPieceTypeRefsByQuery(InvcCustomerPieceTypeQuery query);

    List<InvcCustomerPieceType> findCustomerPieceTypesByQuery(InvcCustomerPieceTypeQuery query);

    AppPaginated<InvcCustomerPieceType> findPaginatedCustomerPieceTypesByQuery(InvcCustomerPieceTypeQuery query);

    /**
     * Count, exists and isEmpty all take the same query type as the list lookups; only piece types
     * and configs offer this trio.
     */
    long countCustomerPieceTypesByQuery(InvcCustomerPieceTypeQuery query);

    boolean existsCustomerPieceTypesByQuery(InvcCustomerPieceTypeQuery query);

    boolean isEmptyCustomerPieceTypesByQuery(InvcCustomerPieceTypeQuery query);

    /**
     * Only a name goes in, so every other field of a type created here is set by the
     * implementation, not by the caller.
     */
    NCreated<InvcCustomerPieceType> findOrCreateCustomerPieceType(String name);

    InvcCustomerPieceConfig addCustomerPieceConfig(InvcCustomerPieceConfig config);

    InvcCustomerPieceConfig updateCustomerPieceConfig(InvcCustomerPieceConfig config);

    boolean removeCustomerPieceConfig(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeCustomerPieceConfigs(String[] ids);

    NOptional<InvcCustomerPieceConfigRef> findCustomerPieceConfigRefByName(String name);


    NOptional<InvcCustomerPieceConfigRef> findCustomerPieceConfigRefById(String id);

    NOptional<InvcCustomerPieceConfig> findCustomerPieceConfigById(String id);


    @GeneratorDiscard("ws")
    NOptional<InvcCustomerPieceConfig> findCustomerPieceConfigByRef(InvcCustomerPieceConfigRef ref);

    NOptional<InvcCustomerPieceConfig> findCustomerPieceConfigByName(String name);

    List<InvcCustomerPieceConfigRef> findCustomerPieceConfigRefsByQuery(InvcCustomerPieceConfigQuery query);

    List<InvcCustomerPieceConfig> findCustomerPieceConfigsByQuery(InvcCustomerPieceConfigQuery query);

    AppPaginated<InvcCustomerPieceConfig> findPaginatedCustomerPieceConfigsByQuery(InvcCustomerPieceConfigQuery query);

    long countCustomerPieceConfigsByQuery(InvcCustomerPieceConfigQuery query);

    boolean existsCustomerPieceConfigsByQuery(InvcCustomerPieceConfigQuery query);

    boolean isEmptyCustomerPieceConfigsByQuery(InvcCustomerPieceConfigQuery query);

    NCreated<InvcCustomerPieceConfig> findOrCreateCustomerPieceConfig(String name);

    InvcCustomerPiecePayment addCustomerPiecePayment(InvcCustomerPiecePayment payment);

    List<InvcCustomerPiecePayment> findCustomerPiecePaymentsByQuery(InvcCustomerPiecePaymentQuery query);

    AppPaginated<InvcCustomerPiecePayment> findPaginatedCustomerPiecePaymentsByQuery(InvcCustomerPiecePaymentQuery query);

    NOptional<InvcCustomerPiecePayment> findCustomerPiecePaymentByName(String name);

    NOptional<InvcCustomerPiecePayment> findCustomerPiecePaymentById(String id);

    List<InvcCustomerPiecePaymentRef> findCustomerPiecePaymentRefsByQuery(InvcCustomerPiecePaymentQuery query);

    InvcCustomerPiecePayment updateCustomerPiecePayment(InvcCustomerPiecePayment payment);

    boolean removeCustomerPiecePayment(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeCustomerPiecePayments(String[] ids);

    /**
     * Neither config method takes an institution or id, and the update returns an
     * InvcCustomerInvoicesConfigModel rather than a boolean.
     */
    InvcCustomerInvoicesConfigModel updateModuleConfig(InvcCustomerInvoicesConfigModel model);

    InvcCustomerInvoicesConfigModel findModuleConfig();

    NOptional<InvcCustomerPieceRef> findCustomerPieceRefByName(String name);


    NOptional<InvcCustomerPieceRef> findCustomerPieceRefById(String id);

    NOptional<InvcCustomerPiece> findCustomerPieceByRef(InvcCustomerPieceRef ref);

    NOptional<InvcCustomerPiece> findCustomerPieceByName(String name);

    List<InvcCustomerPieceRef> findCustomerPieceRefsByQuery(InvcCustomerPieceQuery query);

    NCreated<InvcCustomerPiece> findOrCreateCustomerPiece(String name);

    InvcTaxSummaryDto evaluateCustomerInvoiceTaxSummary(InvcPieceDto piece, List<AccTax> taxes);

    InvcTaxDetailedSummaryDto evaluateCustomerInvoiceTaxDetailedSummary(InvcPieceDto piece);

    InvcTaxDetailedSummaryDto evaluateCustomerInvoiceTaxDetailedSummary(InvcPieceDto piece, List<AccTax> list);

    NOptional<InvcCustomerPiecePaymentRef> findCustomerPiecePaymentRefByName(String name);

    NOptional<InvcCustomerPiecePaymentRef> findCustomerPiecePaymentRefById(String id);

    NOptional<InvcCustomerPiecePayment> findCustomerPiecePaymentByRef(InvcCustomerPiecePaymentRef ref);

    NCreated<InvcCustomerPiecePayment> findOrCreateCustomerPiecePayment(String name);


    /**
     * Two overloads yield a RefNumberInfo: one keyed only by InvcPieceKind, the other by a
     * NextPieceRefNumberRequest.
     */
    RefNumberInfo nextCustomerPieceRefNumber(InvcPieceKind kind);
    RefNumberInfo nextCustomerPieceRefNumber(NextPieceRefNumberRequest r);

    /**
     * Interface methods are implicitly public, so the explicit modifier here and on the paginated
     * variant changes nothing; both take InvrProductQuery from the products package rather than an
     * invoice query.
     */
    public List<InvrProduct> findProductsForSellByQuery(InvrProductQuery query);


    public AppPaginated<InvrProduct> findPaginatedProductsForSellByQuery(InvrProductQuery query);

    Boolean sendReminder(InvcCustomerPieceRef ref);
}
