package net.obnevex.protos.invoices.infra.model;

import lombok.Data;

/**
 * The taxes of a piece, summed up.
 */
@Data
public class InvcTaxSummaryDto {
}
