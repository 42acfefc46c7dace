/*
 * Registers a Spring component describing the "startup" app family: three tier builders capped at
 * 3, 10 and 50 users, plus a prepare callback handed to the base class to fill in modules,
 * discounts and storage.
 */
package net.obnevex.protos;

import net.obnevex.nuts.util.NMemorySize;
import net.obnevex.protos.extensions.multitenancy.infra.model.AbstractAppFamilyProvider;
import net.obnevex.protos.extensions.multitenancy.infra.model.AppIdInfoBuilder;

import org.springframework.stereotype.Component;

@Component
public class StartupAppFamilyProvider extends AbstractAppFamilyProvider {
    public StartupAppFamilyProvider() {
        super("startup", "Startup",
                new AppIdInfoBuilder[]{new AppIdInfoBuilder().setMaxUsers(3),
                        new AppIdInfoBuilder().setMaxUsers(10), new AppIdInfoBuilder().setMaxUsers(50)},
                StartupAppFamilyProvider::prepare
        );
    }

    private static void prepare(AppIdInfoBuilder info) {
        info.addRequiredModules("Employees", "Calendars", "ItsmIssueTracker", "ItsmProjects", "Messages");
        info.addRecommendedModules("Cms", "Files", "Announcements");
        info.set("baseUserPriceFamilyDiscount", 0.10d);
        info.set("baseModulePriceFamilyDiscount", 0.10d);
        info.set("baseStorageMbPriceFamilyDiscount", 1);
        // Storage is 5 MB per user, so a 10-user tier gets 50 MB; if maxUsers has no value, it
        // counts as 1 user and gives 5 MB.
        info.set("storageSize",NMemorySize.ofMegaBytes(info.get("maxUsers").asLong().orElse(1L)*5L).getAsMegaBytes());
    }
}
