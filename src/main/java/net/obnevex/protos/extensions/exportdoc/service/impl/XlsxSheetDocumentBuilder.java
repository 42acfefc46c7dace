/*
 * Builds an XLSX workbook with Apache POI through a cursor made of the current sheet, the current
 * row and the last cell index. createSheet and addRow reset that cursor, and every addColumn
 * variant moves it one cell to the right. setColumnWidth and setColumnFormat act on the column of
 * the last cell. Format styles and the bold header style are made once per workbook, and save
 * writes the workbook as it stands.
 */
package net.obnevex.protos.extensions.exportdoc.service.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.obnevex.nuts.io.NPath;
import net.obnevex.protos.extensions.exportdoc.infra.CellFormat;
import net.obnevex.protos.extensions.exportdoc.service.api.SheetDocumentBuilder;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * An XLSX workbook built sheet by sheet, row by row, cell by cell from the left. A column takes
 * the width and the format set while it is the current one (the one of the last cell added); the
 * format applies to the number and date cells added to it afterwards. Dates are written in UTC.
 */
public class XlsxSheetDocumentBuilder implements SheetDocumentBuilder {
    private static final Map<CellFormat, String> PATTERNS = Map.of(
            CellFormat.DATETIME, "yyyy-mm-dd hh:mm:ss",
            CellFormat.DATE, "yyyy-mm-dd",
            CellFormat.TIME, "hh:mm:ss",
            CellFormat.DECIMAL2, "0.00",
            CellFormat.DECIMAL3, "0.000",
            CellFormat.INT, "0");
    private final XSSFWorkbook workbook = new XSSFWorkbook();
    /**
     * One CellStyle per CellFormat, created on first use so that repeated cells share it.
     */
    private final Map<CellFormat, CellStyle> styles = new EnumMap<>(CellFormat.class);
    /**
     * Keyed by column index within the current sheet; createSheet clears it.
     */
    private final Map<Integer, CellFormat> columnFormats = new HashMap<>();
    private CellStyle headerStyle;
    private Sheet sheet;
    private Row row;
    /**
     * A value of -1 means no cell yet in this row; nextCell pre-increments it, so the first cell
     * is column 0.
     */
    private int column = -1;
    /**
     * Set by addHeaderRow and cleared by the next addRow or createSheet; while it is true, new
     * cells get the bold style.
     */
    private boolean header;

    @Override
    public SheetDocumentBuilder setColumnWidth(int width) {
        // POI widths are in 256ths of a character, so 20 becomes 5120. A sheet and a current
        // column must exist, so call this after adding the cell.
        sheet.setColumnWidth(column, width * 256);
        return this;
    }

    @Override
    public SheetDocumentBuilder setColumnFormat(CellFormat format) {
        // Applies only to number and date cells added later in this column of this sheet; cells
        // already made keep their style.
        columnFormats.put(column, format);
        return this;
    }

    @Override
    public SheetDocumentBuilder createSheet(String name) {
        sheet = workbook.createSheet(name);
        columnFormats.clear();
        row = null;
        header = false;
        column = -1;
        return this;
    }

    @Override
    public SheetDocumentBuilder addHeaderRow() {
        // addRow clears the header flag, so it has to run before the flag is set below.
        addRow();
        if (headerStyle == null) {
            Font bold = workbook.createFont();
            bold.setBold(true);
            headerStyle = workbook.createCellStyle();
            headerStyle.setFont(bold);
        }
        header = true;
        return this;
    }

    @Override
    public SheetDocumentBuilder addRow() {
        if (sheet == null) {
            createSheet("Sheet1");
        }
        // A new sheet has row null, so its first row is 0; each later row follows the last one
        // created.
        row = sheet.createRow(row == null ? 0 : row.getRowNum() + 1);
        column = -1;
        header = false;
        return this;
    }

    @Override
    public SheetDocumentBuilder addColumn(String value) {
        Cell cell = nextCell();
        // A null value still uses up a column and leaves the cell blank.
        if (value != null) {
            cell.setCellValue(value);
        }
        return this;
    }

    @Override
    public SheetDocumentBuilder addColumn() {
        nextCell();
        return this;
    }

    @Override
    public SheetDocumentBuilder addColumn(double value) {
        // There is no default format here, so only a column format styles a number, and in a
        // header row that style replaces the bold one.
        format(nextCell(), null).setCellValue(value);
        return this;
    }

    @Override
    public SheetDocumentBuilder addColumnDate(Instant value) {
        // The instant is converted at UTC; the time of day stays in the cell, and the DATE pattern
        // only hides it.
        return addColumn(value == null ? null : LocalDateTime.ofInstant(value, ZoneOffset.UTC), CellFormat.DATE);
    }

    @Override
    public SheetDocumentBuilder addColumnDateTime(Instant value) {
        return addColumn(value == null ? null : LocalDateTime.ofInstant(value, ZoneOffset.UTC), CellFormat.DATETIME);
    }

    @Override
    public SheetDocumentBuilder addColumn(LocalDate value) {
        return addColumn(value == null ? null : value.atStartOfDay(), CellFormat.DATE);
    }

    @Override
    public SheetDocumentBuilder addColumn(boolean value) {
        nextCell().setCellValue(value);
        return this;
    }

    @Override
    public SheetDocumentBuilder addColumn(Date value) {
        return addColumnDateTime(value == null ? null : value.toInstant());
    }

    @Override
    public SheetDocumentBuilder addColumn(LocalDateTime value) {
        return addColumn(value, CellFormat.DATETIME);
    }

    @Override
    public byte[] saveToBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        save(out);
        return out.toByteArray();
    }

    @Override
    public SheetDocumentBuilder save(OutputStream out) {
        try {
            workbook.write(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    @Override
    public SheetDocumentBuilder save(NPath file) {
        // The stream closes on return or on failure; errors in opening, writing or closing surface
        // as UncheckedIOException.
        try (OutputStream out = file.outputStream()) {
            return save(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private SheetDocumentBuilder addColumn(LocalDateTime value, CellFormat defaultFormat) {
        Cell cell = nextCell();
        if (value != null) {
            format(cell, defaultFormat).setCellValue(value);
        }
        return this;
    }

    private Cell nextCell() {
        if (row == null) {
            // Adding a cell with no row starts one, which in turn creates Sheet1 when no sheet
            // exists.
            addRow();
        }
        Cell cell = row.createCell(++column);
        if (header) {
            cell.setCellStyle(headerStyle);
        }
        return cell;
    }

    /**
     * Gives the cell the format of its column, else the default one (none for null).
     */
    private Cell format(Cell cell, CellFormat defaultFormat) {
        // The column format wins over the default: a LocalDateTime in a column set to DATE shows
        // only the date.
        CellFormat format = columnFormats.getOrDefault(cell.getColumnIndex(), defaultFormat);
        if (format != null) {
            cell.setCellStyle(styles.computeIfAbsent(format, f -> {
                CellStyle style = workbook.createCellStyle();
                style.setDataFormat(workbook.createDataFormat().getFormat(PATTERNS.get(f)));
                return style;
            }));
        }
        return cell;
    }
}
