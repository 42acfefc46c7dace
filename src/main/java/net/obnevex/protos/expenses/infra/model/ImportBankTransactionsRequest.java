package net.obnevex.protos.expenses.infra.model;

import lombok.Data;

import net.obnevex.protos.banks.infra.ref.FncBankAccountRef;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.FsResource;

/**
 * A bank statement to import: its content, the format of that content, and the bank account whose
 * transactions it lists.
 */
@Data
@TypeScriptModel("Expenses")
public class ImportBankTransactionsRequest {
    private String contentFormat;
    private FsResource content;
    private FncBankAccountRef bankAccount;
}
