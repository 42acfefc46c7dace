/*
 * Builds threshold conditions that compare a monitored value, optionally as a percentage, against
 * one or more numeric thresholds. Callers fill an IsComparableInfo, either through the two create
 * helpers, which parse user parameters and set the variable paths, or through the prepare helpers,
 * and then pass it to createIsComparable. That method sorts the thresholds, composes a message
 * template and emits one expression sub-condition per threshold, joined with ofOr. TypedVar
 * records whether a path is a parameter id read with get(...) or an expression inserted verbatim.
 */
package net.obnevex.jvmon.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import net.obnevex.jvmon.api.commands.dump.JvmOnConfigCondition;
import net.obnevex.jvmon.api.commands.dump.JvmOnConfigConditionExpr;
import net.obnevex.jvmon.api.commands.dump.JvmOnSourceRequiredSource;
import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.nuts.elem.NElement;
import net.obnevex.nuts.elem.NElementType;
import net.obnevex.nuts.elem.NPairElement;
import net.obnevex.nuts.util.NAssert;
import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NNameFormat;
import net.obnevex.nuts.util.NStringUtils;

public class ConfigConditionUtils {

    /**
     * Percent condition where the percentage comes from a percent(...) expression over the base,
     * value and max names, while the absolute value is read from the base resolved with valueName.
     * Parameters are parsed first, so a non-null defaultUnit replaces any parsed unit, whereas
     * defaultName applies only when no "name" pair was given. Each requires entry adds a required
     * source with no arguments.
     */
    public static JvmOnConfigCondition createIsParamPercentComparableConditionBaseValueNameMaxName(
            String name,
            VarOp op,
            JvmOnParam base,
            String valueName,
            String maxName,
            List<NElement> params,
            JvmOnVarUnit defaultUnit,
            String defaultName,
            String[] requires
    ) {
        IsComparableInfo info = new IsComparableInfo();
        info.fctName = name;
        parseDefaultParams(params, info);
        if (defaultUnit != null) {
            info.unit = defaultUnit;
        }
        if (defaultName != null) {
            info.setDefaultVarName(defaultName);
        }
        // Because varPath is an expression here, createIsComparable derives no name from it and,
        // unless a name is given, builds ids from fctName and the expression text.
        info.varPath = TypedVar.ofExpr("percent('" + base + "','" + valueName + "','" + maxName + "')");
        info.varAbsolutePath = TypedVar.ofId(base.resolve(valueName));
        info.percent = true;
        if (requires != null) {
            for (String require : requires) {
                info.require(require);
            }
        }
        return createIsComparable(op, info);
    }

    /**
     * Same flow as the value/max variant, but the percentage is already stored under the base
     * resolved with percentName, so varPath is a plain id that can supply the default name and a
     * conditionId.
     */
    public static JvmOnConfigCondition createIsParamPercentComparableConditionBasePercentNameValueName(
            String name,
            VarOp op,
            JvmOnParam base,
            String percentName,
            String valueName,
            List<NElement> params,
            JvmOnVarUnit defaultUnit,
            String defaultName,
            String[] requires
    ) {
        IsComparableInfo info = new IsComparableInfo();
        info.fctName = name;
        parseDefaultParams(params, info);
        if (defaultUnit != null) {
            info.unit = defaultUnit;
        }
        if (defaultName != null) {
            info.setDefaultVarName(defaultName);
        }
        info.varPath = TypedVar.ofId(base.resolve(percentName));
        info.varAbsolutePath = TypedVar.ofId(base.resolve(valueName));
        info.percent = true;
        if (requires != null) {
            for (String require : requires) {
                info.require(require);
            }
        }
        return createIsComparable(op, info);
    }

    /**
     * Rewrites the paths of an existing info, marks it as a percent and returns the same instance;
     * the absolute path is the base joined to percentName with a dot.
     */
    public static IsComparableInfo prepareIsParamPercentComparableAppyPercent(
            IsComparableInfo info,
            VarOp op,
            JvmOnParam base,
            String percentName,
            String valueName
    ) {
        info.varPath = TypedVar.ofExpr("percent('"+base+"','" + percentName + "','" + valueName + "')");
        info.varAbsolutePath = TypedVar.ofId(JvmOnParam.of(base + "." + percentName));
        info.percent = true;
        return info;
    }

    /**
     * Id-based counterpart that resolves both names against the base and marks the info as a
     * percent.
     */
    public static IsComparableInfo prepareIsParamPercentComparable2(
            IsComparableInfo info,
            JvmOnParam base,
            String percentName,
            String valueName
    ) {
        info.varPath = TypedVar.ofId(base.resolve(percentName));
        info.varAbsolutePath = TypedVar.ofId(base.resolve(valueName));
        info.percent = true;
        return info;
    }

    /**
     * Thresholds are sorted in place on info, ascending for LT/LTE and descending for GT/GTE, so
     * the hardest threshold to cross comes first; for example GT with thresholds [80, 90] yields
     * sub-conditions for 90 then 80. An empty threshold list gives ofOr over no conditions.
     */
    public static JvmOnConfigCondition createIsComparable(
            VarOp operator,
            IsComparableInfo info
    ) {
        String operatorString = "<";
        switch (operator) {
            case LT: {
                info.thresholds.sort(Comparator.comparingDouble(Number::doubleValue));
                operatorString = "<";
                break;
            }
            case LTE: {
                info.thresholds.sort(Comparator.comparingDouble(Number::doubleValue));
                operatorString = "<=";
                break;
            }
            case GT: {
                info.thresholds.sort((a, b) -> Double.compare(b.doubleValue(), a.doubleValue()));
                operatorString = ">";
                break;
            }
            case GTE: {
                info.thresholds.sort((a, b) -> Double.compare(b.doubleValue(), a.doubleValue()));
                operatorString = ">=";
                break;
            }
            default: {
                throw new IllegalArgumentException("Unsupported operator: " + operator);
            }
        }

        // For percents the value and threshold get a literal % and the unit applies only to the
        // absolute value; with GT and BYTES the template is "{{name}} {{value}}%> {{threshold}}%
        // ({{formatBytes(valueAbs)}})".
        String defaultMessage;
        if (info.percent) {
            defaultMessage = "{{name}} {{value}}%"
                    + "" + operatorString + ""
                    + " {{threshold}}%";
            if (info.varAbsolutePath != null) {
                defaultMessage += " ({{" + varWithUnit("valueAbs", info.unit) + "}})";
            }
        } else {
            defaultMessage = "{{name}} {{" + varWithUnit("value", info.unit) + "}}"
                    + " " + operatorString + " "
                    + "{{" + varWithUnit("threshold", info.unit) + "}}";
        }
        // A custom message can embed the generated text through the {{defaultMessage}}
        // placeholder; a blank message becomes just that placeholder.
        String message = info.message;
        if (NBlankable.isBlank(message)) {
            message = "{{defaultMessage}}";
        }
        message = message.replace("{{defaultMessage}}", defaultMessage);
        String varName = info.varName;
        // varPath is required and a null one fails here, before any sub-condition is built.
        NAssert.requireNamedNonNull(info.varPath, "varPath");
        // With no explicit name, an id path supplies its last segment as the display name; an
        // expression path leaves the name null.
        if (varName == null && info.varPath.type() == VarType.ID) {
            JvmOnParam parsedPath = JvmOnParam.parse(info.varPath.value());
            varName = parsedPath.getLastString();
        }

        // Effectively final copies so the per-threshold lambda can capture them.
        String finalVarName = varName;
        String finalMsg = message;
        String finalEventId = info.eventId;
        String finalOperatorString = operatorString;
        JvmOnConfigCondition[] subConds = info.thresholds.stream().map(threshold -> {
            JvmOnConfigConditionExpr cc = new JvmOnConfigConditionExpr();
            // With an id template, its class-name-formatted text has {{name}} and {{threshold}}
            // substituted; otherwise the id is the formatted variable name plus the threshold, or,
            // with no name, the formatted function name with the path and threshold in
            // parentheses.
            if (NBlankable.isBlank(finalEventId)) {
                if (!NBlankable.isBlank(finalVarName)) {
                    cc.id = NNameFormat.CLASS_NAME.format(finalVarName) + threshold;
                } else {
                    cc.id = NNameFormat.CLASS_NAME.format(info.fctName) + "(" + info.varPath.value() + "," + threshold + ")";
                }
            } else {
                cc.id = NNameFormat.CLASS_NAME.format(finalEventId)
                        .replace("{{name}}", String.valueOf(finalVarName))
                        .replace("{{threshold}}", String.valueOf(threshold));
            }
            // Insertion-ordered expression variables for this sub-condition; conditionId and name
            // are quoted as double-quoted literals so they evaluate as strings.
            cc.vars = new LinkedHashMap<>();
            if (info.varPath.type() == VarType.ID) {
                cc.vars.put("conditionId", NStringUtils.formatStringLiteral(info.varPath.value(), NElementType.DOUBLE_QUOTED_STRING));
            }
            // The absolute value is fetched with get(...) for an id or inlined for an expression;
            // an unset absolute path leaves valueAbs out, matching the message that omits it.
            if (info.varAbsolutePath != null) {
                if (info.varAbsolutePath.type() == VarType.ID) {
                    cc.vars.put("valueAbs", "get('" + info.varAbsolutePath.value() + "')");
                } else if (info.varAbsolutePath.type() == VarType.EXPR) {
                    cc.vars.put("valueAbs", info.varAbsolutePath.value());
                }
            }
            cc.vars.put("threshold", threshold.toString());
            // The name entry is null when no name could be derived.
            cc.vars.put("name", finalVarName == null ? null : NStringUtils.formatStringLiteral(finalVarName, NElementType.DOUBLE_QUOTED_STRING));
            cc.msg = finalMsg;
            // A pattern id path makes the condition repeat over every matching path bound to
            // cvalue, and conditionId and value are then taken from that binding instead of the
            // fixed path.
            if (info.varPath.type() == VarType.ID && JvmOnParam.parse(info.varPath.value()).isPattern()) {
                cc.repeatExpr = "findNamePathsAndVars('" + info.varPath.value() + "')";
                cc.repeatExprVar = "cvalue";
                cc.vars.put("conditionId", "string(cvalue)");
                cc.vars.put("value", "get(cvalue)");
            } else {
                if (info.varPath.type() == VarType.ID) {
                    cc.vars.put("value", "get('" + info.varPath.value() + "')");
                    cc.vars.put("cvalue", "get('" + info.varPath.value() + "')");
                } else if (info.varPath.type() == VarType.EXPR) {
                    cc.vars.put("value", info.varPath.value());
                    cc.vars.put("cvalue", info.varPath.value());
                }
            }
            // The test always compares the value and threshold variables, so the unit affects only
            // the message.
            cc.expr = "value " + finalOperatorString + " threshold";
            // Each sub-condition gets its own array copy of the required sources.
            cc.requireSources = info.requireSources == null ? new JvmOnSourceRequiredSource[0] : info.requireSources.toArray(new JvmOnSourceRequiredSource[0]);
            return cc;
        }).toArray(JvmOnConfigCondition[]::new);
        return JvmOnConfigCondition.ofOr(subConds);
    }

    /**
     * Wraps a variable in the formatter for its unit; NONE, null or any other unit leaves the bare
     * name.
     */
    private static String varWithUnit(String varName, JvmOnVarUnit unit) {
        if (unit == JvmOnVarUnit.BYTES) {
            return "formatBytes(" + varName + ")";
        }
        if (unit == JvmOnVarUnit.DURATION) {
            return "formatDuration(" + varName + ")";
        }
        if (unit == JvmOnVarUnit.FREQUENCY) {
            return "formatFrequency(" + varName + ")";
        }
        if (unit == JvmOnVarUnit.DISTANCE) {
            return "formatDistance(" + varName + ")";
        }
        return varName;
    }

    /**
     * Applies each element to info and returns the ones not recognised, in their original order.
     */
    public static List<NElement> parseDefaultParams(List<NElement> all, IsComparableInfo info) {
        List<NElement> unprocessed = new ArrayList<>();
        for (NElement e : all) {
            if (!parseDefaultParam(e, info)) {
                unprocessed.add(e);
            }
        }
        return unprocessed;
    }

    /**
     * Bare numbers become thresholds; named pairs message, name, id and unit set the matching
     * fields, a later pair overriding an earlier one. Any other element returns false.
     */
    public static boolean parseDefaultParam(NElement e, IsComparableInfo info) {
        if (e.isNumber()) {
            info.thresholds.add(e.asNumberValue().get());
            return true;
        }
        if (e.isNamedPair()) {
            switch (e.asPair().get().key().asStringValue().get()) {
                case "message": {
                    info.message = e.asPair().get().value().asStringValue().get();
                    return true;
                }
                case "name": {
                    info.varName = e.asPair().get().value().asStringValue().get();
                    return true;
                }
                case "id": {
                    info.eventId = e.asPair().get().value().asStringValue().get();
                    return true;
                }
                // An unparsable unit becomes null, which varWithUnit treats like no unit.
                case "unit": {
                    String unit = e.asPair().get().value().asStringValue().get();
                    info.unit = JvmOnVarUnit.parse(unit).orNull();
                    return true;
                }
            }
        }
        return false;
    }

    public enum VarOp {
        LT, LTE, GT, GTE
    }

    /**
     * Immutable pair of a kind and its text; ofId stores the parameter's string form.
     */
    public static class TypedVar {

        private final VarType type;
        private final String value;

        public static TypedVar ofId(JvmOnParam path) {
            return new TypedVar(VarType.ID, path.toString());
        }

        public static TypedVar ofExpr(String expr) {
            return new TypedVar(VarType.EXPR, expr);
        }

        public TypedVar(VarType type, String value) {
            this.type = type;
            this.value = value;
        }

        public VarType type() {
            return type;
        }

        public String value() {
            return value;
        }
    }

    /**
     * ID values are parameter paths read through get('...'); EXPR values are expression text used
     * as is.
     */
    public enum VarType {
        ID, EXPR
    }

    /**
     * Mutable state shared by the helpers and consumed by createIsComparable, which also reorders
     * thresholds; the fluent setters return this for chaining.
     */
    public static class IsComparableInfo {

        public String fctName;
        /**
         * Path of the compared value; must be set before createIsComparable.
         */
        public TypedVar varPath = null;
        /**
         * Optional path of the absolute value shown beside a percentage.
         */
        public TypedVar varAbsolutePath = null;
        /**
         * Optional id template that may contain {{name}} and {{threshold}}.
         */
        public String eventId = null;
        public String message = null;
        public String varName = null;
        public boolean percent = false;
        public JvmOnVarUnit unit = JvmOnVarUnit.NONE;
        public List<Number> thresholds = new ArrayList<>();
        public List<JvmOnSourceRequiredSource> requireSources = new ArrayList<>();

        public IsComparableInfo asPercent() {
            percent = true;
            return this;
        }

        public IsComparableInfo asBytes() {
            unit = JvmOnVarUnit.BYTES;
            return this;
        }

        public IsComparableInfo asDuration() {
            unit = JvmOnVarUnit.DURATION;
            return this;
        }

        public IsComparableInfo asDistance() {
            unit = JvmOnVarUnit.DISTANCE;
            return this;
        }

        public IsComparableInfo asFrequency() {
            unit = JvmOnVarUnit.FREQUENCY;
            return this;
        }

        public IsComparableInfo withoutUnit() {
            unit = JvmOnVarUnit.NONE;
            return this;
        }

        /**
         * Adds a required source entry; duplicates are kept as separate entries.
         */
        public IsComparableInfo require(String name, String... args) {
            requireSources.add(new JvmOnSourceRequiredSource(name, args));
            return this;
        }

        /**
         * Sets the name only when the new value is non-blank and no name is set yet, so a name
         * parsed from parameters wins.
         */
        public IsComparableInfo setDefaultVarName(String defaultVarName) {
            if (!NBlankable.isBlank(defaultVarName)) {
                if (NBlankable.isBlank(varName)) {
                    varName = defaultVarName;
                }
            }
            return this;
        }
    }
}
