/*
 * Builds the header and footer records that frame a monitoring run, either as structured elements
 * or as plain TSON text with the simple formatter style. Both capture this JVM's memory figures
 * and thread count at call time and add the target VM's id and long name when one is given; the
 * footer also carries the elapsed time from the chronometer. error produces a one-line text record
 * instead.
 */
package net.obnevex.jvmon.util;

import java.time.Instant;

import net.obnevex.jvmon.api.extension.source.jvm.JvmOnMonitoredVm;
import net.obnevex.jvmon.api.util.JvmOnUtils;
import net.obnevex.jvmon.api.util.MemInfo;
import net.obnevex.nuts.elem.NElement;
import net.obnevex.nuts.elem.NElementAnnotation;
import net.obnevex.nuts.elem.NElementFormatterStyle;
import net.obnevex.nuts.elem.NElementWriter;
import net.obnevex.nuts.elem.NObjectElementBuilder;
import net.obnevex.nuts.mon.NChronometer;
import net.obnevex.nuts.util.NStringUtils;

public class JvmOnLogUtils {

    /**
     * Memory is sampled once before building, so free and used come from the same reading.
     */
    public static NElement headerElement(Instant now, String runId, String appId, String serverId, JvmOnMonitoredVm jvmOn) {
        MemInfo memInfo = JvmOnUtils.getMemoryInfo();

        NObjectElementBuilder builder = NElement.ofObjectBuilder();

        // The HEADER annotation carries a jvmOn version pair; footerElement uses FOOTER with the
        // same pair so the two records can be told apart.
        builder.addAnnotation(NElementAnnotation.of("HEADER", NElement.ofPair(
                "jvmOn", "1.4.0")))
                .add("date", JvmOnUtils.formatTimeStamp(now));
        if (jvmOn != null) {
            builder.add("vmId", jvmOn.getVmid());
            builder.add("vmLongName", jvmOn.getLongName());
        }
        // Ids go through NStringUtils.strip; the thread count covers all live threads of this
        // process, not of the monitored VM.
        builder
                .add("appId", NStringUtils.strip(appId))
                .add("serverId", NStringUtils.strip(serverId))
                .add("monitorRunId", NStringUtils.strip(runId))
                .add("monitorThreads", Thread.getAllStackTraces().size())
                .add("monitorFreeMem", NStringUtils.strip(JvmOnUtils.BYTES_SIZE_FORMATTER.format(memInfo.free)))
                .add("monitorUsedMem", NStringUtils.strip(JvmOnUtils.BYTES_SIZE_FORMATTER.format(memInfo.used)));
        return builder.build();
    }

    /**
     * Text form of headerElement, using the same writer setup as footer.
     */
    public static String header(Instant now, String runId, String appId, String serverId, JvmOnMonitoredVm jvmOn) {
        return NElementWriter.ofTson().formatter(NElementFormatterStyle.SIMPLE)
                .formatPlain(headerElement(now, runId, appId, serverId, jvmOn));
    }

    public static String footer(Instant now, String runId, String appId, String serverId, JvmOnMonitoredVm jvmOn, NChronometer ch) {
        return NElementWriter.ofTson().formatter(NElementFormatterStyle.SIMPLE)
                .formatPlain(footerElement(now, runId, appId, serverId, jvmOn, ch));
    }

    /**
     * Same fields as headerElement in the same order, plus execTime taken from the chronometer's
     * string form.
     */
    public static NElement footerElement(Instant now, String runId, String appId, String serverId, JvmOnMonitoredVm jvmOn, NChronometer ch) {
        MemInfo memInfo = JvmOnUtils.getMemoryInfo();
        NObjectElementBuilder builder = NElement.ofObjectBuilder();
        builder.addAnnotation(NElementAnnotation.of("FOOTER",
                NElement.ofPair("jvmOn", "1.4.0"))
        )
                .add("date", JvmOnUtils.formatTimeStamp(now));
        if (jvmOn != null) {
            builder.add("vmId", jvmOn.getVmid());
            builder.add("vmLongName", jvmOn.getLongName());
        }
        builder
                .add("appId", NStringUtils.strip(appId))
                .add("serverId", NStringUtils.strip(serverId))
                .add("monitorRunId", NStringUtils.strip(runId))
                .add("monitorThreads", Thread.getAllStackTraces().size())
                .add("monitorFreeMem", NStringUtils.strip(JvmOnUtils.BYTES_SIZE_FORMATTER.format(memInfo.free)))
                .add("monitorUsedMem", NStringUtils.strip(JvmOnUtils.BYTES_SIZE_FORMATTER.format(memInfo.used)))
                .add("execTime", ch.toString());
        return builder.build();
    }

    /**
     * Built by string concatenation rather than the element writer, tagging the line with ERROR
     * and the VM id.
     */
    public static String error(Instant now, String runId, String vmId, String message) {
        return
                "@FOOTER("
                        + "[" + JvmOnUtils.formatTimeStamp(now) + "] "
                        + "<<ERROR>> JVM " + vmId + " : " + message;
    }

}
