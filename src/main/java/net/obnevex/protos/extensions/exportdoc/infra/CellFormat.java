/*
 * Lists the cell formats as plain constants, with no fields or methods.
 */
package net.obnevex.protos.extensions.exportdoc.infra;

public enum CellFormat {
    DATETIME,
    DATE,
    TIME,

    DECIMAL2,
    DECIMAL3,
    INT,
    ;


}
