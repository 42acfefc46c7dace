package net.obnevex.protos.customtypes.infra.model;

import lombok.Data;

/**
 * One option of a custom list type: the value stored and the label shown.
 */
@Data
public class AppCustomListOption {
    private String value;
    private String label;
}
