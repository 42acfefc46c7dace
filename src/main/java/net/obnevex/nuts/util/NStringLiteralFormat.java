package net.obnevex.nuts.util;

import net.obnevex.nuts.elem.NElement;

/**
 * Ways to write a string as a literal. JAVA_NAME keeps a Java identifier as it is and double
 * quotes anything else.
 */
public enum NStringLiteralFormat {
    JAVA_NAME;

    public String format(String value) {
        boolean name = !value.isEmpty() && Character.isJavaIdentifierStart(value.charAt(0))
                && value.chars().allMatch(Character::isJavaIdentifierPart);
        return name ? value : NElement.ofString(value).toString();
    }
}
