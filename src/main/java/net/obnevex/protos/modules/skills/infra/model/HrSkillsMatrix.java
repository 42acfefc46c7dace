/*
 * A labelled grid of experience weights, as built and answered by findMatrixByQuery.
 */
package net.obnevex.protos.modules.skills.infra.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillRef;

/**
 * The weights of identities (rows) in skills (columns): weights[row][column].
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HrSkillsMatrix {
    /**
     * Row labels, one per row of weights.
     */
    private List<AppIdentityRef> identities;
    private List<HrSkillRef> skills;
    /**
     * Cells with no experience hold 0.0.
     */
    private double[][] weights;
}
