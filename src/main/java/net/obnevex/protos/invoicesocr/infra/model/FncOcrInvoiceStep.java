/*
 * Three invoice OCR stages, with ordinals in declaration order: FILE, RAW, VALIDATED.
 */
package net.obnevex.protos.invoicesocr.infra.model;

public enum FncOcrInvoiceStep {
    FILE,
    RAW,
    VALIDATED,
}
