/*
 * Declares the service contract for four kinds of catalog records (products, product categories,
 * product types and product units) plus the products module configuration. Each kind gets the same
 * set of operations: add, update, single removal with a RemoveStrategy, batch removal by an array
 * of ids, and lookups by id, name or ref. It also offers list, ref-list and paginated queries
 * through a kind-specific query object, and a find-or-create by name. Lookups that may find
 * nothing return NOptional. Categories can also be read as trees of AppTreeNode.
 */
package net.obnevex.protos.modules.products.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.decorator.GeneratorDiscard;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.modules.products.infra.entity.InvrProduct;
import net.obnevex.protos.modules.products.infra.entity.InvrProductCategory;
import net.obnevex.protos.modules.products.infra.entity.InvrProductType;
import net.obnevex.protos.modules.products.infra.entity.InvrProductUnit;
import net.obnevex.protos.modules.products.infra.model.InvrMinimalProduct;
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
    //Product

    InvrProduct addProduct(InvrProduct product);

    InvrProduct updateProduct(InvrProduct product);

    /**
     * Single removal lets the caller pick a RemoveStrategy and gives back one boolean; the batch
     * form below takes no strategy and instead returns a Map from String to Boolean for the array
     * it was given.
     */
    boolean removeProduct(String productId, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeProducts(String[] ids);

    NOptional<InvrProductRef> findProductRefByName(String name);

    NOptional<InvrProductRef> findProductRefById(String id);

    NOptional<InvrProduct> findProductById(String id);

    /**
     * This is the only product lookup carrying GeneratorDiscard with value "ws"; it takes an
     * InvrProductRef rather than a String key.
     */
    @GeneratorDiscard(value = "ws")
    NOptional<InvrProduct> findProductByRef(InvrProductRef ref);

    NOptional<InvrProduct> findProductByName(String name);

    /**
     * Short-name lookup exists only for products and product types, not for categories or units.
     */
    NOptional<InvrProduct> findProductByShortName(String shortName);

    /**
     * The list, ref-list and paginated forms below all take the same InvrProductQuery, so one
     * query object can be reused across them.
     */
    List<InvrProductRef> findProductRefsByQuery(InvrProductQuery query);

    List<InvrProduct> findProductsByQuery(InvrProductQuery query);

    AppPaginated<InvrProduct> findPaginatedProductsByQuery(InvrProductQuery query);

    /**
     * Unlike the find methods, this returns an NCreated wrapper instead of NOptional, and its only
     * input is the name.
     */
    NCreated<InvrProduct> findOrCreateProduct(String name);

    /**
     * Configuration is read and written as a whole InvrProductsConfigModel; the update returns a
     * model instance to the caller.
     */
    InvrProductsConfigModel  updateModuleConfig(InvrProductsConfigModel config);
    InvrProductsConfigModel  findModuleConfig();
    //Product Category

    InvrProductCategory addProductCategory(InvrProductCategory category);

    InvrProductCategory updateProductCategory(InvrProductCategory category);

    boolean removeProductCategory(String categoryId, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeProductCategories(String[] ids);

    NOptional<InvrProductCategoryRef> findProductCategoryRefByName(String name);

    NOptional<InvrProductCategoryRef> findProductCategoryRefById(String id);

    NOptional<InvrProductCategory> findProductCategoryById(String id);

    NOptional<InvrProductCategory> findProductCategoryByName(String name);

    List<InvrProductCategoryRef> findProductCategoryRefsByQuery(InvrProductCategoryQuery query);

    List<InvrProductCategory> findProductCategoriesByQuery(InvrProductCategoryQuery query);

    AppPaginated<InvrProductCategory> findPaginatedProductCategoriesByQuery(InvrProductCategoryQuery query);

    NCreated<InvrProductCategory> findOrCreateProductCategory(String name);
    //Product Type

    InvrProductType addProductType(InvrProductType type);

    /**
     * Same find-or-create shape as for products and categories, keyed only by name.
     */
    NCreated<InvrProductType> findOrCreateProductType(String name);

    List<InvrProductType> findProductTypesByQuery(InvrProductTypeQuery query);

    AppPaginated<InvrProductType> findPaginatedProductTypesByQuery(InvrProductTypeQuery query);

    List<InvrProductTypeRef> findProductTypeRefsByQuery(InvrProductTypeQuery query);

    NOptional<InvrProductType> findProductTypeByName(String name);

    NOptional<InvrProductType> findProductTypeByShortName(String shortName);

    NOptional<InvrProductType> findProductTypeById(String id);

    NOptional<InvrProductTypeRef> findProductTypeRefById(String id);

    NOptional<InvrProductTypeRef> findProductTypeRefByName(String name);

    Map<String, Boolean> removeProductTypes(String[] ids);

    boolean removeProductType(String typeId, RemoveStrategy removeStrategy);

    InvrProductType updateProductType(InvrProductType type);
    //Product Unit

    InvrProductUnit addProductUnit(InvrProductUnit unit);


    /**
     * Units follow the type pattern but have no short-name lookup.
     */
    NCreated<InvrProductUnit> findOrCreateProductUnit(String name);

    List<InvrProductUnit> findProductUnitsByQuery(InvrProductUnitQuery query);

    AppPaginated<InvrProductUnit> findPaginatedProductUnitsByQuery(InvrProductUnitQuery query);

    List<InvrProductUnitRef> findProductUnitRefsByQuery(InvrProductUnitQuery query);

    NOptional<InvrProductUnit> findProductUnitByName(String name);

    NOptional<InvrProductUnit> findProductUnitById(String id);

    NOptional<InvrProductUnitRef> findProductUnitRefById(String id);

    NOptional<InvrProductUnitRef> findProductUnitRefByName(String name);

    Map<String, Boolean> removeProductUnits(String[] ids);

    boolean removeProductUnit(String unitId, RemoveStrategy removeStrategy);

    InvrProductUnit updateProductUnit(InvrProductUnit unit);

    /**
     * Ref-to-entity resolution for categories, types and units sits here, apart from each kind's
     * other lookups.
     */
    NOptional<InvrProductCategory> findProductCategoryByRef(InvrProductCategoryRef productCategoryRef);

    /**
     * The tree forms return a list of root nodes. The ref tree carries InvrProductCategoryRef
     * values, while the list at findProductCategoriesTreeByQuery carries full InvrProductCategory
     * entities.
     */
    List<AppTreeNode<InvrProductCategoryRef>> findProductCategoryRefsTreeByQuery(InvrProductCategoryQuery query);

    /**
     * Fetches one category node by id, wrapped in NOptional like the other single lookups.
     */
    NOptional<AppTreeNode<InvrProductCategory>> findProductCategoryNode(String id);

    List<AppTreeNode<InvrProductCategory>> findProductCategoriesTreeByQuery(InvrProductCategoryQuery query);

    NOptional<InvrProductType> findProductTypeByRef(InvrProductTypeRef productTypeRef);

    NOptional<InvrProductUnit> findProductUnitByRef(InvrProductUnitRef productUnitRef);

    /**
     * Returns a bare InvrProductTypeRef rather than NOptional, so there is no optional wrapper for
     * callers to test.
     */
    InvrProductTypeRef findProductTypeByProductRef(InvrProductRef productRef);

    /**
     * Takes the same InvrProductQuery as findProductsByQuery but yields InvrMinimalProduct items.
     */
    List<InvrMinimalProduct> getMinimalProducts(InvrProductQuery query);

    /**
     * Like findProductTypeByProductRef, this returns the InvrProductUnit directly instead of an
     * NOptional.
     */
    InvrProductUnit findUnitByProductRef(InvrProductRef ref);
}
