/*
 * Supplies sheet document builders backed by XLSX workbooks.
 */
package net.obnevex.protos.extensions.exportdoc.service.impl;

import net.obnevex.protos.extensions.exportdoc.service.api.SheetDocumentBuilder;
import net.obnevex.protos.extensions.exportdoc.service.api.SheetDocumentBuilderService;

import org.springframework.stereotype.Service;

/**
 * Hands out builders of XLSX workbooks.
 */
@Service
public class SheetDocumentBuilderServiceImpl implements SheetDocumentBuilderService {

    @Override
    public SheetDocumentBuilder createSheetDocumentBuilder() {
        // Each call returns a fresh builder with its own workbook, so builders never share sheets
        // or styles.
        return new XlsxSheetDocumentBuilder();
    }
}
