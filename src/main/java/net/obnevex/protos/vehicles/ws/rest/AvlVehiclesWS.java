package net.obnevex.protos.vehicles.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicle;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleDriver;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleManufacturer;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleModel;
import net.obnevex.protos.vehicles.infra.entity.AvlVehicleType;
import net.obnevex.protos.vehicles.infra.model.AvlLatLng;
import net.obnevex.protos.vehicles.infra.model.AvlPathRequest;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleDriverQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleDriverQueryData;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleManufacturerQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleManufacturerQueryData;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleModelQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleModelQueryData;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleQueryData;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleTypeQuery;
import net.obnevex.protos.vehicles.infra.query.AvlVehicleTypeQueryData;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleDriverRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleManufacturerRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleModelRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleTypeRef;
import net.obnevex.protos.vehicles.service.api.AvlVehiclesModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@TypeScriptService("Vehicles")
@TypeScriptAuthorized
@RequestMapping("/vehicles")
@AppModuleWS(AvlVehiclesModule.class)
@Generated
public class AvlVehiclesWS extends AppModuleWSBase {


    @Autowired
    private AvlVehiclesModule module;

    public AvlVehiclesWS() {
        super("Vehicles");
    }



    @GetMapping("vehicle/id/{id}")
    public ResponseEntity<AvlVehicle> findVehicleById(@PathVariable("id") String id) {
        return foundOptional(() -> module.findVehicleById(AppPrincipal.of(),
        id));
    }

    @PostMapping("vehicle/find")
    public ResponseEntity<List<AvlVehicle>> findVehiclesByQuery(@RequestBody AvlVehicleQueryData query) {
        return foundList(() -> module.findVehiclesByQuery(AppPrincipal.of(),
                validateQuery(query,AvlVehicleQueryData::new, AvlVehicleQuery::new)));
    }

    @GetMapping("vehicle-ref/name/{name}")
    public ResponseEntity<AvlVehicleRef> findVehicleRefByName(@PathVariable("name")String name) {
        return foundOptional(() -> module.findVehicleRefByName(AppPrincipal.of(),name));
    }

    @GetMapping("vehicle/id-ref/{id}")
    public ResponseEntity<AvlVehicleRef> findVehicleRefById(@PathVariable("id")String id) {
        return foundOptional(() -> module.findVehicleRefById(AppPrincipal.of(),id));
    }

    @PostMapping("vehicle")
    public ResponseEntity<AvlVehicle> addVehicle(@RequestBody AvlVehicle vehicle){
        return created(()->module.addVehicle(AppPrincipal.of(),vehicle));
    }

    @DeleteMapping("vehicle/{id}/{removeStrategy}")
    public ResponseEntity<Boolean>removeVehicle (@PathVariable("id")String id,
                                                 @PathVariable("removeStrategy")RemoveStrategy removeStrategy){
        return removed(()->module.removeVehicle(AppPrincipal.of(),id,removeStrategy));
    }


    @DeleteMapping("vehicles")
    public ResponseEntity <Map<String,Boolean>> removeVehicles(@RequestBody String[] ids){
        return removed(()->module.removeVehicles (AppPrincipal.of(),ids));
    }

    @PutMapping("vehicle")
    public ResponseEntity<AvlVehicle>updateCourseGroup(@RequestBody AvlVehicle value){


        return updated(()->module.updateVehicle(AppPrincipal.of(),value));
    }

    @PostMapping("vehicle/find-refs")
    public ResponseEntity<List<AvlVehicleRef>> findVehicleRefsByQuery(@RequestBody AvlVehicleQueryData query) {


        return foundList(()->module.findVehicleRefsByQuery(AppPrincipal.of(),
                validateQuery(query, AvlVehicleQueryData::new, AvlVehicleQuery::new)));
    }

    @PostMapping("path")
    public ResponseEntity<List<AvlLatLng>> getPathByVehicleId(@RequestBody AvlPathRequest request){


        return found(()->module.findPositionWithRequest(AppPrincipal.of(),request));
    }



    @GetMapping("vehicle-manufacturer/id/{id}")
    public ResponseEntity<AvlVehicleManufacturer> findVehicleManufacturerById(@PathVariable("id") String id) {
        return foundOptional(() -> module.findVehicleManufacturerById(AppPrincipal.of(),
                id));
    }

    @PostMapping("vehicle-manufacturer/find")
    public ResponseEntity<List<AvlVehicleManufacturer>> findVehicleManufacturersByQuery(@RequestBody AvlVehicleManufacturerQueryData query) {

        return foundList(()-> module.findVehicleManufacturersByQuery(AppPrincipal.of(), validateQuery(query, AvlVehicleManufacturerQueryData::new, AvlVehicleManufacturerQuery::new)));
    }

    @GetMapping("vehicle-manufacturer-ref/name/{name}")
    public ResponseEntity<AvlVehicleManufacturerRef> findVehicleManufacturerRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> module.findVehicleManufacturerRefByName(AppPrincipal.of(), name));
    }

    @GetMapping("vehicle-manufacturer/id-ref/{id}")
    public ResponseEntity<AvlVehicleManufacturerRef> findVehicleManufacturerRefById(@PathVariable("id") String id) {
        return foundOptional(() -> module.findVehicleManufacturerRefById(AppPrincipal.of(), id));
    }

    @PostMapping("vehicle-manufacturer")
    public ResponseEntity<AvlVehicleManufacturer> addVehicleManufacturer(@RequestBody AvlVehicleManufacturer value) {
        return created(() -> module.addVehicleManufacturer(AppPrincipal.of(), value));
    }
    @DeleteMapping("vehicle-manufacturer/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeVehicleManufacturer(@PathVariable("id") String id,
                                                             @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> module.removeVehicleManufacturer(AppPrincipal.of(), id, removeStrategy));
    }

    @DeleteMapping("vehicle-manufacturers")
    public ResponseEntity<Map<String, Boolean>> removeVehicleManufacturers(@RequestBody String[] ids) {
        return removed(() -> module.removeVehicleManufacturers(AppPrincipal.of(), ids));
    }
    @PutMapping("vehicle-manufacturer")

    public ResponseEntity<AvlVehicleManufacturer> updateVehicleManufacturer(@RequestBody AvlVehicleManufacturer value) {
        return updated(() -> module.updateVehicleManufacturer(AppPrincipal.of(), value));
    }
    @PostMapping("vehicle-model")
    public ResponseEntity<AvlVehicleModel> addVehicleModel(@RequestBody AvlVehicleModel value) {
        return created(() -> module.addVehicleModel(AppPrincipal.of(), value));
    }

    @PutMapping("vehicle-model")
    public ResponseEntity<AvlVehicleModel> updateVehicleModel(@RequestBody AvlVehicleModel value) {
        return updated(() -> module.updateVehicleModel(AppPrincipal.of(), value));
    }

    @DeleteMapping("vehicle-model/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeVehicleModel(@PathVariable("id") String id,
                                                      @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> module.removeVehicleModel(AppPrincipal.of(), id, removeStrategy));
    }

    @DeleteMapping("vehicle-models")
    public ResponseEntity<Map<String, Boolean>> removeVehicleModels(@RequestBody String[] ids) {
        return removed(() -> module.removeVehicleModels(AppPrincipal.of(), ids));
    }

    @GetMapping("vehicle-model-ref/name/{name}")
    public ResponseEntity<AvlVehicleModelRef> findVehicleModelRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> module.findVehicleModelRefByName(AppPrincipal.of(), name));
    }

    @GetMapping("vehicle-model/id-ref/{id}")
    public ResponseEntity<AvlVehicleModelRef> findVehicleModelRefById(@PathVariable("id") String id) {
        return foundOptional(() -> module.findVehicleModelRefById(AppPrincipal.of(), id));
    }

    @GetMapping("vehicle-model/id/{id}")
    public ResponseEntity<AvlVehicleModel> findVehicleModelById(@PathVariable("id") String id) {
        return foundOptional(() -> module.findVehicleModelById(AppPrincipal.of(), id));
    }

    @GetMapping("vehicle-model/name/{name}")
    public ResponseEntity<AvlVehicleModel> findVehicleModelByName(@PathVariable("name") String name) {
        return foundOptional(() -> module.findVehicleModelByName(AppPrincipal.of(), name));
    }

    @PostMapping("vehicle-model/find-refs")
    public ResponseEntity<List<AvlVehicleModelRef>> findVehicleModelRefsByQuery(@RequestBody AvlVehicleModelQueryData query) {
        return foundList(() -> module.findVehicleModelRefsByQuery(AppPrincipal.of(), validateQuery(query, AvlVehicleModelQueryData::new, AvlVehicleModelQuery::new)));
    }

    @PostMapping("vehicle-model/find")
    public ResponseEntity<List<AvlVehicleModel>> findVehicleModelsByQuery(@RequestBody AvlVehicleModelQueryData query) {
        return foundList(() -> module.findVehicleModelsByQuery(AppPrincipal.of(), validateQuery(query, AvlVehicleModelQueryData::new, AvlVehicleModelQuery::new)));
    }

    @PostMapping("vehicle-model/tree-refs")
    public ResponseEntity<List<AppTreeNode<AvlVehicleModelRef>>> findVehicleModelRefsTreeByQuery(@RequestBody AvlVehicleModelQueryData query) {
        return foundList(() -> module.findVehicleModelRefsTreeByQuery(AppPrincipal.of(), validateQuery(query, AvlVehicleModelQueryData::new, AvlVehicleModelQuery::new)));
    }

    @GetMapping("vehicle-model-node/{id}")
    public ResponseEntity<AppTreeNode<AvlVehicleModel>> findVehicleModelNode(@PathVariable("id") String id) {
        return foundOptional(() -> module.findVehicleModelNode(AppPrincipal.of(), id));
    }

    @PostMapping("vehicle-model/tree")
    public ResponseEntity<List<AppTreeNode<AvlVehicleModel>>> findVehicleModelsTreeByQuery(@RequestBody AvlVehicleModelQueryData query) {
        return foundList(() -> module.findVehicleModelsTreeByQuery(AppPrincipal.of(), validateQuery(query, AvlVehicleModelQueryData::new, AvlVehicleModelQuery::new)));
    }

    @PostMapping("vehicle-model/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<AvlVehicleModel>> findOrCreateVehicleModel(@PathVariable("path") String path) {
        return createdDto(() -> module.findOrCreateVehicleModel(AppPrincipal.of(), path));
    }


    @PostMapping("vehicle-driver")
    public ResponseEntity<Boolean> addVehicleDriver(@RequestBody AvlVehicleDriver value){
        return created(()-> module.addVehicleDriver(AppPrincipal.of(),value));
    }

    @PutMapping("vehicle-driver")
    public ResponseEntity<Boolean> updateVehicleDriver(@RequestBody AvlVehicleDriver value){
        return updated(()-> module.updateVehicleDriver(AppPrincipal.of(),value));
    }

    @DeleteMapping("vehicle-driver/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeVehicleDriver(@PathVariable("id")String id,
                                                       @PathVariable("removeStrategy") RemoveStrategy removeStrategy){
        return removed(()-> module.removeVehicleDriver(AppPrincipal.of(),id,removeStrategy));
    }

    @DeleteMapping("vehicle-drivers")
    public ResponseEntity<Map<String,Boolean>> removeVehicleDrivers(@RequestBody String[] ids){
        return removed(()-> module.removeVehicleDrivers(AppPrincipal.of(),ids));
    }

    @PostMapping("vehicle-driver/find")
    public ResponseEntity<List<AvlVehicleDriver>> findVehicleDriversByQuery(@RequestBody AvlVehicleDriverQuery q){
        return found(()->module.findVehicleDriversByQuery(AppPrincipal.of(),q));
    }

    @PostMapping("vehicle-driver/find/ref")
    public ResponseEntity<AvlVehicleDriver> findVehicleDriverByRef(@RequestBody AvlVehicleDriverRef ref){
        return foundOptional(()->module.findVehicleDriverById(AppPrincipal.of(),ref.getId()));
    }

    @GetMapping("vehicle-driver/id/{id}")
    public ResponseEntity<AvlVehicleDriver> findVehicleDriverById(@PathVariable("id") String id){
        return foundOptional(()->module.findVehicleDriverById(AppPrincipal.of(),id));
    }

    @PostMapping("vehicle-driver/find-refs")
    public ResponseEntity<List<AvlVehicleDriverRef>> findVehicleDriverRefsByQuery(@RequestBody AvlVehicleDriverQueryData query){
        return foundList(()->module.findVehicleDriverRefsByQuery(AppPrincipal.of(), validateQuery(query, AvlVehicleDriverQueryData::new, AvlVehicleDriverQuery::new)));
    }

    @PostMapping("vehicle-type")
    public ResponseEntity<Boolean> addVehicleType(@RequestBody AvlVehicleType value){
        return created(()-> module.addVehicleType(AppPrincipal.of(),value));
    }

    @PutMapping("vehicle-type")
    public ResponseEntity<Boolean> updateVehicleType(@RequestBody AvlVehicleType value){
        return updated(()-> module.updateVehicleType(AppPrincipal.of(),value));
    }

    @DeleteMapping("vehicle-type/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeVehicleType(@PathVariable("id")String id,
                                                       @PathVariable("removeStrategy") RemoveStrategy removeStrategy){
        return removed(()-> module.removeVehicleType(AppPrincipal.of(),id,removeStrategy));
    }

    @DeleteMapping("vehicle-types")
    public ResponseEntity<Map<String,Boolean>> removeVehicleTypes(@RequestBody String[] ids){
        return removed(()-> module.removeVehicleTypes(AppPrincipal.of(),ids));
    }

    @PostMapping("vehicle-type/find")
    public ResponseEntity<List<AvlVehicleType>> findVehicleTypesByQuery(@RequestBody AvlVehicleTypeQuery q){
        return found(()->module.findVehicleTypesByQuery(AppPrincipal.of(),q));
    }

    @PostMapping("vehicle-type/find/ref")
    public ResponseEntity<AvlVehicleType> findVehicleTypeByRef(@RequestBody AvlVehicleTypeRef ref){
        return foundOptional(()->module.findVehicleTypeById(AppPrincipal.of(),ref.getId()));
    }

    @GetMapping("vehicle-type/id/{id}")
    public ResponseEntity<AvlVehicleType> findVehicleTypeById(@PathVariable("id") String id){
        return foundOptional(()->module.findVehicleTypeById(AppPrincipal.of(),id));
    }

    @PostMapping("vehicle-type/tree-refs")
    public ResponseEntity<List<AppTreeNode<AvlVehicleTypeRef>>> findVehicleTypeRefsTreeByQuery(@RequestBody AvlVehicleTypeQueryData query) {
        return foundList(()->module.findVehicleTypeRefsTreeByQuery(AppPrincipal.of(), validateQuery(query, AvlVehicleTypeQueryData::new, AvlVehicleTypeQuery::new)));
    }

    @GetMapping("vehicle-type-node/{id}")
    public ResponseEntity<AppTreeNode<AvlVehicleType>> findVehicleTypeNode(@PathVariable("id") String id) {
        return foundOptional(() -> module.findVehicleTypeNode(AppPrincipal.of(), id));
    }

    @PostMapping("vehicle-type/tree")
    public ResponseEntity<List<AppTreeNode<AvlVehicleType>>> findVehicleTypesTreeByQuery(@RequestBody AvlVehicleTypeQueryData query) {
        return foundList(()->module.findVehicleTypesTreeByQuery(AppPrincipal.of(), validateQuery(query, AvlVehicleTypeQueryData::new, AvlVehicleTypeQuery::new)));
    }
}
