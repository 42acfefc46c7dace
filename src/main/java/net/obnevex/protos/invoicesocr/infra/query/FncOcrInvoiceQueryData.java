/*
 * Holds the raw step and invoice-number filters that FncOcrInvoiceQuery's data constructor copies
 * into its selectors; equality includes the inherited fields.
 */
package net.obnevex.protos.invoicesocr.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.query.StringListQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
public class FncOcrInvoiceQueryData extends AppEntityQueryData {
    /**
     * Step values arrive as string list data, which the query copies into its enum selector.
     */
    private StringListQuerySelectorData step;
    private StringListQuerySelectorData invoiceNumber;
}
