/*
 * Walks the MBeans of monitored JVMs for the "jvm" source. parse collects process ids and names
 * from configuration. visit(context) resolves all names, then all ids, through the JVM manager and
 * calls visit(context, vm, id) for each; that method either refreshes the VM and passes its
 * MBeanServerConnection to visitThis, or reports the JVM as not found. visitThis queries every
 * MBean name, turns each into a path with jmxNameToNamePath and visits its attributes. visitObject
 * expands CompositeData into nested objects and hands other values to
 * NamePathVisitorHelper.visitDefault. A STOP from the visitor ends the walk of the current bean.
 */
package net.obnevex.jvmon.impl.java8.source.jvm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import net.obnevex.jvmon.api.JvmOnConvertManager;
import net.obnevex.jvmon.api.action.JvmOnActionContext;
import net.obnevex.jvmon.api.action.JvmOnActionData;
import net.obnevex.jvmon.api.commands.dump.JvmOnSourceJvmConfig;
import net.obnevex.jvmon.api.commands.dump.JvmOnSourceRequiredSource;
import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.extension.source.JvmOnObjectVisitor;
import net.obnevex.jvmon.api.extension.source.JvmOnSource;
import net.obnevex.jvmon.api.extension.source.JvmOnSourceConfig;
import net.obnevex.jvmon.api.extension.source.JvmOnSourceRunContext;
import net.obnevex.jvmon.api.extension.source.jvm.JvmOnMonitoredVm;
import net.obnevex.jvmon.api.util.ItemType;
import net.obnevex.jvmon.api.util.JvmOnIterateOp;
import net.obnevex.jvmon.api.util.JvmOnTsonUtils;
import net.obnevex.jvmon.api.visitor.NamePathVisitor;
import net.obnevex.jvmon.api.visitor.NamePathVisitorHelper;
import net.obnevex.jvmon.impl.java8.LocalJvmOnMonitoredVm;
import net.obnevex.jvmon.impl.java8.model.ObjectNameAndConnection;
import net.obnevex.jvmon.util.JvmOnLog;
import net.obnevex.jvmon.util.JvmOnLogUtils;
import net.obnevex.jvmon.util.JvmOnStringUtils;
import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.elem.NArrayElement;
import net.obnevex.nuts.elem.NElement;
import net.obnevex.nuts.elem.NListContainerElement;
import net.obnevex.nuts.text.NMsg;
import net.obnevex.nuts.text.NTextStyle;
import net.obnevex.nuts.util.NLiteral;
import net.obnevex.nuts.util.NOptional;

public class JvmOnSourceJvm8 implements JvmOnSource, JvmOnObjectVisitor {

    @Override
    public String[] names() {
        return new String[]{"jvm"};
    }

    @Override
    public JvmOnSourceConfig parse(NElement element) {
        JvmOnSourceJvmConfig c = new JvmOnSourceJvmConfig();
        NListContainerElement el = element.asListContainer().get();
        // The shared source settings are filled into c before the ids and names are collected.
        JvmOnTsonUtils.parseDefaultJvmOnSourceConfig(element,
                c);
        // Each argument is sorted into a pid or a name. A string that reads as an integer and any
        // ordinal number become pids, other strings become names, arrays are searched one level
        // deep, and every other element is ignored. Example: arguments 1234, "5678", "app" and an
        // array of "42" and 7 give ids [1234, 5678, 42, 7] and names ["app"].
        List<Integer> pids = new ArrayList<>();
        List<String> pnames = new ArrayList<>();
        for (NElement arg : JvmOnTsonUtils.paramsAndBodyOf(el)) {
            if (arg.isAnyString()) {
                NLiteral literal = NLiteral.of(arg.asStringValue().get());
                if (literal.asInt().isPresent()) {
                    pids.add(literal.asInt().get());
                } else if (literal.asString().isPresent()) {
                    pnames.add(literal.asString().get());
                }
            } else if (arg.isOrdinalNumber()) {
                pids.add(arg.asNumberValue().get().intValue());
            } else if (arg.isArray()) {
                for (NElement child : arg.toArray().get().children()) {
                    if (child.isAnyString()) {
                        NLiteral literal = NLiteral.of(child.asStringValue().get());
                        if (literal.asInt().isPresent()) {
                            pids.add(literal.asInt().get());
                        } else if (literal.asString().isPresent()) {
                            pnames.add(literal.asString().get());
                        }
                    } else if (child.isOrdinalNumber()) {
                        pids.add(child.asNumberValue().get().intValue());
                    }
                }
            }
        }
        c.ids = pids.stream().mapToInt(x -> x).toArray();
        c.names = pnames.toArray(new String[0]);
        return c;
    }

    @Override
    public boolean acceptRequirement(JvmOnSourceConfig source, JvmOnSourceRequiredSource requiredSource) {
        // Only the config type is checked; requiredSource is not consulted.
        return source instanceof JvmOnSourceJvmConfig;
    }

    @Override
    public Class<? extends JvmOnSourceConfig>[] configTypes() {
        return new Class[]{JvmOnSourceJvmConfig.class};
    }

    @Override
    public JvmOnIterateOp visit(JvmOnSourceRunContext context) {

        JvmOnSourceJvmConfig configSource = (JvmOnSourceJvmConfig) context.sourceConfig();
        // Only the names are logged here, not the ids.
        JvmOnLog.log(NMsg.ofC("source '%s' started : %s", "jvm", Arrays.asList(configSource.names == null ? new String[0] : configSource.names)));
        if (configSource.names != null) {
            for (String jvmName : configSource.names) {
                JvmOnMonitoredVm jvmOn = null;
                String jvmOnId = String.valueOf(jvmName);
                try {
                    // Empty or error results skip this name. An exception instead leaves jvmOn
                    // null and still reaches visit below, which reports the JVM as not found.
                    NOptional<JvmOnMonitoredVm> found = context.jvmManager().findVm(jvmName);
                    if (found.isPresent()) {
                        jvmOn = found.get();
                    } else if (found.isEmpty()) {
                        JvmOnLog.log(NMsg.ofC("jvm named '%s' not available", jvmName).asError());
                        continue;
                    } else if (found.isError()) {
                        JvmOnLog.log(NMsg.ofC("jvm named '%s' non accessible : %s", jvmName, found.message()).asError());
                        continue;
                    }
                } catch (Exception e) {
                    JvmOnLog.log(NMsg.ofC("jvm named '%s' non accessible : %s", jvmName, e).asError());
                }
                visit(context, jvmOn, jvmOnId);
            }
        }

        if (configSource.ids != null) {
            for (int jvmPid : configSource.ids) {
                JvmOnMonitoredVm jvmOn = null;
                String jvmOnId = String.valueOf(jvmPid);
                try {
                    NOptional<JvmOnMonitoredVm> found = context.jvmManager().findVm(jvmPid, null);
                    if (found.isPresent()) {
                        jvmOn = found.get();
                    } else if (found.isEmpty()) {
                        // Unlike the name loop, id failures are logged without asError.
                        JvmOnLog.log(NMsg.ofC("jvm id %s not available", jvmPid));
                        continue;
                    } else if (found.isError()) {
                        JvmOnLog.log(NMsg.ofC("jvm id %s non accessible : %s", jvmPid, found.message()));
                        continue;
                    }
                } catch (Exception e) {
                    JvmOnLog.log(NMsg.ofC("jvm id %s non accessible : %s", jvmPid, e));
                }
                visit(context, jvmOn, jvmOnId);
            }
        }

        // The results of the per-JVM walks are not inspected, so the source always reports
        // CONTINUE.
        return JvmOnIterateOp.CONTINUE;
    }

    public JvmOnIterateOp visit(JvmOnSourceRunContext context, JvmOnMonitoredVm jvmOn, String jvmOnId) {
        NamePathVisitor v = context.visitor();
        context.filter();
        NSession session = context.session();
        boolean extra = context.extra();
        JvmOnConvertManager convertManager = context.convertManager();
        JvmOnActionData data = context.data();
        if (jvmOn != null) {
            // The walk runs inside a JvmOnActionContext built from data, and refresh comes before
            // any attribute is read. The cast means only LocalJvmOnMonitoredVm instances can be
            // walked; any other implementation fails with ClassCastException inside the supplier.
            return JvmOnActionContext.getWith(new JvmOnActionContext(data), () -> {
                jvmOn.refresh();
                return visitThis(new JvmOnParam(), ((LocalJvmOnMonitoredVm) jvmOn).getMBeanServerConnection(),
                        null, v, convertManager, extra, session);
            });
        } else {
            // The not-found report runs under a context labelled appId/serverId; for example,
            // appId billing and serverId s1 give "billing/s1". The report is both logged and
            // printed to the run output as an error line.
            return JvmOnActionContext.getWith(new JvmOnActionContext(data, data.getConfig().getAppId() + "/" + data.getConfig().getServerId()), () -> {
                JvmOnLog.log(NMsg.ofStyled(NMsg.ofC("JVM not found :  %s", jvmOnId), NTextStyle.error()));
                data.getOut().println(JvmOnLogUtils.error(context.now(), data.getRunId(), jvmOnId, "JVM not found : " + jvmOnId));
                return JvmOnIterateOp.CONTINUE;
            });
        }
    }

    public JvmOnIterateOp visitThis(JvmOnParam jvmOnParam, MBeanServerConnection val, ItemType itemType, NamePathVisitor visitor, JvmOnConvertManager convertManager, boolean extra, NSession session) {
        try {
            // Passing null for both the name pattern and the query returns every registered MBean
            // name. The array fixes each name's index, and the same size goes into every
            // ObjectNameAndConnection so the per-bean walk can tell which bean is last.
            Set<ObjectName> objectNames = val.queryNames(null, null);
            int size = objectNames.size();
            ObjectName[] nameArray = objectNames.toArray(new ObjectName[0]);
            for (int i = 0; i < nameArray.length; i++) {
                ObjectNameAndConnection onc = new ObjectNameAndConnection(nameArray[i], i, size, val);
                // The per-bean result is not inspected: a STOP ends only that bean's walk, and the
                // loop moves on to the next name.
                visitThis(jmxNameToNamePath(onc.getName()), onc, ItemType.listItem(i, nameArray.length), visitor, convertManager, extra, session);
            }
        } catch (Exception ex) {
            // A failed query, or an exception escaping a bean walk, is visited as a value under
            // the path MBeanServerConnection.
            visitObject(jvmOnParam.resolve("MBeanServerConnection"), ex, null, visitor, convertManager, extra, session);
        }
        return JvmOnIterateOp.CONTINUE;
    }

    /**
     * Each dot-separated domain segment becomes one path item, and only the last one carries the
     * key properties. Example: java.lang:type=Memory gives the items java and lang, with lang
     * holding {type=Memory}.
     */
    public JvmOnParam jmxNameToNamePath(ObjectName name) {
        List<JvmOnParam.Item> items = new ArrayList<>();
        String domain = name.getDomain();
        if (domain == null) {
            items.add(new JvmOnParam.Item(domain, name.getKeyPropertyList(), null));
        } else {
            String[] split = domain.split("[.]");
            for (int i = 0; i < split.length; i++) {
                String part = split[i];
                if (i < split.length - 1) {
                    items.add(new JvmOnParam.Item(part, null, null));
                } else {
                    // The LinkedHashMap keeps the order in which getKeyPropertyList iterated the
                    // properties.
                    Map<String, String> vars = new LinkedHashMap<>();
                    for (Map.Entry<String, String> entry : name.getKeyPropertyList().entrySet()) {
                        String k = entry.getKey();
                        String v = entry.getValue();
                        // A key or value counts as quoted only if it has at least two characters
                        // and starts and ends with a double quote. Such text goes through
                        // JvmOnStringUtils.unescapeString, while a lone quote character is kept as
                        // is.
                        if (k != null && k.length() >= 2 && k.startsWith("\"") && k.endsWith("\"")) {
                            k = JvmOnStringUtils.unescapeString(k);
                        }
                        if (v != null && v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                            v = JvmOnStringUtils.unescapeString(v);
                        }
                        vars.put(k, v);

                    }
                    items.add(new JvmOnParam.Item(part, vars, null));
                }
            }
        }
        return new JvmOnParam(items.toArray(new JvmOnParam.Item[0]));
    }

    public JvmOnIterateOp visitThis(JvmOnParam jvmOnParam, ObjectNameAndConnection onc, ItemType itemType, NamePathVisitor visitor, JvmOnConvertManager convertManager, boolean extra, NSession session) {
        MBeanInfo mBeanInfo = null;
        try {
            // Reading the MBeanInfo and opening the object share one try. If either throws, the
            // exception is visited under the bean's path and that result is returned, with no
            // matching visitEndObject.
            mBeanInfo = onc.getConnection().getMBeanInfo(onc.getName());
            if (visitor.visitStartObject(jvmOnParam, onc.getName(), itemType, extra) == JvmOnIterateOp.STOP) {
                return JvmOnIterateOp.STOP;
            }
        } catch (Exception ex) {
            return visitObject(jvmOnParam, ex, null, visitor, convertManager, extra, session);
        }
        MBeanAttributeInfo[] attributes = mBeanInfo.getAttributes();
        for (int i = 0; i < attributes.length; i++) {
            MBeanAttributeInfo mBeanAttributeInfo = attributes[i];
            Object attribute = null;
            Throwable err = null;
            // Each attribute is read on its own, so one failing getter only yields an error value
            // at that attribute's path, and the remaining attributes are still walked.
            try {
                attribute = onc.getConnection().getAttribute(onc.getName(), mBeanAttributeInfo.getName());
            } catch (Exception ex) {
                err = ex;
            }
            if (err == null) {
                try {
                    if (visitObject(jvmOnParam.resolve(mBeanAttributeInfo.getName()),
                            attribute, ItemType.mapItem(i, attributes.length), visitor, convertManager, extra, session) == JvmOnIterateOp.STOP) {
                        return JvmOnIterateOp.STOP;
                    }
                } catch (Exception ex) {
                    // A visit that throws is reported the same way, with a null item type, and
                    // does not stop the walk.
                    visitObject(jvmOnParam.resolve(mBeanAttributeInfo.getName()),
                            ex, null, visitor, convertManager, extra, session);
                }
            } else {
                visitObject(jvmOnParam.resolve(mBeanAttributeInfo.getName()),
                        err, null, visitor, convertManager, extra, session);
            }
        }
        // the threading bean also exposes a full thread dump
        if(onc.getName().toString().equals("java.lang:type=Threading")){
            for (MBeanOperationInfo operation : mBeanInfo.getOperations()) {
                if(operation.getName().equals("dumpAllThreads")){
                    try {
                        // Passing false for both arguments asks ThreadMXBean for the dump without
                        // locked monitors or locked synchronizers. The result is visited under
                        // operations/dumpAllThreads with the bean's own item type, and any failure
                        // is dropped silently.
                        Object threadDump = onc.getConnection().invoke(onc.getName(),operation.getName(),new Object[]{false,false},new String[]{
                                "boolean",
                                "boolean",
                        });
                        if(threadDump!=null){
                            visitObject(jvmOnParam.resolve("operations").resolve("dumpAllThreads"), threadDump
                                    , itemType, visitor, convertManager, extra, session);
                        }
                    }catch (Exception e){
                    }
                    // dumpAllThreads has two overloads: the dump is taken once
                    break;
                }
            }
        }
        // Every bean except the last closes with its own list position; the last uses the item
        // type it was called with. Example: with size 3, indexes 0 and 1 close as listItem(i, 3),
        // and index 2 closes with itemType.
        if (visitor.visitEndObject(jvmOnParam, onc.getName(), onc.getIndex() < onc.getSize() - 1 ? ItemType.listItem(onc.getIndex(), onc.getSize()) : itemType, extra) == JvmOnIterateOp.STOP) {
            return JvmOnIterateOp.STOP;
        }
        return JvmOnIterateOp.CONTINUE;
    }

    @Override
    public JvmOnIterateOp visitObject(JvmOnParam jvmOnParam, Object val, ItemType itemType, NamePathVisitor visitor, JvmOnConvertManager convertManager, boolean extra, NSession session) {
        if (val instanceof CompositeData) {
            CompositeData c = (CompositeData) val;
            // Keys are sorted through a TreeSet, so composite fields are visited in the same order
            // each time.
            TreeSet<String> keys = new TreeSet<>(c.getCompositeType().keySet());
            String[] keyNames = keys.toArray(new String[0]);
            int size = keyNames.length;
            if (size == 0) {
                // A composite type with no keys produces a single visitEmptyObject call and no
                // start/end pair.
                return visitor.visitEmptyObject(jvmOnParam, val, itemType, extra);
            }
            if (visitor.visitStartObject(jvmOnParam, val, itemType, extra) == JvmOnIterateOp.STOP) {
                return JvmOnIterateOp.STOP;
            }
            for (int i = 0; i < keyNames.length; i++) {
                // Values are visited through this method again, so nested CompositeData is
                // expanded to any depth.
                if (visitObject(jvmOnParam.resolve(keyNames[i]),
                        c.get(keyNames[i]), ItemType.mapItem(i, keyNames.length), visitor, convertManager, extra, session) == JvmOnIterateOp.STOP) {
                    return JvmOnIterateOp.STOP;
                }
            }
            return visitor.visitEndObject(jvmOnParam, val, itemType, extra);
        }
        // Non-composite values, including exceptions passed in by the walks above, go to
        // visitDefault, which is given this object as the JvmOnObjectVisitor.
        return NamePathVisitorHelper.visitDefault(this, jvmOnParam, val, itemType, visitor, convertManager, extra, session);
    }

}
