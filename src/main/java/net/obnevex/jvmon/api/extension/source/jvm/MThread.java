/*
 * Immutable snapshot of one thread: id, name, wait and block counts, lock name and its stack
 * frames. Counts and id are boxed, so values missing from the source stay null rather than
 * becoming zero. Instances are built by JmxMonitoredData.parseMThread from flattened dump data,
 * and toString renders a readable thread dump.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

public class MThread {

    private Integer threadId;
    private String threadName;
    private Integer waitedCount;
    private Integer blockedCount;
    private String lockName;
    private MThreadStackItem[] stackTrace;

    public MThread(Integer threadId, String threadName, Integer waitedCount, Integer blockedCount, String lockName, MThreadStackItem[] stackTrace) {
        this.threadId = threadId;
        this.threadName = threadName;
        this.waitedCount = waitedCount;
        this.blockedCount = blockedCount;
        this.lockName = lockName;
        this.stackTrace = stackTrace;
    }

    public Integer getThreadId() {
        return threadId;
    }

    public String getThreadName() {
        return threadName;
    }

    public Integer getWaitedCount() {
        return waitedCount;
    }

    public Integer getBlockedCount() {
        return blockedCount;
    }

    public String getLockName() {
        return lockName;
    }

    public MThreadStackItem[] getStackTrace() {
        return stackTrace;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[" + threadId + "] " + threadName
                + " (wait=" + waitedCount
                + ", block=" + blockedCount
                + ", lock=" + lockName + ")");
        for (MThreadStackItem mThreadStackItem : stackTrace) {
            sb.append("\n\t").append(mThreadStackItem);
        }
        return sb.toString();
    }

}
