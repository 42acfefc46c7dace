/*
 * Mutable model of one transaction operation. It holds identifying references, a name, a date and
 * a pending date, and attachments. It also has a debit side and a credit side, each pairing a
 * ValueWithStatus amount with an account reference. Every setter stores its argument as given and
 * returns this, so calls chain in any order. Nothing is validated or defaulted, so any field left
 * unset reads back as null.
 */
package net.obnevex.protos.modules.fnctransactions.infra.model;

import java.time.Instant;
import java.util.List;

import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.decorator.RequiredTypeName;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.attachments.infra.model.FsAttachment;
import net.obnevex.protos.modules.fnctransactions.infra.ref.FncTransactionTypeRef;

@TypeScriptModel("FncTransactions")
public class FncTransactionOp {
    private String refNumber;
    private AppEntityRef ref;
    private AppEntityRef refType;
    /**
     * Tagged with the FncPeriod type name, the same way the two account fields are tagged with
     * FncBankAccount.
     */
    @RequiredTypeName("FncPeriod")
    private AppEntityRef period;
    private String name;
    private AppHomeInstitutionRef homeInstitution;
    private FncTransactionTypeRef transactionType;
    /**
     * date and pendingDate are set independently, and no code here relates one to the other.
     */
    private Instant date;
    private Instant pendingDate;
    /**
     * The debit side is an amount split by status plus the account in debitAccount, and the credit
     * side has the same shape. For example, new ValueWithStatus(new BigDecimal("100"),
     * BigDecimal.ZERO, null) records 100 as valid and zero as pending.
     */
    private ValueWithStatus debitValue;
    @RequiredTypeName("FncBankAccount")
    private AppEntityRef debitAccount;
    private ValueWithStatus creditValue;
    @RequiredTypeName("FncBankAccount")
    private AppEntityRef creditAccount;
    /**
     * The list is kept by reference: setAttachments does not copy it and getAttachments returns
     * the same list.
     */
    private List<FsAttachment> attachments;

    /**
     * The no-argument constructor leaves every field null, and the chained setters fill it in, as
     * in new FncTransactionOp().setName(n).setDate(d).
     */
    public FncTransactionOp() {
    }

    public AppEntityRef getRef() {
        return ref;
    }

    /**
     * This fluent setter stores the argument and returns this, and each setter below works the
     * same way.
     */
    public FncTransactionOp setRef(AppEntityRef ref) {
        this.ref = ref;
        return this;
    }

    public Instant getDate() {
        return date;
    }

    public FncTransactionOp setDate(Instant date) {
        this.date = date;
        return this;
    }

    /**
     * Returns the held object itself, so calling setValue on the result changes this operation's
     * debit amount.
     */
    public ValueWithStatus getDebitValue() {
        return debitValue;
    }

    public FncTransactionOp setDebitValue(ValueWithStatus debitValue) {
        this.debitValue = debitValue;
        return this;
    }

    public ValueWithStatus getCreditValue() {
        return creditValue;
    }

    public FncTransactionOp setCreditValue(ValueWithStatus creditValue) {
        this.creditValue = creditValue;
        return this;
    }


    public String getName() {
        return name;
    }

    public FncTransactionOp setName(String name) {
        this.name = name;
        return this;
    }

    public List<FsAttachment> getAttachments() {
        return attachments;
    }

    public FncTransactionOp setAttachments(List<FsAttachment> attachments) {
        this.attachments = attachments;
        return this;
    }

    public AppEntityRef getPeriod() {
        return period;
    }

    public FncTransactionOp setPeriod(AppEntityRef period) {
        this.period = period;
        return this;
    }

    public AppEntityRef getDebitAccount() {
        return debitAccount;
    }

    public FncTransactionOp setDebitAccount(AppEntityRef debitAccount) {
        this.debitAccount = debitAccount;
        return this;
    }

    public AppEntityRef getCreditAccount() {
        return creditAccount;
    }

    public FncTransactionOp setCreditAccount(AppEntityRef creditAccount) {
        this.creditAccount = creditAccount;
        return this;
    }

    public AppEntityRef getRefType() {
        return refType;
    }

    public FncTransactionOp setRefType(AppEntityRef refType) {
        this.refType = refType;
        return this;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public FncTransactionOp setRefNumber(String refNumber) {
        this.refNumber = refNumber;
        return this;
    }

    public Instant getPendingDate() {
        return pendingDate;
    }

    public FncTransactionOp setPendingDate(Instant pendingDate) {
        this.pendingDate = pendingDate;
        return this;
    }

    /**
     * A value for this field can come from FncTransactionType.toRef().
     */
    public FncTransactionTypeRef getTransactionType() {
        return transactionType;
    }

    public FncTransactionOp setTransactionType(FncTransactionTypeRef transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public AppHomeInstitutionRef getHomeInstitution() {
        return homeInstitution;
    }

    public FncTransactionOp setHomeInstitution(AppHomeInstitutionRef homeInstitution) {
        this.homeInstitution = homeInstitution;
        return this;
    }
}
