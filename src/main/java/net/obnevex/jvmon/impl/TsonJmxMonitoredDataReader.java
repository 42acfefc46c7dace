/*
 * Scans a UTF-8 file line by line. A header line opens a new record and fills its header
 * properties and date, pair lines after it go into the record's data keyed by the parsed name
 * path, and a footer line fills the footer and returns the record. Each call to next resumes where
 * the previous one stopped, so records come out in file order, and close releases the file.
 */
package net.obnevex.jvmon.impl;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.util.Properties;

import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.io.JmxMonitoredDataReader;
import net.obnevex.jvmon.api.util.JmxMonitoredData;
import net.obnevex.jvmon.api.util.JvmOnUtils;
import net.obnevex.nuts.elem.NElement;
import net.obnevex.nuts.elem.NElementReader;
import net.obnevex.nuts.elem.NPairElement;

/**
 * Reads the records that a dump wrote (see {@link DumpNamePathVisitor}), one per header/footer
 * pair. Error lines are skipped.
 */
public class TsonJmxMonitoredDataReader implements JmxMonitoredDataReader {
    private final BufferedReader reader;

    public TsonJmxMonitoredDataReader(File file) throws IOException {
        reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8);
    }

    /**
     * The next record, or null at the end of the file.
     */
    @Override
    public JmxMonitoredData next() throws IOException {
        // Lines before the first header find d null and are skipped.
        JmxMonitoredData d = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith(JvmOnUtils.HEADER_PREFIX)) {
                // A second header before a footer drops the record built so far.
                d = new JmxMonitoredData();
                readProperties(NElementReader.ofTson().read(line), d.getHeader());
                try {
                    // A missing date property sends null to parse, and catching that exception
                    // leaves the record without a date.
                    d.setDate(JvmOnUtils.TIMESTAMP_FORMAT.parse(d.getHeader().getProperty("date")));
                } catch (ParseException | NullPointerException ex) {
                    // the record has no readable date
                }
            } else if (line.startsWith(JvmOnUtils.FOOTER_PREFIX)) {
                try {
                    NElement footer = NElementReader.ofTson().read(line);
                    // A footer with no open record is read and ignored.
                    if (d != null) {
                        readProperties(footer, d.getFooter());
                        return d;
                    }
                } catch (IllegalArgumentException ex) {
                    // an error line
                }
            } else if (d != null) {
                NPairElement p = NElementReader.ofTson().read(line).asPair().get();
                d.getData().put(JvmOnParam.parse(p.key().asStringValue().get()), valueOf(p.value()));
            }
        }
        // At the end of the file this is a record left without a footer, or null; a later call
        // then returns null.
        return d;
    }

    private static void readProperties(NElement record, Properties to) {
        for (NElement c : record.asListContainer().get().children()) {
            NPairElement p = c.asPair().get();
            // Each value is kept as text, and a value that is not a number, boolean or string
            // becomes the text null.
            to.setProperty(p.key().asStringValue().get(), String.valueOf(valueOf(p.value())));
        }
    }

    private static Object valueOf(NElement e) {
        if (e.isNumber()) {
            return e.asNumberValue().get();
        }
        if (e.isBoolean()) {
            return e.asBooleanValue().get();
        }
        return e.isAnyString() ? e.asStringValue().get() : null;
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
