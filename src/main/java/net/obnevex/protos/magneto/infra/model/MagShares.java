/*
 * Mutable holder tying one measurements reference to a list of user references, plus a validity
 * flag; Lombok supplies accessors, equality and toString.
 */
package net.obnevex.protos.magneto.infra.model;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.magneto.infra.ref.MagMeasurementsRef;
import net.obnevex.protos.magneto.infra.ref.MagUserRef;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class MagShares {

    private MagMeasurementsRef measurementsRef;

    private List<MagUserRef> userRefs;

    /**
     * Boxed Boolean, so besides true and false it can be null, which is its value on a newly
     * constructed instance.
     */
    private Boolean valid;
}
