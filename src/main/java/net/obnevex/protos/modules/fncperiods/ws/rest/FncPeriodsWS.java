package net.obnevex.protos.modules.fncperiods.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.modules.fncperiods.infra.entity.FncPeriod;
import net.obnevex.protos.modules.fncperiods.infra.model.FncPeriodSelector;
import net.obnevex.protos.modules.fncperiods.infra.query.FncPeriodQuery;
import net.obnevex.protos.modules.fncperiods.infra.query.FncPeriodQueryData;
import net.obnevex.protos.modules.fncperiods.infra.ref.FncPeriodRef;
import net.obnevex.protos.modules.fncperiods.service.api.FncPeriodsModule;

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
@TypeScriptService("FncPeriods")
@TypeScriptAuthorized
@RequestMapping("/fncperiods")
@AppModuleWS(FncPeriodsModule.class)
@Generated
public class FncPeriodsWS extends AppModuleWSBase {

  @Autowired
  private FncPeriodsModule periods;

  public FncPeriodsWS() {
    super("FncPeriods");
  }

  @PostMapping("period")
  public ResponseEntity<FncPeriod> addPeriod(@RequestBody FncPeriod value) {
    return created(() -> periods.addPeriod(value));
  }

  @PutMapping("period")
  public ResponseEntity<FncPeriod> updatePeriod(@RequestBody FncPeriod value) {
    return updated(() -> periods.updatePeriod(value));
  }

  @DeleteMapping("period/{id}/{removeStrategy}")
  public ResponseEntity<Boolean> removePeriod(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
    return removed(() -> periods.removePeriod(id,removeStrategy));
  }

  @DeleteMapping("periods")
  public ResponseEntity<Map<String, Boolean>> removePeriods(@RequestBody String[] ids) {
    return removed(() -> periods.removePeriods(ids));
  }

  @GetMapping("period-ref/name/{name}")
  public ResponseEntity<FncPeriodRef> findPeriodRefByName(@PathVariable("name") String name) {
    return foundOptional(() -> periods.findPeriodRefByName(name));
  }

  @GetMapping("period/id-ref/{id}")
  public ResponseEntity<FncPeriodRef> findPeriodRefById(@PathVariable("id") String id) {
    return foundOptional(() -> periods.findPeriodRefById(id));
  }

  @GetMapping("period/id/{id}")
  public ResponseEntity<FncPeriod> findPeriodById(@PathVariable("id") String id) {
    return foundOptional(() -> periods.findPeriodById(id));
  }

  @GetMapping("period/name/{name}")
  public ResponseEntity<FncPeriod> findPeriodByName(@PathVariable("name") String name) {
    return foundOptional(() -> periods.findPeriodByName(name));
  }

  @PostMapping("period/find-refs")
  public ResponseEntity<List<FncPeriodRef>> findPeriodRefsByQuery(@RequestBody FncPeriodQueryData query) {
    return foundList(() -> periods.findPeriodRefsByQuery(validateQuery(query, FncPeriodQueryData::new, FncPeriodQuery::new)));
  }

  @PostMapping("period/find")
  public ResponseEntity<List<FncPeriod>> findPeriodsByQuery(@RequestBody FncPeriodQueryData query) {
    return foundList(() -> periods.findPeriodsByQuery(validateQuery(query, FncPeriodQueryData::new, FncPeriodQuery::new)));
  }

  @PostMapping("period/find/paginated")
  public ResponseEntity<AppPaginated<FncPeriod>> findPaginatedPeriodsByQuery(@RequestBody FncPeriodQueryData query) {
    return found(() -> periods.findPaginatedPeriodsByQuery(validateQuery(query, FncPeriodQueryData::new, FncPeriodQuery::new)));
  }

  @PostMapping("period/find-or-create/{id}")
  public ResponseEntity<NCreatedDto<FncPeriod>> findOrCreatePeriod(@PathVariable("id") String id) {
    return createdDto(() -> {
      FncPeriod p = new FncPeriod();
      p.setShortName(id);
      return periods.findOrCreatePeriod(p);
    });
  }

  @PostMapping("period/find-or-create-by-selector/{selector}")
  public ResponseEntity<NCreatedDto<FncPeriod>> findOrCreatePeriodBySelector(@PathVariable("selector") FncPeriodSelector selector) {
    return createdDto(() -> {
      return periods.findOrCreatePeriodBySelector(selector);
    });
  }

  @PostMapping("period/tree-refs")
  public ResponseEntity<List<AppTreeNode<FncPeriodRef>>> findPeriodRefsTreeByQuery(@RequestBody FncPeriodQueryData query) {
    return foundList(() -> periods.findPeriodRefsTreeByQuery(validateQuery(query, FncPeriodQueryData::new, FncPeriodQuery::new)));
  }

  @GetMapping("period-node/{id}")
  public ResponseEntity<AppTreeNode<FncPeriod>> findPeriodNode(@PathVariable("id") String id) {
    return foundOptional(() -> periods.findPeriodNode(id));
  }

  @PostMapping("period/tree")
  public ResponseEntity<List<AppTreeNode<FncPeriod>>> findPeriodsTreeByQuery(@RequestBody FncPeriodQueryData query) {
    return foundList(() -> periods.findPeriodsTreeByQuery(validateQuery(query, FncPeriodQueryData::new, FncPeriodQuery::new)));
  }

}
