/*
 * Immutable description of one stack frame, keyed by its position in the thread's stack;
 * lineNumber is boxed so an absent line stays null.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

public class MThreadStackItem {

    private int index;
    private String fileName;
    private String methodName;
    private String className;
    private Integer lineNumber;

    public MThreadStackItem(int index, String fileName, String className, String methodName, Integer lineNumber) {
        this.index = index;
        this.fileName = fileName;
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }

    @Override
    public String toString() {
        return "[" + index + "] " + className + "." + methodName + "(" + fileName + ":" + lineNumber + ")";
    }

}
