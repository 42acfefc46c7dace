/*
 * Named variable store with lookups, raw lookups, writes and expression evaluation.
 */
package net.obnevex.jvmon.api.util;

public interface VarMap {
    Object get(String name);

    Object getRaw(String name);

    void put(String name, Object value);

    Object eval(String expr);
}
