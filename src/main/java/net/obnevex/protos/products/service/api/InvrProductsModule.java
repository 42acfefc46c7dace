/*
 * Declares the service contract for a product catalog covering four kinds of records: products,
 * product categories, product types and product units. Every method takes an AppPrincipal as its
 * first argument. Each kind offers add, update, single removal with a RemoveStrategy, batch
 * removal by id array, lookups returning NOptional, query methods returning either full entities
 * or lighter ref objects, and a find-or-create by name that returns an NCreated. Categories also
 * have tree-shaped lookups built from AppTreeNode, and products carry a module-wide configuration
 * model that can be read and replaced.
 */
package net.obnevex.protos.products.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.decorator.GeneratorDiscard;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.modules.products.infra.entity.InvrProduct;
import net.obnevex.protos.modules.products.infra.entity.InvrProductCategory;
import net.obnevex.protos.modules.products.infra.entity.InvrProductType;
import net.obnevex.protos.modules.products.infra.entity.InvrProductUnit;
import net.obnevex.protos.modules.products.infra.model.InvrProductsConfigModel;
import net.obnevex.protos.modules.products.infra.query.InvrProductCategoryQuery;
import net.obnevex.protos.modules.products.infra.query.InvrProductQuery;
import net.obnevex.protos.modules.products.infra.query.InvrProductTypeQuery;
import net.obnevex.protos.modules.products.infra.query.InvrProductUnitQuery;
import net.obnevex.protos.modules.products.infra.ref.InvrProductCategoryRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductTypeRef;
import net.obnevex.protos.modules.products.infra.ref.InvrProductUnitRef;

public interface InvrProductsModule {

    //Products
    InvrProduct addProduct(AppPrincipal principal, InvrProduct product);

    InvrProduct updateProduct(AppPrincipal principal, InvrProduct bean);

    /**
     * The strategy picks how the single record is removed; the boolean result is the outcome for
     * that one id.
     */
    boolean removeProduct(AppPrincipal principal, String id, RemoveStrategy strategy);

    /**
     * Batch removal takes no RemoveStrategy, and its result is a map keyed by the requested ids,
     * with one boolean per id.
     */
    Map<String, Boolean> removeProducts(AppPrincipal principal, String[] ids);

    /**
     * Ref lookups return the lighter InvrProductRef rather than the full entity, each wrapped in
     * an NOptional so an absent match is returned as an empty value.
     */
    NOptional<InvrProductRef> findProductRefByName(AppPrincipal principal, String name);

    NOptional<InvrProductRef> findProductRefById(AppPrincipal principal, String id);

    NOptional<InvrProduct> findProductById(AppPrincipal principal, String id);

    /**
     * This is the one method in the interface marked with GeneratorDiscard, given the value "ws";
     * the other by-ref lookups, such as findProductCategoryByRef, have no such marker.
     */
    @GeneratorDiscard("ws")
    NOptional<InvrProduct> findProductByRef(AppPrincipal principal, InvrProductRef ref);

    NOptional<InvrProduct> findProductByName(AppPrincipal principal, String name);

    NOptional<InvrProduct> findProductByShortName(AppPrincipal principal, String shortName);

    /**
     * The same InvrProductQuery type drives both query methods; this one yields refs, the next one
     * full InvrProduct entities.
     */
    List<InvrProductRef> findProductRefsByQuery(AppPrincipal principal, InvrProductQuery query);

    List<InvrProduct> findProductsByQuery(AppPrincipal principal, InvrProductQuery query);

    /**
     * Takes only a name, so any other fields of a created product are left to the implementation;
     * the NCreated wrapper carries the resulting entity back to the caller.
     */
    NCreated<InvrProduct> findOrCreateProduct(AppPrincipal principal, String name);

    /**
     * Takes a whole config model and returns one, so callers pass the complete settings object
     * instead of single fields.
     */
    InvrProductsConfigModel updateModuleConfig(AppPrincipal principal, InvrProductsConfigModel generalSettings);

    /**
     * The read side of the configuration needs nothing but the principal, since the settings
     * belong to the module rather than to one record.
     */
    InvrProductsConfigModel findModuleConfig(AppPrincipal principal);
    // Product Categories

    InvrProductCategory addProductCategory(AppPrincipal  principal,InvrProductCategory category);

    InvrProductCategory updateProductCategory(AppPrincipal  principal,InvrProductCategory category);

    /**
     * Mirrors removeProduct: the strategy governs one category removal and the boolean reports its
     * outcome.
     */
    boolean removeProductCategory(AppPrincipal  principal,String id, RemoveStrategy strategy);

    Map<String, Boolean> removeProductCategories(AppPrincipal  principal,String[] ids);

    NOptional<InvrProductCategoryRef> findProductCategoryRefByName(AppPrincipal  principal,String name);

    NOptional<InvrProductCategoryRef> findProductCategoryRefById(AppPrincipal  principal,String id);

    NOptional<InvrProductCategory> findProductCategoryById(AppPrincipal  principal,String id);

    NOptional<InvrProductCategory> findProductCategoryByName(AppPrincipal  principal,String name);

    List<InvrProductCategoryRef> findProductCategoryRefsByQuery(AppPrincipal  principal,InvrProductCategoryQuery query);

    List<InvrProductCategory> findProductCategoriesByQuery(AppPrincipal  principal,InvrProductCategoryQuery query);

    /**
     * Category find-or-create takes a name only, like its product, type and unit counterparts.
     */
    NCreated<InvrProductCategory> findOrCreateProductCategory(AppPrincipal  principal,String name);

    // Product Types

    InvrProductType addProductType(AppPrincipal  principal,InvrProductType bean);

    NCreated<InvrProductType> findOrCreateProductType(AppPrincipal  principal,String name);

    List<InvrProductType> findProductTypesByQuery(AppPrincipal  principal,InvrProductTypeQuery query);

    List<InvrProductTypeRef> findProductTypeRefsByQuery(AppPrincipal  principal,InvrProductTypeQuery query);

    NOptional<InvrProductType> findProductTypeByName(AppPrincipal  principal,String namee);

    NOptional<InvrProductType> findProductTypeByShortName(AppPrincipal  principal,String name);

    NOptional<InvrProductType> findProductTypeById(AppPrincipal  principal,String id);

    NOptional<InvrProductTypeRef> findProductTypeRefById(AppPrincipal  principal,String id);

    NOptional<InvrProductTypeRef> findProductTypeRefByName(AppPrincipal  principal,String name);

    Map<String, Boolean> removeProductTypes(AppPrincipal  principal,String[] ids);

    boolean removeProductType(AppPrincipal  principal,String id, RemoveStrategy strategy);

    InvrProductType updateProductType(AppPrincipal  principal,InvrProductType bean);

    // Product units

    InvrProductUnit addProductUnit(AppPrincipal  principal,InvrProductUnit bean);

    NCreated<InvrProductUnit> findOrCreateProductUnit(AppPrincipal  principal,String name);

    List<InvrProductUnit> findProductUnitsByQuery(AppPrincipal  principal,InvrProductUnitQuery query);

    List<InvrProductUnitRef> findProductUnitRefsByQuery(AppPrincipal  principal,InvrProductUnitQuery query);

    NOptional<InvrProductUnit> findProductUnitByName(AppPrincipal  principal,String name);

    NOptional<InvrProductUnit> findProductUnitById(AppPrincipal  principal,String id);

    NOptional<InvrProductUnitRef> findProductUnitRefById(AppPrincipal  principal,String id);

    NOptional<InvrProductUnitRef> findProductUnitRefByName(AppPrincipal  principal,String name);

    Map<String, Boolean> removeProductUnits(AppPrincipal  principal,String[] ids);

    boolean removeProductUnit(AppPrincipal  principal,String id, RemoveStrategy strategy);

    InvrProductUnit updateProductUnit(AppPrincipal  principal,InvrProductUnit bean);

    NOptional<InvrProductCategory> findProductCategoryByRef(AppPrincipal  principal,InvrProductCategoryRef ref);

    /**
     * The tree lookups return a list of AppTreeNode roots, holding refs here and full categories
     * in findProductCategoriesTreeByQuery.
     */
    List<AppTreeNode<InvrProductCategoryRef>> findProductCategoryRefsTreeByQuery(AppPrincipal  principal,InvrProductCategoryQuery query);

    /**
     * Looks up one category by id and returns it as a tree node, wrapped in NOptional for the case
     * where the id matches nothing.
     */
    NOptional<AppTreeNode<InvrProductCategory>> findProductCategoryNode(AppPrincipal  principal,String id);

    List<AppTreeNode<InvrProductCategory>> findProductCategoriesTreeByQuery(AppPrincipal  principal,InvrProductCategoryQuery query);

    NOptional<InvrProductType> findProductTypeByRef(AppPrincipal  principal,InvrProductTypeRef ref);

    NOptional<InvrProductUnit> findProductUnitByRef(AppPrincipal  principal,InvrProductUnitRef ref);

    /**
     * Maps a product ref to its type ref; unlike the other single-result lookups, the result is
     * returned bare instead of wrapped in an NOptional.
     */
    InvrProductTypeRef findProductTypeByProductRef(AppPrincipal  principal,InvrProductRef ref);
}
