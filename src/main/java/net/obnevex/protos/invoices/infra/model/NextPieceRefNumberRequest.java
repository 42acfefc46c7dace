package net.obnevex.protos.invoices.infra.model;

import lombok.Data;

/**
 * What the next reference number of a piece is asked for.
 */
@Data
public class NextPieceRefNumberRequest {
}
