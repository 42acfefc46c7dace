package net.obnevex.protos.taxes.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.taxes.infra.entity.AccTax;
import net.obnevex.protos.taxes.infra.query.AccTaxQuery;
import net.obnevex.protos.taxes.infra.query.AccTaxQueryData;
import net.obnevex.protos.taxes.infra.ref.AccTaxRef;
import net.obnevex.protos.taxes.service.api.AccTaxesModule;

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

/**
 * Module : AccTaxesModule
 *
 *
 * @see AccTaxesModule
 *
 */
@RestController
@TypeScriptService(value = "Taxes")
@TypeScriptAuthorized
@RequestMapping("/taxes")
@AppModuleWS(AccTaxesModule.class)
@Generated
public class AccTaxesWS extends AppModuleWSBase {

    @Autowired
    private AccTaxesModule taxes;

    public AccTaxesWS() {
        super("Taxes");
    }

    @PostMapping("tax")
    public ResponseEntity<AccTax> addTax(@RequestBody AccTax value) {
        return created(() -> taxes.addTax(value));
    }
    
    @PutMapping("tax")
    public ResponseEntity<AccTax> updateTax(@RequestBody AccTax value) {
        return updated(() -> taxes.updateTax(value));
    }
    
    @DeleteMapping("tax/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeTax(@PathVariable(value = "id") String id,@PathVariable(value = "removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> taxes.removeTax(id, removeStrategy));
    }
    
    @DeleteMapping("taxes")
    public ResponseEntity<Map<String,Boolean>> removeTaxes(@RequestBody String[] ids) {
        return removed(() -> taxes.removeTaxes(ids));
    }
    
    @GetMapping("tax-ref/name/{name}")
    public ResponseEntity<AccTaxRef> findTaxRefByName(@PathVariable(value = "name") String name) {
        return foundOptional(() -> taxes.findTaxRefByName(name));
    }
    
    @GetMapping("tax/id-ref/{id}")
    public ResponseEntity<AccTaxRef> findTaxRefById(@PathVariable(value = "id") String id) {
        return foundOptional(() -> taxes.findTaxRefById(id));
    }
    
    @GetMapping("tax/id/{id}")
    public ResponseEntity<AccTax> findTaxById(@PathVariable(value = "id") String id) {
        return foundOptional(() -> taxes.findTaxById(id));
    }

    @GetMapping("tax/name/{name}")
    public ResponseEntity<AccTax> findTaxByName(@PathVariable(value = "name") String name) {
        return foundOptional(() -> taxes.findTaxByName(name));
    }

    @PostMapping("tax/find-refs")
    public ResponseEntity<List<AccTaxRef>> findTaxRefsByQuery(@RequestBody AccTaxQueryData query) {
        return foundList(() -> taxes.findTaxRefsByQuery(validateQuery(query,AccTaxQueryData::new ,AccTaxQuery::new)));
    }
    
    @PostMapping("tax/find")
    public ResponseEntity<List<AccTax>> findTaxesByQuery(@RequestBody AccTaxQueryData query) {
        return foundList(() -> taxes.findTaxesByQuery(validateQuery(query,AccTaxQueryData::new ,AccTaxQuery::new)));
    }

    @PostMapping("tax/find/paginated")
    public ResponseEntity<AppPaginated<AccTax>> findPaginatedTaxesByQuery(@RequestBody AccTaxQueryData query) {
        return found(() -> taxes.findPaginatedTaxesByQuery(validateQuery(query,AccTaxQueryData::new ,AccTaxQuery::new)));
    }
}
