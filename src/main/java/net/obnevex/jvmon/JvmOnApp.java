/*
 * Builds a dump command from a TSON configuration file, matches each source and notifier entry to
 * a plugin by name, then runs one visit that writes the values out and fills a tracker. Conditions
 * are checked only after the visit has ended and the output is closed. Each accepted condition
 * becomes one event that is logged and handed to every notifier. State flows through the command,
 * which holds the source configs, the tracker, which holds the visited values, and the event list.
 */
package net.obnevex.jvmon;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.obnevex.jvmon.api.action.JvmOnActionData;
import net.obnevex.jvmon.api.commands.dump.JvmOnCommandContext;
import net.obnevex.jvmon.api.commands.dump.JvmOnConfigCondition;
import net.obnevex.jvmon.api.commands.dump.JvmOnDumpCommand;
import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.event.PlainJvmOnEventMessage;
import net.obnevex.jvmon.api.extension.notifier.JvmOnNotifierBase;
import net.obnevex.jvmon.api.extension.source.JvmOnSource;
import net.obnevex.jvmon.api.extension.source.JvmOnSourceConfig;
import net.obnevex.jvmon.api.extension.source.JvmOnSourceRunContext;
import net.obnevex.jvmon.api.util.ItemLocation;
import net.obnevex.jvmon.api.util.JvmOnSourceUtils;
import net.obnevex.jvmon.api.util.JvmOnTsonUtils;
import net.obnevex.jvmon.api.util.JvmOnUtils;
import net.obnevex.jvmon.api.visitor.JvmOnNamePathEvent;
import net.obnevex.jvmon.api.visitor.NamePathValueConditionResult;
import net.obnevex.jvmon.extension.notifier.JvmOnNotifierFtp;
import net.obnevex.jvmon.extension.source.file.JvmOnSourceFile;
import net.obnevex.jvmon.impl.DefaultJvmOnJvmManager;
import net.obnevex.jvmon.impl.DefaultValuesTracker;
import net.obnevex.jvmon.impl.DumpNamePathVisitor;
import net.obnevex.jvmon.impl.java8.source.jvm.JvmOnSourceJvm8;
import net.obnevex.jvmon.util.ConfigConditionUtils;
import net.obnevex.jvmon.util.JvmOnLog;
import net.obnevex.jvmon.util.JvmOnVarUnit;
import net.obnevex.nuts.elem.NElement;
import net.obnevex.nuts.elem.NElementReader;
import net.obnevex.nuts.elem.NListContainerElement;
import net.obnevex.nuts.elem.NNamedElement;
import net.obnevex.nuts.text.NMsg;

/**
 * The jvmon start: runs one dump of a {@code *.jvmonconf.tson} configuration, an object such as
 * <pre>
 * {appId:"shop", serverId:"local", output:"dump.tson",
 *  sources:[jvm(4242), file(paths:["old.tson"])],
 *  conditions:[heap(80, 90), gt("java.lang(type:Threading).ThreadCount", 200)],
 *  notifiers:[ftp(server:"127.0.0.1", port:2121, user:"u", password:"p", remoteFolder:"/alerts")]}
 * </pre>
 * The sources' values are written as a TSON record to the output (standard output by default),
 * the conditions are checked on them, and the notifiers tell of the events raised. Conditions:
 * heap(thresholds...) for the heap used in percent of its max, and gt, gte, lt, lte(path,
 * thresholds...) for a value; each takes name:, message:, id: and unit: as well.
 */
public class JvmOnApp {
    /**
     * plugin() returns the first supplier whose names include the entry's name, so the order here
     * decides ties; each lookup makes a fresh instance, so two entries never share one plugin
     * object.
     */
    private static final List<Supplier<JvmOnSource>> SOURCES = List.of(JvmOnSourceJvm8::new, JvmOnSourceFile::new);
    private static final List<Supplier<JvmOnNotifierBase>> NOTIFIERS = List.of(JvmOnNotifierFtp::new);

    public static void main(String[] args) throws IOException {
        // Any count other than one argument prints the usage text and exits with status 1.
        if (args.length != 1) {
            System.err.println("usage: JvmOnApp <file>[." + JvmOnUtils.DEFAULT_EXTENSION + "]");
            System.exit(1);
        }
        // The usage text shows the extension may be left off; the name is resolved against the
        // working directory.
        run(JvmOnUtils.resolveConfigFile(new File("."), args[0]));
    }

    /**
     * Runs the configuration once and returns the events raised.
     */
    public static List<JvmOnNamePathEvent> run(File configFile) throws IOException {
        // The root must be an object whose children are the named arguments read below.
        NListContainerElement conf = NElementReader.ofTson().read(Files.readString(configFile.toPath())).asListContainer().get();
        JvmOnDumpCommand cmd = new JvmOnDumpCommand();
        // Missing appId and serverId default to "jvmon" and "local".
        cmd.setAppId(JvmOnTsonUtils.stringArg(conf, "appId").orElse("jvmon"));
        cmd.setServerId(JvmOnTsonUtils.stringArg(conf, "serverId").orElse("local"));
        // Output and notifier paths are resolved against the configuration file's folder, not the
        // working directory.
        JvmOnCommandContext context = new JvmOnCommandContext(configFile.getAbsoluteFile().getParentFile());
        // Keyed by identity, so two configs that compare equal still map to their own source; the
        // visit loop looks up the very config objects stored in the command.
        Map<JvmOnSourceConfig, JvmOnSource> sources = new IdentityHashMap<>();
        for (NElement e : listArg(conf, "sources")) {
            JvmOnSource source = plugin(SOURCES, e, JvmOnSource::names);
            JvmOnSourceConfig config = source.parse(e);
            sources.put(config, source);
            // Registering the config in the command is what the visit loop below iterates over; a
            // config left out would never be visited.
            JvmOnSourceUtils.addConfigSource(cmd, config);
        }
        List<JvmOnConfigCondition> conditions = new ArrayList<>();
        for (NElement e : listArg(conf, "conditions")) {
            conditions.add(condition(e));
        }
        List<JvmOnNotifierBase> notifiers = new ArrayList<>();
        for (NElement e : listArg(conf, "notifiers")) {
            JvmOnNotifierBase notifier = plugin(NOTIFIERS, e, JvmOnNotifierBase::names);
            // Each notifier is configured before it is added, so its location index is its
            // position in the list, for example 1 for the second notifier.
            notifier.configure(notifier.parse(e), context, JvmOnUtils.createMap(cmd),
                    ItemLocation.root(configFile).indexedChild("notifiers", notifiers.size()));
            notifiers.add(notifier);
        }

        // A missing output argument gives null, which selects standard output.
        String output = JvmOnTsonUtils.stringArg(conf, "output").orNull();
        Instant now = Instant.now();
        PrintStream out = output == null ? System.out
                : new PrintStream(new FileOutputStream(context.resolveFile(output, null, true), true), true, StandardCharsets.UTF_8);
        // Created outside the try so the conditions below can still read its values after the
        // stream is closed.
        DefaultValuesTracker tracker = new DefaultValuesTracker();
        try {
            // One instant serves as the run id's seed, the visit's start and the time of every
            // event.
            JvmOnActionData data = new JvmOnActionData(cmd, out, JvmOnUtils.createUUID(now));
            DumpNamePathVisitor visitor = new DumpNamePathVisitor(data, tracker);
            DefaultJvmOnJvmManager jvmManager = new DefaultJvmOnJvmManager();
            // startVisit comes before any source and endVisit after all of them.
            visitor.startVisit(now);
            for (JvmOnSourceConfig config : JvmOnSourceUtils.findConfigSources(cmd, JvmOnSourceConfig.class)) {
                sources.get(config).visit(new JvmOnSourceRunContext(config, visitor, data, jvmManager, now));
            }
            visitor.endVisit(true, tracker);
        } finally {
            // Standard output is never closed.
            if (out != System.out) {
                out.close();
            }
        }

        List<JvmOnNamePathEvent> events = new ArrayList<>();
        for (JvmOnConfigCondition condition : conditions) {
            // Conditions are checked in configuration order, and each accepted one yields its own
            // event.
            NamePathValueConditionResult r = condition.accept(tracker);
            if (r.isAccepted()) {
                JvmOnNamePathEvent event = new JvmOnNamePathEvent(now.toEpochMilli(), r.getMessages(), tracker, r.getValues());
                for (PlainJvmOnEventMessage m : event.getMessageList()) {
                    JvmOnLog.log(NMsg.ofC("event %s : %s", m.getConditionId(), m.getText()));
                }
                events.add(event);
            }
        }
        // Notifiers get the whole list even when it is empty; fireNotifications skips empty lists
        // itself.
        for (JvmOnNotifierBase notifier : notifiers) {
            notifier.fireNotifications(tracker, events);
        }
        return events;
    }

    /**
     * A missing list argument gives an empty list, so the loops in run simply do nothing.
     */
    private static List<NElement> listArg(NListContainerElement conf, String name) {
        NElement[] all = JvmOnTsonUtils.elemArrayArg(conf, name);
        return all == null ? List.of() : Arrays.asList(all);
    }

    private static <T> T plugin(List<Supplier<T>> plugins, NElement e, java.util.function.Function<T, String[]> names) {
        // A named element such as jvm(4242) is looked up as "jvm"; an element with neither name
        // nor string value becomes "?", which no plugin matches, so the exception below is thrown.
        String name = e.isNamed() ? ((NNamedElement) e).name().get() : e.asStringValue().orElse("?");
        for (Supplier<T> s : plugins) {
            T p = s.get();
            if (Arrays.asList(names.apply(p)).contains(name)) {
                return p;
            }
        }
        throw new IllegalArgumentException("unknown plugin " + name + " in " + e);
    }

    private static JvmOnConfigCondition condition(NElement e) {
        String name = e.isNamed() ? ((NNamedElement) e).name().get() : "?";
        // Copied into a mutable list because the comparison branch removes the first child as the
        // path.
        List<NElement> params = new ArrayList<>(e.asListContainer().get().children());
        // heap(80, 90) compares HeapMemoryUsage "used" with its "max" in percent using GT, taking
        // the thresholds and options from params.
        if (name.equals("heap")) {
            return ConfigConditionUtils.createIsParamPercentComparableConditionBaseValueNameMaxName(name, ConfigConditionUtils.VarOp.GT,
                    JvmOnParam.of("java.lang").set("type", "Memory").resolve("HeapMemoryUsage"), "used", "max",
                    params, JvmOnVarUnit.BYTES, "heap", null);
        }
        // The name matches an operator constant ignoring case, so gt and GT both work; an unnamed
        // element arrives here as "?".
        ConfigConditionUtils.VarOp op = Arrays.stream(ConfigConditionUtils.VarOp.values()).filter(x -> x.name().equalsIgnoreCase(name))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("unknown condition " + e));
        ConfigConditionUtils.IsComparableInfo info = new ConfigConditionUtils.IsComparableInfo();
        info.fctName = name;
        // The first child is the path, such as "java.lang(type:Threading).ThreadCount"; the
        // thresholds and named options left after it go to parseDefaultParams.
        info.varPath = ConfigConditionUtils.TypedVar.ofId(JvmOnParam.parse(params.remove(0).asStringValue().get()));
        ConfigConditionUtils.parseDefaultParams(params, info);
        return ConfigConditionUtils.createIsComparable(op, info);
    }
}
