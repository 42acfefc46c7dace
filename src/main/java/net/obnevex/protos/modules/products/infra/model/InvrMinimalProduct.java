package net.obnevex.protos.modules.products.infra.model;

import lombok.Data;

/**
 * A product in short: its id and its names.
 */
@Data
public class InvrMinimalProduct {
    private String id;
    private String name;
    private String shortName;
}
