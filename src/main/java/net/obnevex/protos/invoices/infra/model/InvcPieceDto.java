package net.obnevex.protos.invoices.infra.model;

import lombok.Data;

/**
 * A customer or supplier piece as it is sent for a tax evaluation.
 */
@Data
public class InvcPieceDto {
}
