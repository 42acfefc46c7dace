/*
 * Holds one BigDecimal per transaction status (valid, pending and invalid), read and written by
 * status, and any of the three may be null.
 */
package net.obnevex.protos.modules.fnctransactions.infra.model;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ValueWithStatus {
    private BigDecimal valid;
    private BigDecimal pending;
    private BigDecimal invalid;

    public ValueWithStatus() {
    }

    public ValueWithStatus(BigDecimal valid, BigDecimal pending, BigDecimal invalid) {
        this.valid = valid;
        this.pending = pending;
        this.invalid = invalid;
    }

    public BigDecimal getValue(FncTransactionStatus status) {
        // The switch expression must cover every FncTransactionStatus constant, and a null status
        // throws NullPointerException.
        return switch (status){
            case VALID -> getValid();
            case INVALID -> getInvalid();
            case PENDING -> getPending();
        };
    }

    /**
     * A null part counts as zero. signum is used so that a value like 0.00 also counts as zero.
     */
    public boolean isZero(){
        if(valid != null && valid.signum() != 0){
            return false;
        }
        if(pending != null && pending.signum() != 0){
            return false;
        }
        if(invalid != null && invalid.signum() != 0){
            return false;
        }
        return true;
    }

    public ValueWithStatus setValue(BigDecimal v, FncTransactionStatus status) {
        // Mutates this object and returns it for chaining, and a null status throws
        // NullPointerException.
        switch (status){
            case VALID : {valid=v; break;}
            case INVALID:{invalid=v;break;}
            case PENDING:{pending=v;break;}
        };
        return this;
    }
}
