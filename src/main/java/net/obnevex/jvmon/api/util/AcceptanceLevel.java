/*
 * Immutable score made of a level, a hint and an optional details object. Every field is set only
 * by a constructor, and there are no setters.
 */
package net.obnevex.jvmon.api.util;

public class AcceptanceLevel {

    /**
     * Shared rejection value, with level -1, hint -1 and null details.
     */
    public static final AcceptanceLevel NON_ACCEPTABLE = new AcceptanceLevel(-1, -1, null);

    private int level;
    private int hint;
    private Object details;

    /**
     * The hint stays 0 and the details stay null, which are Java's defaults.
     */
    public AcceptanceLevel(int level) {
        this.level = level;
    }

    public AcceptanceLevel(int level, int hint) {
        this.level = level;
        this.hint = hint;
    }

    public AcceptanceLevel(int level, int hint, Object details) {
        this.level = level;
        this.hint = hint;
        this.details = details;
    }

    public int getLevel() {
        return level;
    }

    public int getHint() {
        return hint;
    }

    public Object getDetails() {
        return details;
    }
}
