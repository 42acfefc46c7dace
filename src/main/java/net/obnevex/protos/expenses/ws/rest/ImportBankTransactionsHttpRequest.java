/*
 * Mutable holder of two strings; Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package net.obnevex.protos.expenses.ws.rest;

import lombok.Data;

@Data
public class ImportBankTransactionsHttpRequest {
    private String contentFormat;
    private String bankAccount;
}
