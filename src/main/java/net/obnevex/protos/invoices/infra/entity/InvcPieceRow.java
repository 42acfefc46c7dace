package net.obnevex.protos.invoices.infra.entity;

import lombok.Data;

/**
 * A row of a customer or supplier piece: one line of an invoice.
 */
@Data
public class InvcPieceRow {
}
