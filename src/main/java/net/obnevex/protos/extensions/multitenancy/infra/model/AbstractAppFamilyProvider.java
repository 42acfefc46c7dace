package net.obnevex.protos.extensions.multitenancy.infra.model;

import java.util.List;
import java.util.function.Consumer;

import lombok.Getter;

/**
 * An app family (a tenant offer): its id, its title and its tiers, each prepared once with what
 * all tiers share.
 */
@Getter
public abstract class AbstractAppFamilyProvider {
    private final String id;
    private final String title;
    private final List<AppIdInfoBuilder> infos;

    protected AbstractAppFamilyProvider(String id, String title, AppIdInfoBuilder[] infos,
                                        Consumer<AppIdInfoBuilder> prepare) {
        this.id = id;
        this.title = title;
        this.infos = List.of(infos);
        this.infos.forEach(prepare);
    }
}
