/*
 * Declares the service contract for supplier invoices, with no implementation given here. Four
 * entity families, payments, piece types, piece configs and the pieces themselves, share one
 * pattern: add and update return the entity, single removal takes a key plus a RemoveStrategy,
 * bulk removal returns a per-key Boolean map, and lookups by name, id or ref come wrapped in
 * NOptional. Refs from the find*Ref methods can be passed to the matching find*ByRef method to
 * load the full entity. Module-wide operations sit beside these: institution enablement, module
 * config, tax evaluation, document generation and ref numbering.
 */
package net.obnevex.protos.suppliers.invoices.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.model.FsResource;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.common.RefNumberInfo;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.invoices.infra.entity.InvcPieceRow;
import net.obnevex.protos.invoices.infra.model.InvcPieceDto;
import net.obnevex.protos.invoices.infra.model.InvcPieceKind;
import net.obnevex.protos.invoices.infra.model.InvcTaxDetailedSummaryDto;
import net.obnevex.protos.invoices.infra.model.InvcTaxSummaryDto;
import net.obnevex.protos.invoices.infra.model.NextPieceRefNumberRequest;
import net.obnevex.protos.modules.products.infra.entity.InvrProduct;
import net.obnevex.protos.modules.products.infra.ref.InvrProductRef;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierRef;
import net.obnevex.protos.suppliers.invoices.infra.entity.InvcSupplierPiece;
import net.obnevex.protos.suppliers.invoices.infra.entity.InvcSupplierPieceConfig;
import net.obnevex.protos.suppliers.invoices.infra.entity.InvcSupplierPiecePayment;
import net.obnevex.protos.suppliers.invoices.infra.entity.InvcSupplierPieceType;
import net.obnevex.protos.suppliers.invoices.infra.model.InvcSupplierInvoicesConfigModel;
import net.obnevex.protos.suppliers.invoices.infra.query.InvcSupplierPieceConfigQuery;
import net.obnevex.protos.suppliers.invoices.infra.query.InvcSupplierPiecePaymentQuery;
import net.obnevex.protos.suppliers.invoices.infra.query.InvcSupplierPieceQuery;
import net.obnevex.protos.suppliers.invoices.infra.query.InvcSupplierPieceTypeQuery;
import net.obnevex.protos.suppliers.invoices.infra.ref.InvcSupplierPieceConfigRef;
import net.obnevex.protos.suppliers.invoices.infra.ref.InvcSupplierPiecePaymentRef;
import net.obnevex.protos.suppliers.invoices.infra.ref.InvcSupplierPieceRef;
import net.obnevex.protos.suppliers.invoices.infra.ref.InvcSupplierPieceTypeRef;
import net.obnevex.protos.taxes.infra.entity.AccTax;

/**
 * Only signatures are declared, so whatever guarantees callers get (transactions, validation, what
 * a null argument does) come from the implementing class.
 */
public interface InvcSupplierInvoicesModule {

    /**
     * Takes an institution ref and a flag and returns a boolean result; the result's meaning is
     * fixed by the implementation.
     */
    boolean enableInstitutionWithSupplierInvoices(AppHomeInstitutionRef ref, boolean enable);

    /**
     * Returns plain refs, not institution entities, in a List rather than a paginated result.
     */
    List<AppHomeInstitutionRef> findInstitutionRefsWithSupplierInvoices();

    /**
     * Gives product refs rather than InvrProduct entities, so callers needing full products must
     * load them separately.
     */
    List<InvrProductRef> findProductsBySupplier(InvcSupplierRef ref);

    /**
     * Takes a generic InvcPieceRow, not a supplier-specific type, and returns the resulting
     * InvrProduct entity.
     */
    InvrProduct saveProductFromRow(InvcPieceRow piece);

    /**
     * Returns an InvcSupplierInvoicesConfigModel, so callers should use the returned value rather
     * than assume the argument was kept as given.
     */
    InvcSupplierInvoicesConfigModel updateModuleConfig(InvcSupplierInvoicesConfigModel config);

    /**
     * Takes no arguments, so there is one config model for the whole module, unlike the per-name
     * InvcSupplierPieceConfig entities below.
     */
    InvcSupplierInvoicesConfigModel findModuleConfig();

    /**
     * Takes a generic InvcPieceDto; unlike the overload below, no tax list is supplied, so taxes
     * must be resolved by the implementation.
     */
    InvcTaxDetailedSummaryDto evaluateSupplierInvoiceTaxDetailedSummary(InvcPieceDto piece);

    /**
     * Same computation as the one-argument form, but with the caller supplying the AccTax list to
     * apply.
     */
    InvcTaxDetailedSummaryDto evaluateSupplierInvoiceTaxDetailedSummary(InvcPieceDto piece, List<AccTax> taxes);

    /**
     * Takes a piece ref and returns an FsResource, so the output is a file resource rather than an
     * entity.
     */
    FsResource generateSupplierPiece(InvcSupplierPieceRef ref);

    // Management of:  net.obnevex.protos.suppliers.invoices.infra.entity.InvcSupplierPiecePayment
    InvcSupplierPiecePayment addSupplierPiecePayment(InvcSupplierPiecePayment value);

    InvcSupplierPiecePayment updateSupplierPiecePayment(InvcSupplierPiecePayment value);

    /**
     * Removal is keyed by a String ref and governed by a RemoveStrategy, while the bulk form below
     * takes no strategy.
     */
    boolean removeSupplierPiecePayment(String ref, RemoveStrategy strategy);

    /**
     * Each input ref becomes a key in the returned map with its own Boolean outcome, so one failed
     * entry does not hide the others.
     */
    Map<String, Boolean> removeSupplierPiecePayments(String[] refs);

    /**
     * Returns an NOptional, so a missing name is expressed through the wrapper instead of a thrown
     * error.
     */
    NOptional<InvcSupplierPiecePaymentRef> findSupplierPiecePaymentRefByName(String name);

    NOptional<InvcSupplierPiecePaymentRef> findSupplierPiecePaymentRefById(String id);

    NOptional<InvcSupplierPiecePayment> findSupplierPiecePaymentById(String id);

    NOptional<InvcSupplierPiecePayment> findSupplierPiecePaymentByRef(InvcSupplierPiecePaymentRef ref);

    NOptional<InvcSupplierPiecePayment> findSupplierPiecePaymentByName(String name);

    List<InvcSupplierPiecePaymentRef> findSupplierPiecePaymentRefsByQuery(InvcSupplierPiecePaymentQuery query);

    List<InvcSupplierPiecePayment> findSupplierPiecePaymentsByQuery(InvcSupplierPiecePaymentQuery query);

    /**
     * Paginated variant of the query lookup; the same query type drives the list, ref and
     * paginated forms.
     */
    AppPaginated<InvcSupplierPiecePayment> findPaginatedSupplierPiecePaymentsByQuery(InvcSupplierPiecePaymentQuery query);

    /**
     * NCreated wraps the entity returned by a name lookup that may create it.
     */
    NCreated<InvcSupplierPiecePayment> findOrCreateSupplierPiecePayment(String name);

    // Management of:  net.obnevex.protos.suppliers.invoices.infra.entity.InvcSupplierPieceType
    InvcSupplierPieceType addSupplierPieceType(InvcSupplierPieceType value);

    InvcSupplierPieceType updateSupplierPieceType(InvcSupplierPieceType value);

    boolean removeSupplierPieceType(String ref, RemoveStrategy strategy);

    Map<String, Boolean> removeSupplierPieceTypes(String[] refs);

    NOptional<InvcSupplierPieceTypeRef> findSupplierPieceTypeRefByName(String name);

    NOptional<InvcSupplierPieceTypeRef> findSupplierPieceTypeRefById(String id);

    NOptional<InvcSupplierPieceType> findSupplierPieceTypeById(String id);

    NOptional<InvcSupplierPieceType> findSupplierPieceTypeByRef(InvcSupplierPieceTypeRef ref);

    NOptional<InvcSupplierPieceType> findSupplierPieceTypeByName(String name);

    List<InvcSupplierPieceTypeRef> findSupplierPieceTypeRefsByQuery(InvcSupplierPieceTypeQuery query);

    List<InvcSupplierPieceType> findSupplierPieceTypesByQuery(InvcSupplierPieceTypeQuery query);

    AppPaginated<InvcSupplierPieceType> findPaginatedSupplierPieceTypesByQuery(InvcSupplierPieceTypeQuery query);

    /**
     * Piece types and piece configs offer count, emptiness and existence checks by query; payments
     * and pieces do not.
     */
    long countSupplierPieceTypesByQuery(InvcSupplierPieceTypeQuery query);

    boolean isEmptySupplierPieceTypesByQuery(InvcSupplierPieceTypeQuery query);

    boolean existsSupplierPieceTypesByQuery(InvcSupplierPieceTypeQuery query);

    /**
     * Takes only a name, so any other fields of a newly created piece type are left to the
     * implementation.
     */
    NCreated<InvcSupplierPieceType> findOrCreateSupplierPieceType(String name);

    // Management of:  net.obnevex.protos.suppliers.invoices.infra.entity.InvcSupplierPieceConfig
    InvcSupplierPieceConfig addSupplierPieceConfig(InvcSupplierPieceConfig value);

    InvcSupplierPieceConfig updateSupplierPieceConfig(InvcSupplierPieceConfig value);

    boolean removeSupplierPieceConfig(String ref, RemoveStrategy strategy);

    Map<String, Boolean> removeSupplierPieceConfigs(String[] refs);

    NOptional<InvcSupplierPieceConfigRef> findSupplierPieceConfigRefByName(String name);

    NOptional<InvcSupplierPieceConfigRef> findSupplierPieceConfigRefById(String id);

    NOptional<InvcSupplierPieceConfig> findSupplierPieceConfigById(String id);

    NOptional<InvcSupplierPieceConfig> findSupplierPieceConfigByRef(InvcSupplierPieceConfigRef ref);

    NOptional<InvcSupplierPieceConfig> findSupplierPieceConfigByName(String name);

    List<InvcSupplierPieceConfigRef> findSupplierPieceConfigRefsByQuery(InvcSupplierPieceConfigQuery query);

    List<InvcSupplierPieceConfig> findSupplierPieceConfigsByQuery(InvcSupplierPieceConfigQuery query);

    AppPaginated<InvcSupplierPieceConfig> findPaginatedSupplierPieceConfigsByQuery(InvcSupplierPieceConfigQuery query);

    long countSupplierPieceConfigsByQuery(InvcSupplierPieceConfigQuery query);

    boolean isEmptySupplierPieceConfigsByQuery(InvcSupplierPieceConfigQuery query);

    boolean existsSupplierPieceConfigsByQuery(InvcSupplierPieceConfigQuery query);

    /**
     * Takes a name only, like the other find-or-create methods in this interface.
     */
    NCreated<InvcSupplierPieceConfig> findOrCreateSupplierPieceConfig(String name);

    /**
     * Returns the plain InvcTaxSummaryDto, not the detailed form produced by the
     * evaluateSupplierInvoiceTaxDetailedSummary overloads.
     */
    InvcTaxSummaryDto evaluateSupplierInvoiceTaxSummary(InvcPieceDto piece);

    /**
     * Caller-supplied taxes variant of the summary evaluation, mirroring the detailed pair.
     */
    InvcTaxSummaryDto evaluateSupplierInvoiceTaxSummary(InvcPieceDto piece, List<AccTax> taxes);

    /**
     * Pieces use the same add/update/remove shape as the other families but take a parameter named
     * piece.
     */
    InvcSupplierPiece addSupplierPiece(InvcSupplierPiece piece);

    InvcSupplierPiece updateSupplierPiece(InvcSupplierPiece piece);

    /**
     * Keyed by a String reference with a RemoveStrategy, as in the other single-removal methods.
     */
    boolean removeSupplierPiece(String reference, RemoveStrategy strategy);

    Map<String, Boolean> removeSupplierPieces(String[] references);

    NOptional<InvcSupplierPieceRef> findSupplierPieceRefByName(String name);

    NOptional<InvcSupplierPieceRef> findSupplierPieceRefById(String id);

    NOptional<InvcSupplierPiece> findSupplierPieceById(String id);

    NOptional<InvcSupplierPiece> findSupplierPieceByRef(InvcSupplierPieceRef ref);

    NOptional<InvcSupplierPiece> findSupplierPieceByName(String name);

    List<InvcSupplierPieceRef> findSupplierPieceRefsByQuery(InvcSupplierPieceQuery query);

    List<InvcSupplierPiece> findSupplierPiecesByQuery(InvcSupplierPieceQuery query);

    AppPaginated<InvcSupplierPiece> findPaginatedSupplierPiecesByQuery(InvcSupplierPieceQuery query);

    /**
     * Numbering can be requested by piece kind alone or, in the overload below, by a fuller
     * request object.
     */
    RefNumberInfo nextSupplierPieceRefNumber(InvcPieceKind kind);

    /**
     * Returns the same RefNumberInfo type as the kind-only overload.
     */
    RefNumberInfo nextSupplierPieceRefNumber(NextPieceRefNumberRequest request);

    /**
     * Final find-or-create entry; like the others it takes only a name and returns the entity
     * wrapped in NCreated.
     */
    NCreated<InvcSupplierPiece> findOrCreateSupplierPiece(String name);

}
