package net.obnevex.nuts.util;

import net.obnevex.nuts.elem.NElement;

/**
 * Ways to write a string as a literal. JAVA_NAME keeps a Java identifier as it is and double
 * quotes anything else.
 */
public enum NStringLiteralFormat {
    JAVA_NAME;

    public String format(String value) {
        return NElement.ofNameOrString(value).toString();
    }
}
