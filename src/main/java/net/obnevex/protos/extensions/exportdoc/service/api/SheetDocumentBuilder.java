/*
 * Declares a chainable builder contract for sheets, rows and typed column values: each method
 * except saveToBytes returns a SheetDocumentBuilder, so calls can be strung together; the
 * interface fixes no order of calls.
 */
package net.obnevex.protos.extensions.exportdoc.service.api;

import java.io.OutputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;

import net.obnevex.nuts.io.NPath;
import net.obnevex.protos.extensions.exportdoc.infra.CellFormat;

public interface SheetDocumentBuilder {

    SheetDocumentBuilder setColumnWidth(int width);

    SheetDocumentBuilder setColumnFormat(CellFormat format);

    SheetDocumentBuilder createSheet(String name);

    SheetDocumentBuilder addHeaderRow();

    SheetDocumentBuilder addRow();

    SheetDocumentBuilder addColumn(String value);

    SheetDocumentBuilder addColumn();

    SheetDocumentBuilder addColumn(double value);

    /**
     * Instant gets two named methods rather than overloads, because two addColumn(Instant)
     * signatures could not coexist in Java.
     */
    SheetDocumentBuilder addColumnDate(Instant value);

    SheetDocumentBuilder addColumnDateTime(Instant value);

    SheetDocumentBuilder addColumn(LocalDate value);

    SheetDocumentBuilder addColumn(boolean value);

    SheetDocumentBuilder addColumn(Date value);

    SheetDocumentBuilder addColumn(LocalDateTime value);

    /**
     * Returns bytes, not the builder, so it ends a chain.
     */
    byte[] saveToBytes();

    SheetDocumentBuilder save(OutputStream out);

    SheetDocumentBuilder save(NPath file);

}
