/*
 * Lists operator symbols with the text the writer prints; only DOT, written '.', exists.
 */
package net.obnevex.nuts.elem;

/**
 * Operator symbols of TSON expressions.
 */
public enum NOperatorSymbol {
    DOT(".");

    private final String symbol;

    NOperatorSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String symbol() {
        return symbol;
    }
}
