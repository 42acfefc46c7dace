/*
 * Defines a typed reference to a loan settlement, made from an id or from an entity. Both
 * constructors use the type name "HrPayrollLoanSettlement", and that literal must stay the same in
 * both.
 */
package net.obnevex.protos.modules.hr.payroll.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollLoanSettlement;

public class HrPayrollLoanSettlementRef extends AppEntityRef {
    /**
     * Protected, so only this package and subclasses can build an empty ref.
     */
    protected HrPayrollLoanSettlementRef() {
    }

    public HrPayrollLoanSettlementRef(String id) {
        super(id, null, "HrPayrollLoanSettlement");
    }

    public HrPayrollLoanSettlementRef(HrPayrollLoanSettlement entity) {
        super(entity, "HrPayrollLoanSettlement");
    }

    public static HrPayrollLoanSettlementRef of(HrPayrollLoanSettlement entity) {
        return entity == null ? null : new HrPayrollLoanSettlementRef(entity);
    }

    public static HrPayrollLoanSettlementRef of(String id) {
        // Returns null when NBlankable.isBlank reports the id blank.
        return NBlankable.isBlank(id) ? null : new HrPayrollLoanSettlementRef(id);
    }
}
