package net.obnevex.protos.extensions.dashboard.ws.rest;

import java.util.ArrayList;
import java.util.List;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.entity.ref.AppItemRef;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.api.AppCoreModule;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItem;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfigRequest;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfigs;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemRef;
import net.obnevex.protos.extensions.dashboard.infra.query.AppDashboardQuery;
import net.obnevex.protos.extensions.dashboard.infra.query.AppDashboardQueryData;
import net.obnevex.protos.extensions.dashboard.service.api.AppDashboardModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@TypeScriptService("Dashboard")
@TypeScriptAuthorized
@RequestMapping("/dashboard")
@AppModuleWS(AppCoreModule.class)
@Generated
public class AppDashboardWS extends AppModuleWSBase {

    @Autowired
    private AppDashboardModule dashboards;

    public AppDashboardWS() {
        super("Dashboard");
    }

    //===========================================
    //          GENERATED CODE
    //===========================================
      @PostMapping("dashboard-item/find")
        public ResponseEntity<List<AppDashboardItem>> findDashboardItemsByQuery(@RequestBody AppDashboardQueryData query){
            return foundList(()-> dashboards.findDashboardItemsByQuery(query == null ? null : new AppDashboardQuery((query))));
        }
        @PostMapping("dashboard-item/find/paginated")
        public ResponseEntity<AppPaginated<AppDashboardItem>> findPaginatedDashboardItemsByQuery(@RequestBody AppDashboardQueryData query){
            return found(()-> dashboards.findPaginatedDashboardItemsByQuery(query == null ? null : new AppDashboardQuery((query))));
        }
        @PostMapping("dashboard/find-or-create/{id}")
        public ResponseEntity<NCreatedDto<AppDashboardItemConfigs>> findOrCreateDashboard(@PathVariable("id") String id){
            return createdDto(()-> dashboards.findOrCreateDashboard((id)));
        }
        @PostMapping("dashboard-item/get")
        public ResponseEntity<AppDashboardItem> findDashboardItem(@RequestBody AppDashboardItemConfigRequest config){
            return foundOptional(()-> dashboards.findDashboardItem((config)));
        }
        @DeleteMapping("dashboard-item/remove")
        public ResponseEntity<Boolean> removeDashboardItem(@RequestBody AppDashboardItemRef ref){
            return foundOne(()-> {
               dashboards.removeDashboardItem((ref)); return true;
            });
        }
        @PostMapping("dashboard-item/copy")
        public ResponseEntity<AppDashboardItem> copyDashboardItem(@RequestBody AppDashboardItemRef ref){
            return foundOne(()-> dashboards.copyDashboardItem((ref)));
        }
        @PostMapping("dashboard-item/add")
        public ResponseEntity<AppDashboardItem> addDashboardItem(@RequestBody AppDashboardItemConfigRequest request){
            return foundOne(()-> dashboards.addDashboardItem(request));
        }
        @PostMapping("dashboard-item-type/find")
        public ResponseEntity<List<AppItemRef>> findDashboardItemTypesByQuery(@RequestBody AppDashboardQuery query){
            return foundList(()-> new ArrayList<>(dashboards.findDashboardItemTypesByQuery((query))));
        }
}
