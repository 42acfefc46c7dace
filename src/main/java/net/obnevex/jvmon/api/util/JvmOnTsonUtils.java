/*
 * Reads named arguments out of TSON container elements. paramsAndBodyOf flattens a container's
 * parameters, followed by its children, into one sequence, and each typed *Arg helper scans that
 * sequence. Each helper returns the first bare value of its type, or the value of the first pair
 * whose key matches one of the given names. Keys and names are both formatted as lower kebab case
 * before comparing, so different casings of the same name can match. The NOptional helpers return
 * an empty optional named after the first name when nothing matches; the two array helpers return
 * null instead.
 */
package net.obnevex.jvmon.api.util;

import java.util.ArrayList;
import java.util.List;

import net.obnevex.jvmon.api.extension.source.JvmOnSourceConfig;
import net.obnevex.nuts.elem.NElement;
import net.obnevex.nuts.elem.NListContainerElement;
import net.obnevex.nuts.elem.NParametrizedContainerElement;
import net.obnevex.nuts.util.NNameFormat;
import net.obnevex.nuts.util.NOptional;

public class JvmOnTsonUtils {

    /**
     * Parameters come first, then children, which is why the *Arg helpers prefer a match in the
     * parameters. A missing parameter list or a null children list adds nothing.
     */
    public static NElement[] paramsAndBodyOf(NListContainerElement container) {
        List<NElement> all = new ArrayList<>();
        if (container instanceof NParametrizedContainerElement) {
            List<NElement> params = ((NParametrizedContainerElement) container).params().orNull();
            if (params != null) {
                all.addAll(params);
            }
        }
        List<NElement> children = container.children();
        if (children != null) {
            all.addAll(children);
        }
        return all.toArray(new NElement[0]);
    }

    /**
     * Containers that are not lists are left untouched. For a list container, enabled is
     * overwritten with null when no boolean argument is found, and findConfigSources later counts
     * a null value as enabled.
     */
    public static void parseDefaultJvmOnSourceConfig(NElement container, JvmOnSourceConfig to) {
        if (container.isListContainer()) {
            to.enabled = booleanArg(container.asListContainer().get(), "enabled").orNull();
        }

    }

    /**
     * A bare boolean is returned whatever names were asked for. The first pair with a matching key
     * ends the search even when its value is not a boolean, and asBooleanValue then reports that.
     * At least one name must be given, because names[0] names the empty result.
     */
    public static NOptional<Boolean> booleanArg(NListContainerElement container, String... names) {
        for (NElement arg : paramsAndBodyOf(container)) {
            if (arg.isBoolean()) {
                return arg.asBooleanValue();
            }
            if (arg.isSimplePair()) {
                String key = arg.asPair().get().key().asStringValue().get();
                String k = NNameFormat.LOWER_KEBAB_CASE.format(key);
                for (String name : names) {
                    String n = NNameFormat.LOWER_KEBAB_CASE.format(name);
                    if (n.equals(k)) {
                        return arg.asPair().get().value().asBooleanValue();
                    }
                }
            }
        }
        return NOptional.ofNamedEmpty(names[0]);
    }

    /**
     * Any bare string is returned whatever names were asked for. Only the first matching pair is
     * used, even if its value is not a string.
     */
    public static NOptional<String> stringArg(NListContainerElement container, String... names) {
        for (NElement arg : paramsAndBodyOf(container)) {
            if (arg.isAnyString()) {
                return arg.asStringValue();
            }
            if (arg.isSimplePair()) {
                String key = arg.asPair().get().key().asStringValue().get();
                String k = NNameFormat.LOWER_KEBAB_CASE.format(key);
                for (String name : names) {
                    String n = NNameFormat.LOWER_KEBAB_CASE.format(name);
                    if (n.equals(k)) {
                        return arg.asPair().get().value().asStringValue();
                    }
                }
            }
        }
        return NOptional.ofNamedEmpty(names[0]);
    }

    public static NOptional<Integer> intArg(NListContainerElement container, String... names) {
        for (NElement arg : paramsAndBodyOf(container)) {
            // A bare element is taken whatever name was asked, when asIntValue can convert it.
            if (!arg.isSimplePair() && arg.asIntValue().isPresent()) {
                return arg.asIntValue();
            }
            if (arg.isSimplePair()) {
                String key = arg.asPair().get().key().asStringValue().get();
                String k = NNameFormat.LOWER_KEBAB_CASE.format(key);
                for (String name : names) {
                    String n = NNameFormat.LOWER_KEBAB_CASE.format(name);
                    if (n.equals(k)) {
                        return arg.asPair().get().value().asIntValue();
                    }
                }
            }
        }
        return NOptional.ofNamedEmpty(names[0]);
    }

    /**
     * A bare string gives a one-element array, and a bare array gives its children as strings;
     * every child is expected to be a string. A matching pair whose value is neither a string nor
     * an array does not end the search, and null is returned when nothing fits.
     */
    public static String[] stringArrayArg(NListContainerElement container, String... names) {
        for (NElement arg : paramsAndBodyOf(container)) {
            if (arg.isAnyString()) {
                return new String[]{arg.asStringValue().get()};
            }
            if (arg.isArray()) {
                return arg.toArray().get().children().stream().map(x -> x.asStringValue().get()).toArray(String[]::new);
            }
            if (arg.isSimplePair()) {
                String key = arg.asPair().get().key().asStringValue().get();
                String k = NNameFormat.LOWER_KEBAB_CASE.format(key);
                for (String name : names) {
                    String n = NNameFormat.LOWER_KEBAB_CASE.format(name);
                    if (n.equals(k)) {
                        NElement v = arg.asPair().get().value();
                        if(v.isAnyString()){
                            return new String[]{v.asStringValue().get()};
                        }
                        if (v.isArray()) {
                            return v.toArray().get().children().stream().map(x -> x.asStringValue().get()).toArray(String[]::new);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only pairs are considered, never bare elements. For a matching key, an array value gives its
     * children, an explicit null value gives an empty array, and any other value is wrapped in a
     * one-element array. Null means no key matched, so callers can tell an absent key from an
     * explicit null.
     */
    public static NElement[] elemArrayArg(NListContainerElement container, String... names) {
        for (NElement arg : paramsAndBodyOf(container)) {
            if (arg.isSimplePair()) {
                String key = arg.asPair().get().key().asStringValue().get();
                String k = NNameFormat.LOWER_KEBAB_CASE.format(key);
                for (String name : names) {
                    String n = NNameFormat.LOWER_KEBAB_CASE.format(name);
                    if (n.equals(k)) {
                        NElement v = arg.asPair().get().value();
                        if (v.isArray()) {
                            return v.toArray().get().children().stream().toArray(NElement[]::new);
                        }else if (v.isNull()) {
                            return new NElement[0];
                        }
                        return new NElement[]{v};
                    }
                }
            }
        }
        return null;
    }
}
