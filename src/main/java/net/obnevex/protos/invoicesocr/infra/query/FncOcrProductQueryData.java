/*
 * Adds no filters to the inherited query data, so FncOcrProductQuery passes it straight to its
 * parent.
 */
package net.obnevex.protos.invoicesocr.infra.query;

import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

public class FncOcrProductQueryData extends AppEntityQueryData {
}
