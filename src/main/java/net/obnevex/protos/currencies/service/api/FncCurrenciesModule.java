/*
 * Declares the service contract for currencies, currency types and exchange rates. Each kind gets
 * add, update, single and bulk removal, lookups by id, name or reference, and query-based list and
 * page searches. Lookups come in two forms: one returns a lightweight reference and the other the
 * full entity, with findXByRef going from the first to the second. A currency is created against a
 * currency type reference, so the type has to be resolved or created first. Amounts are converted
 * to and from a base currency at a given instant.
 */
package net.obnevex.protos.currencies.service.api;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.currencies.infra.entity.FncCurrency;
import net.obnevex.protos.currencies.infra.entity.FncCurrencyExchangeRate;
import net.obnevex.protos.currencies.infra.entity.FncCurrencyType;
import net.obnevex.protos.currencies.infra.model.FncCurrencyExchangeRequest;
import net.obnevex.protos.currencies.infra.query.FncCurrencyExchangeRateQuery;
import net.obnevex.protos.currencies.infra.query.FncCurrencyQuery;
import net.obnevex.protos.currencies.infra.query.FncCurrencyTypeQuery;
import net.obnevex.protos.currencies.infra.ref.FncCurrencyExchangeRateRef;
import net.obnevex.protos.currencies.infra.ref.FncCurrencyRef;
import net.obnevex.protos.currencies.infra.ref.FncCurrencyTypeRef;

/**
 * Only method signatures are declared here; callers depend on this contract, so changing a
 * signature changes it for every implementation.
 */
public interface FncCurrenciesModule {

    // ------------------------------------------------------------------------
    // CRUD - FncCurrency
    // ------------------------------------------------------------------------
    FncCurrency addCurrency(FncCurrency currency);

    FncCurrency updateCurrency(FncCurrency currency);

    /**
     * Single removal takes a RemoveStrategy, while the bulk form below takes only an array of ids
     * and gets back a String-to-Boolean map instead of one boolean.
     */
    boolean removeCurrency(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeCurrencies(String[] ids);

    /**
     * Single lookups return NOptional rather than null, so callers should check for a missing
     * value instead of a null reference.
     */
    NOptional<FncCurrencyRef> findCurrencyRefByName(String name);

    NOptional<FncCurrencyRef> findCurrencyRefById(String id);

    NOptional<FncCurrency> findCurrencyById(String id);

    NOptional<FncCurrency> findCurrencyByRef(FncCurrencyRef ref);

    NOptional<FncCurrency> findCurrencyByName(String name);

    List<FncCurrencyRef> findCurrencyRefsByQuery(FncCurrencyQuery query);

    List<FncCurrency> findCurrenciesByQuery(FncCurrencyQuery query);

    AppPaginated<FncCurrency> findPaginatedCurrenciesByQuery(FncCurrencyQuery query);

    /**
     * Only currencies get emptiness, existence and count checks on a query; the type and
     * exchange-rate sections below offer only lists and pages.
     */
    boolean isEmptyCurrenciesByQuery(FncCurrencyQuery query);

    boolean existsCurrenciesByQuery(FncCurrencyQuery query);

    long countCurrenciesByQuery(FncCurrencyQuery query);

    /**
     * Returns NCreated rather than the bare entity, so callers can get the currency and also see
     * whether it already existed. The FncCurrencyTypeRef must be obtained first, for example
     * through findOrCreateCurrencyType.
     */
    NCreated<FncCurrency> findOrCreateCurrency(String currencyName, FncCurrencyTypeRef currencyType);

    // ------------------------------------------------------------------------
    // CRUD - FncCurrencyType
    // ------------------------------------------------------------------------
    FncCurrencyType addCurrencyType(FncCurrencyType currencyType);

    FncCurrencyType updateCurrencyType(FncCurrencyType currencyType);

    boolean removeCurrencyType(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeCurrencyTypes(String[] ids);

    NOptional<FncCurrencyTypeRef> findCurrencyTypeRefByName(String name);

    NOptional<FncCurrencyTypeRef> findCurrencyTypeRefById(String id);

    NOptional<FncCurrencyType> findCurrencyTypeById(String id);

    NOptional<FncCurrencyType> findCurrencyTypeByRef(FncCurrencyTypeRef ref);

    NOptional<FncCurrencyType> findCurrencyTypeByName(String name);

    List<FncCurrencyTypeRef> findCurrencyTypeRefsByQuery(FncCurrencyTypeQuery query);

    List<FncCurrencyType> findCurrencyTypesByQuery(FncCurrencyTypeQuery query);

    AppPaginated<FncCurrencyType> findPaginatedCurrencyTypesByQuery(FncCurrencyTypeQuery query);

    /**
     * Unlike findOrCreateCurrency, this takes only a name, because a currency type depends on no
     * other record here.
     */
    NCreated<FncCurrencyType> findOrCreateCurrencyType(String name);

    // ------------------------------------------------------------------------
    // CRUD - FncCurrencyExchangeRate
    // ------------------------------------------------------------------------
    FncCurrencyExchangeRate addCurrencyExchangeRate(FncCurrencyExchangeRate exchangeRate);

    FncCurrencyExchangeRate updateCurrencyExchangeRate(FncCurrencyExchangeRate exchangeRate);

    boolean removeCurrencyExchangeRate(String id, RemoveStrategy strategy);

    Map<String, Boolean> removeCurrencyExchangeRates(String[] ids);

    NOptional<FncCurrencyExchangeRateRef> findCurrencyExchangeRateRefByName(String name);

    NOptional<FncCurrencyExchangeRateRef> findCurrencyExchangeRateRefById(String id);

    NOptional<FncCurrencyExchangeRate> findCurrencyExchangeRateById(String id);

    NOptional<FncCurrencyExchangeRate> findCurrencyExchangeRateByRef(FncCurrencyExchangeRateRef ref);

    NOptional<FncCurrencyExchangeRate> findCurrencyExchangeRateByName(String name);

    List<FncCurrencyExchangeRateRef> findCurrencyExchangeRateRefsByQuery(FncCurrencyExchangeRateQuery query);

    List<FncCurrencyExchangeRate> findCurrencyExchangeRatesByQuery(FncCurrencyExchangeRateQuery query);

    AppPaginated<FncCurrencyExchangeRate> findPaginatedCurrencyExchangeRatesByQuery(FncCurrencyExchangeRateQuery query);

    /**
     * Both conversions take an Instant, so the result depends on when the conversion applies, not
     * only on the currency.
     */
    BigDecimal convertToBase(BigDecimal amount, FncCurrencyRef currency, Instant date);

    BigDecimal convertFromBase(BigDecimal amount, FncCurrencyRef currency, Instant date);

    /**
     * Takes the same request type as findExchangeRateByValueDate below; this one returns just the
     * rate value, and the other returns the full rate entity.
     */
    BigDecimal findExchangeRateValue(FncCurrencyExchangeRequest request);

    /**
     * Returns the entity directly rather than an NOptional, unlike the other single lookups.
     */
    FncCurrency findBaseCurrency();

    FncCurrencyExchangeRate findExchangeRateByValueDate(FncCurrencyExchangeRequest fncCurrencyExchangeRequest);
}
