/*
 * Holds seven values set only by the constructor: two flags, a condition id, text, an indentation
 * string with its level, and an operator. They are read through getters, and there are no setters
 * to change them after construction.
 */
package net.obnevex.jvmon.api.event;

public class PlainJvmOnEventMessage {
    private boolean match;
    private boolean resolved;
    private String conditionId;
    private String text;
    private String indentation;
    private int indentationLevel;
    private String operator;
    /**
     * No argument is checked, so any of the String fields may hold null.
     */
    public PlainJvmOnEventMessage(boolean match, boolean resolved, String conditionId, String text, String indentation, int indentationLevel,String operator) {
        this.match = match;
        this.resolved = resolved;
        this.conditionId = conditionId;
        this.text = text;
        this.indentation = indentation;
        this.indentationLevel = indentationLevel;
        this.operator = operator;
    }

    public boolean isResolved() {
        return resolved;
    }

    public boolean isMatch() {
        return match;
    }

    public String getConditionId() {
        return conditionId;
    }

    public String getText() {
        return text;
    }

    public String getIndentation() {
        return indentation;
    }

    public int getIndentationLevel() {
        return indentationLevel;
    }

    public String getOperator() {
        return operator;
    }
}
