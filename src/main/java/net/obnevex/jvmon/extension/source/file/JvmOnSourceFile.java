/*
 * Replays recorded monitoring data from files through a name-path visitor, acting as the source
 * named "file". parse builds a config whose path list comes from the "paths" argument, and
 * acceptRequirement can add more paths to it later. visit opens each path with the run context's
 * reader, pulls records until the reader returns null, and passes every param/value pair to
 * visitObject. visitObject walks composite values key by key, wrapped in start and end calls, and
 * hands other values to the shared default helper. A STOP returned at any depth ends the whole
 * traversal at once.
 */
package net.obnevex.jvmon.extension.source.file;

import java.io.File;
import java.time.Instant;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.management.openmbean.CompositeData;

import net.obnevex.jvmon.api.JCompositeData;
import net.obnevex.jvmon.api.JvmOnConvertManager;
import net.obnevex.jvmon.api.action.JvmOnActionData;
import net.obnevex.jvmon.api.commands.dump.JvmOnSourceRequiredSource;
import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.extension.source.JvmOnObjectVisitor;
import net.obnevex.jvmon.api.extension.source.JvmOnSource;
import net.obnevex.jvmon.api.extension.source.JvmOnSourceConfig;
import net.obnevex.jvmon.api.extension.source.JvmOnSourceRunContext;
import net.obnevex.jvmon.api.io.JmxMonitoredDataReader;
import net.obnevex.jvmon.api.util.ItemType;
import net.obnevex.jvmon.api.util.JmxMonitoredData;
import net.obnevex.jvmon.api.util.JvmOnIterateOp;
import net.obnevex.jvmon.api.util.JvmOnTsonUtils;
import net.obnevex.jvmon.api.visitor.NamePathVisitor;
import net.obnevex.jvmon.api.visitor.NamePathVisitorHelper;
import net.obnevex.jvmon.util.JvmOnLog;
import net.obnevex.jvmon.util.JvmOnLogUtils;
import net.obnevex.jvmon.util.JvmOnStringUtils;
import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.elem.NElement;
import net.obnevex.nuts.text.NMsg;

public class JvmOnSourceFile implements JvmOnSource, JvmOnObjectVisitor {
    @Override
    public String[] names() {
        return new String[]{"file"};
    }

    @Override
    public JvmOnSourceConfig parse(NElement element) {
        JvmOnSourceFileConfig c=new JvmOnSourceFileConfig();
        JvmOnTsonUtils.parseDefaultJvmOnSourceConfig(element,c);
        c.paths = JvmOnTsonUtils.stringArrayArg(element.asListContainer().get(), "paths");
        return c;
    }

    @Override
    public Class<? extends JvmOnSourceConfig>[] configTypes() {
        return new Class[]{JvmOnSourceFileConfig.class};
    }

    @Override
    public boolean acceptRequirement(JvmOnSourceConfig source, JvmOnSourceRequiredSource requiredSource) {
        if(source instanceof JvmOnSourceFileConfig) {
            JvmOnSourceFileConfig c = (JvmOnSourceFileConfig) source;
            // Arguments from a required source are added to the paths already configured, so one
            // file config gathers every requested file. Configs of any other type are refused,
            // which leaves them for a different source to accept.
            c.paths = JvmOnStringUtils.appendStringArray(c.paths, requiredSource.getArgs(), true);
            return true;
        }
        return false;
    }

    @Override
    public JvmOnIterateOp visit(JvmOnSourceRunContext context) {
        JvmOnSourceFileConfig configSource = (JvmOnSourceFileConfig) context.sourceConfig();
        NamePathVisitor visitor = context.visitor();
        NSession session = context.session();
        boolean extra = context.extra();
        JvmOnConvertManager convertManager = context.convertManager();
        JvmOnActionData actionData = context.data();
        // With no paths configured, nothing is read and the visit reports CONTINUE.
        if (configSource.paths != null) {
            for (final String url : configSource.paths) {
                // found becomes true only after the reader has been created. An exception thrown
                // before that point is written to the run output as a missing file, while a
                // failure later in the file is only logged.
                boolean found = false;
                try (JmxMonitoredDataReader reader = context.createReader(new File(url))) {
                found = true;
                // Records are read until next() returns null, which marks the end of the file.
                while (true) {
                    JmxMonitoredData d = reader.next();
                    if (d == null) {
                        break;
                    }
                    for (Map.Entry<JvmOnParam, Object> e : d.getData().entrySet()) {
                        JvmOnParam param = new JvmOnParam().resolve(e.getKey());
                        Object value = e.getValue();
                        // A STOP from any value returns at once. Try-with-resources still closes
                        // the reader, and any remaining paths are skipped.
                        if (visitObject(param, value, null, visitor, convertManager, extra, session) == JvmOnIterateOp.STOP) {
                            return JvmOnIterateOp.STOP;
                        }
                    }
                }

                } catch (Exception ex) {
                    if (!found) {
                        actionData.getOut().println(JvmOnLogUtils.error(Instant.now(), actionData.getRunId(), url, "file not found"));
                    }
                    // Every failure, including a missing file, is logged, and the loop then moves
                    // on to the next path instead of aborting.
                    JvmOnLog.log(NMsg.ofC("Unable to read JmxMonitoredData file :: %s", ex).asError());
                }
            }
        }
        return JvmOnIterateOp.CONTINUE;
    }

    /**
     * Composite values become nested objects. Keys are sorted through a TreeSet so children are
     * visited in a stable alphabetical order. Each child's param is the parent param resolved with
     * the key name, and its ItemType records the child's index and the key count. For keys {b, a},
     * a is visited as item 0 of 2 and b as item 1 of 2. Other values go to
     * NamePathVisitorHelper.visitDefault, with this object passed as the visitor.
     */
    @Override
    public JvmOnIterateOp visitObject(JvmOnParam jvmOnParam, Object val, ItemType itemType, NamePathVisitor visitor, JvmOnConvertManager convertManager, boolean extra, NSession session) {
        if (val instanceof JCompositeData) {
            JCompositeData d = (JCompositeData) val;
            TreeSet<String> keys = new TreeSet<>(d.getCompositeTypeKeys());
            String[] keyNames = keys.toArray(new String[0]);
            int size = keyNames.length;
            // A composite with no keys produces a single visitEmptyObject call rather than a pair
            // of start and end calls.
            if (size == 0) {
                return visitor.visitEmptyObject(jvmOnParam, val, itemType, extra);
            }
            if (visitor.visitStartObject(jvmOnParam, val, itemType, extra) == JvmOnIterateOp.STOP) {
                return JvmOnIterateOp.STOP;
            }
            for (int i = 0; i < keyNames.length; i++) {
                if (visitObject(jvmOnParam.resolve(keyNames[i]), d.get(keyNames[i]), ItemType.mapItem(i, keyNames.length), visitor, convertManager, extra, session) == JvmOnIterateOp.STOP) {
                    return JvmOnIterateOp.STOP;
                }
            }
            return visitor.visitEndObject(jvmOnParam, val, itemType, extra);
        }
        // Standard JMX CompositeData gets the same walk, taking its keys from its CompositeType.
        // JCompositeData is tested first.
        if (val instanceof CompositeData) {
            CompositeData d = (CompositeData) val;
            TreeSet<String> keys = new TreeSet<>(d.getCompositeType().keySet());
            String[] keyNames = keys.toArray(new String[0]);
            int size = keyNames.length;
            if (size == 0) {
                return visitor.visitEmptyObject(jvmOnParam, val, itemType, extra);
            }
            if (visitor.visitStartObject(jvmOnParam, val, itemType, extra) == JvmOnIterateOp.STOP) {
                return JvmOnIterateOp.STOP;
            }
            for (int i = 0; i < keyNames.length; i++) {
                if (visitObject(jvmOnParam.resolve(keyNames[i]), d.get(keyNames[i]), ItemType.mapItem(i, keyNames.length), visitor, convertManager, extra, session) == JvmOnIterateOp.STOP) {
                    return JvmOnIterateOp.STOP;
                }
            }
            return visitor.visitEndObject(jvmOnParam, val, itemType, extra);
        }
        return NamePathVisitorHelper.visitDefault(this, jvmOnParam, val, itemType, visitor, convertManager, extra, session);
    }
}
