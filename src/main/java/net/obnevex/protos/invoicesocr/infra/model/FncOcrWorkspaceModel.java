/*
 * Groups a workspace's document limits, per-document price, invoice filenames, invoices, users and
 * user groups into one value; Lombok generates its builder, getters, setters, equals, hashCode and
 * toString.
 */
package net.obnevex.protos.invoicesocr.infra.model;

import java.util.List;

import lombok.Builder;
import lombok.Data;

import net.obnevex.protos.core.infra.common.entity.AppUserGroupEntity;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.invoicesocr.infra.entity.FncOcrInvoice;

@TypeScriptModel("InvoicesOcr")
@Builder
@Data
public class FncOcrWorkspaceModel {
    private int maxNumberDocument;
    private int currentNumberDocument;
    private double pricePerDocument;
    /**
     * Held apart from the invoices list, and nothing here keeps the two lists the same size or
     * order.
     */
    private List<String> invoiceFilename;
    private List<FncOcrInvoice> invoices;
    private List<AppUserRef> users;
    private List<AppUserGroupEntity> appUserGroupEntities;
}
