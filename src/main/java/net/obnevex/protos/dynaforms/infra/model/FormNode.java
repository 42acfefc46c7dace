/*
 * One node of a dynamic form tree, where children nest further nodes.
 */
package net.obnevex.protos.dynaforms.infra.model;

import java.util.List;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.GeneratorForce;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.customtypes.infra.model.AppCustomListOption;
import net.obnevex.protos.customtypes.infra.ref.AppCustomListTypeRef;

@TypeScriptModel("DynaForms")
@GeneratorForce
@Data
public class FormNode {
    /**
     * Selects which FormNodeType this node is, deciding which other fields apply.
     */
    private FormNodeType formNodeType;
    private List<FormNode> children;
    private String name;
    private String stringValue;
    /**
     * Held as a string, not a number.
     */
    private String index;
    /**
     * Choice options can be given inline here or referenced through optionsListType.
     */
    private List<AppCustomListOption> options;
    private AppCustomListTypeRef optionsListType;
    private List<String> values;
    private String id;
    private String defaultValue;
    /**
     * A primitive boolean, so an unset value reads as false, not null.
     */
    private boolean required;
}
