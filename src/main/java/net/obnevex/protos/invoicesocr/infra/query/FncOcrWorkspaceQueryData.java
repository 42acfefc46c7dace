/*
 * Filter data for OCR workspaces that adds a user selector and a user-group selector to the base
 * entity filters; Lombok equality covers both plus the inherited fields.
 */
package net.obnevex.protos.invoicesocr.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("InvoicesOcr")
public class FncOcrWorkspaceQueryData extends AppEntityQueryData {
    private AppRefQuerySelectorData user;
    private AppRefQuerySelectorData userGroup;
}
