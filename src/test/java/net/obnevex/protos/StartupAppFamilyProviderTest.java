/*
 * Starts the simple jar program and reads the StartupAppFamilyProvider bean to check the startup
 * family's three tiers: their user and storage limits, the modules of the middle tier, and its
 * discount properties.
 */
package net.obnevex.protos;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;

import net.obnevex.protos.core.service.impl.AppSpringApplication;
import net.obnevex.protos.extensions.multitenancy.infra.model.AppIdInfoBuilder;

import org.junit.jupiter.api.Test;
import org.springframework.context.ConfigurableApplicationContext;

class StartupAppFamilyProviderTest {
    @Test
    void startupFamilyHasThreeTiersWithFiveMegaBytesAUser() {
        try (ConfigurableApplicationContext context = AppSpringApplication.run(ProtosJarSimpleApplication.class,
                new String[]{"--server.port=0"})) {
            StartupAppFamilyProvider family = context.getBean(StartupAppFamilyProvider.class);
            assertThat(family.getId()).isEqualTo("startup");
            List<AppIdInfoBuilder> tiers = family.getInfos();
            assertThat(tiers).extracting(t -> t.get("maxUsers").asLong().get()).containsExactly(3L, 10L, 50L);
            // Storage is 5 per user in every tier: 3×5 is 15, 10×5 is 50, and 50×5 is 250.
            assertThat(tiers).extracting(t -> t.get("storageSize").asLong().get()).containsExactly(15L, 50L, 250L);
            // Index 1 is the middle tier, the one with 10 users.
            AppIdInfoBuilder tier = tiers.get(1);
            assertThat(tier.getRequiredModules()).containsExactly("Employees", "Calendars", "ItsmIssueTracker", "ItsmProjects", "Messages");
            assertThat(tier.getRecommendedModules()).containsExactly("Cms", "Files", "Announcements");
            // The storage discount is compared with the Integer 1, not a double, so its stored
            // type matters as well as its value.
            assertThat(tier.getProperties()).containsEntry("baseUserPriceFamilyDiscount", 0.10d)
                    .containsEntry("baseModulePriceFamilyDiscount", 0.10d)
                    .containsEntry("baseStorageMbPriceFamilyDiscount", 1);
        }
    }
}
