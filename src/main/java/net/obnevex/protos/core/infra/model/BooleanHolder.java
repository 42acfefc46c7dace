package net.obnevex.protos.core.infra.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A boolean answer, as a JSON object.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BooleanHolder {
    private boolean value;
}
