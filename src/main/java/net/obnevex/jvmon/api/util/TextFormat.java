/*
 * Output format choice between plain text and HTML.
 */
package net.obnevex.jvmon.api.util;

public enum TextFormat {
    TEXT,HTML
}
