/*
 * Holds the inputs of one source visit: the source's configuration, the visitor that receives
 * values, the run's action data, the VM manager and the visit instant, all set once in the
 * constructor. Some accessors return fixed answers instead of stored state: filter and
 * convertManager give null, extra gives false, and session looks the session up through
 * NSession.of() on every call. createReader opens a TsonJmxMonitoredDataReader, which reads files
 * in the format a dump writes.
 */
package net.obnevex.jvmon.api.extension.source;

import java.io.File;
import java.io.IOException;
import java.time.Instant;

import net.obnevex.jvmon.api.JvmOnConvertManager;
import net.obnevex.jvmon.api.action.JvmOnActionData;
import net.obnevex.jvmon.api.extension.source.jvm.JvmOnJvmManager;
import net.obnevex.jvmon.api.io.JmxMonitoredDataReader;
import net.obnevex.jvmon.api.visitor.NamePathFilter;
import net.obnevex.jvmon.api.visitor.NamePathVisitor;
import net.obnevex.jvmon.impl.TsonJmxMonitoredDataReader;
import net.obnevex.nuts.core.NSession;

/**
 * What a source visit works with: its configuration, the visitor it reports to and the run.
 */
public class JvmOnSourceRunContext {
    private final JvmOnSourceConfig sourceConfig;
    private final NamePathVisitor visitor;
    private final JvmOnActionData data;
    private final JvmOnJvmManager jvmManager;
    private final Instant now;

    public JvmOnSourceRunContext(JvmOnSourceConfig sourceConfig, NamePathVisitor visitor, JvmOnActionData data,
                                 JvmOnJvmManager jvmManager, Instant now) {
        this.sourceConfig = sourceConfig;
        this.visitor = visitor;
        this.data = data;
        this.jvmManager = jvmManager;
        // now() hands back this instant unchanged, so every part of a visit that asks for the time
        // sees the same value.
        this.now = now;
    }

    public JvmOnSourceConfig sourceConfig() {
        return sourceConfig;
    }

    public NamePathVisitor visitor() {
        return visitor;
    }

    /**
     * No filter: every name path is kept.
     */
    public NamePathFilter filter() {
        return null;
    }

    public NSession session() {
        return NSession.of();
    }

    public boolean extra() {
        return false;
    }

    public JvmOnConvertManager convertManager() {
        return null;
    }

    public JvmOnActionData data() {
        return data;
    }

    public JvmOnJvmManager jvmManager() {
        return jvmManager;
    }

    public Instant now() {
        return now;
    }

    /**
     * Reads the records of a file written by a dump.
     */
    public JmxMonitoredDataReader createReader(File file) throws IOException {
        // The file is opened here, so the caller owns the reader and must close it.
        return new TsonJmxMonitoredDataReader(file);
    }
}
