package net.obnevex.jvmon.util.reflection;

/**
 * An argument with the type to call with, so that a null or a subtype picks the right overload.
 */
public class Val {
    private final Object value;
    private final Class<?> type;

    public Val(Object value, Class<?> type) {
        this.value = value;
        this.type = type;
    }

    public static Val Null(Class<?> type) {
        return new Val(null, type);
    }

    public Object getValue() {
        return value;
    }

    public Class<?> getType() {
        return type;
    }
}
