/*
 * Lists the thirteen kinds a FormNode's formNodeType may take, exported as a TypeScript model.
 */
package net.obnevex.protos.dynaforms.infra.model;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

@TypeScriptModel("DynaForms")
public enum FormNodeType {
    SECTION,
    TEXT,
    LONGTEXT,
    RADIO,
    CHECKBOX,
    DROPDOWN,
    MULTI_DROPDOWN,
    TEXT_INTEGER,
    TEXT_DOUBLE,
    TEXT_DATE,
    TEXT_PRICE,
    TEXT_PHONE,
    /**
     * The trailing comma is legal Java and adds no constant.
     */
    TEXT_PASSWORD,
}
