/*
 * Holds a dotted path of items, where each item has a domain, string vars sorted by key, and an
 * optional String or Integer suffix. parse reads a string with the TSON reader into elements, and
 * createNamePath walks those elements into items. toElement and toString render the path back,
 * joining items with dots. resolve, set and suffix build new instances and never change the
 * current one, because the item list is unmodifiable and Item fields are final. Matching compares
 * a path item by item with a pattern path and writes named captures into a map the caller
 * supplies. toPrometheusKey flattens the path into a metric name followed by a label block.
 */
package net.obnevex.jvmon.api.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.obnevex.jvmon.api.util.PatternHelper;
import net.obnevex.jvmon.util.JvmOnStringUtils;
import net.obnevex.jvmon.util.PatternUtils;
import net.obnevex.nuts.elem.NArrayElementBuilder;
import net.obnevex.nuts.elem.NElement;
import net.obnevex.nuts.elem.NElementReader;
import net.obnevex.nuts.elem.NFlatExprElement;
import net.obnevex.nuts.elem.NListContainerElement;
import net.obnevex.nuts.elem.NNamedElement;
import net.obnevex.nuts.elem.NOperatorSymbol;
import net.obnevex.nuts.elem.NPairElement;
import net.obnevex.nuts.elem.NParametrizedContainerElement;
import net.obnevex.nuts.elem.NStringElement;
import net.obnevex.nuts.elem.NToElement;
import net.obnevex.nuts.elem.NTupleElement;
import net.obnevex.nuts.elem.NTupleElementBuilder;
import net.obnevex.nuts.text.NMsg;
import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NIllegalArgumentException;
import net.obnevex.nuts.util.NStringLiteralFormat;
import net.obnevex.nuts.util.NStringUtils;

public class JvmOnParam implements NToElement {

    /**
     * A path with no items: toElement renders it as a null element, getParent returns null for it,
     * and set or suffix on it throws.
     */
    public static JvmOnParam EMPTY = new JvmOnParam();
    private final List<Item> values;
    /**
     * Computed once in the constructor, which is sound because the item list can never change
     * afterwards.
     */
    private final int cachedHashCode;

    public JvmOnParam() {
        this(new Item[0]);
    }

    /**
     * Parses each string and appends it with resolve from left to right, so of("a.b", "c") gives
     * a.b.c; calling it with no strings throws.
     */
    public static JvmOnParam of(String... values) {
        JvmOnParam curr = null;
        for (String s : values) {
            JvmOnParam p = JvmOnParam.parse(s);
            if (curr == null) {
                curr = p;
            } else {
                curr = curr.resolve(p);
            }
        }
        if (curr == null) {
            throw new IllegalArgumentException("Empty path");
        }
        return curr;
    }

    /**
     * Copies the array so later changes to the caller's array can't reach this path.
     */
    public JvmOnParam(Item... values) {
        this.values = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(values)));
        this.cachedHashCode = Arrays.hashCode(values);
    }

    /**
     * Zero items give a null element and one item gives that item's element. More items nest to
     * the left, so a.b.c becomes DOT(DOT(a, b), c).
     */
    @Override
    public NElement toElement() {
        if (values.size() == 0) {
            return NElement.ofNull();
        }
        if (values.size() == 1) {
            return values.get(0).toElement();
        }
        NElement e = values.get(0).toElement();
        for (int i = 1; i < values.size(); i++) {
            e = NElement.ofBinaryInfixOperator(NOperatorSymbol.DOT, e, values.get(i).toElement());
        }
        return e;
    }

    /**
     * Drops the last item: an empty path gives null and a single item gives an empty path, so a
     * loop on getParent ends with null after the empty path.
     */
    public JvmOnParam getParent() {
        if (values.size() == 0) {
            return null;
        }
        if (values.size() == 1) {
            return new JvmOnParam();
        }
        return new JvmOnParam(values.subList(0, values.size() - 1).toArray(new Item[0]));
    }

    public int length() {
        return values.size();
    }

    /**
     * Returns the Item itself despite the Object type, so getLastString yields the item's rendered
     * element text, not just its domain.
     */
    public Object getLastElement() {
        if (values.size() == 0) {
            return null;
        }
        return values.get(values.size() - 1);
    }

    public String getLastString() {
        Object e = getLastElement();
        if (e == null) {
            return null;
        }
        return String.valueOf(e);
    }

    public Item get(int index) {
        return values.get(index);
    }

    /**
     * Uses Item.toString, so an item with vars or a suffix renders in full rather than as its bare
     * domain.
     */
    public String getString(int index) {
        return String.valueOf(values.get(index));
    }

    /**
     * A blank string leaves the path unchanged and returns the same instance; any other string is
     * parsed and appended.
     */
    public JvmOnParam resolve(String o) {
        if (NBlankable.isBlank(o)) {
            return this;
        }
        return resolve(parse(o));
    }

    /**
     * Concatenates this path's items with those of o; neither input is changed.
     */
    public JvmOnParam resolve(JvmOnParam o) {
        ArrayList<Item> a = new ArrayList<>(values.size() + o.length());
        for (Item value : values) {
            a.add(value);
        }
        for (Item value : o.values) {
            a.add(value);
        }
        return new JvmOnParam(a.toArray(new Item[0]));
    }

    /**
     * Applies the entries in the map's iteration order, and each one goes to the last item only; a
     * null map returns this instance.
     */
    public JvmOnParam setAll(Map<String, String> all) {
        JvmOnParam z = this;
        if (all != null) {
            for (Map.Entry<String, String> stringStringEntry : all.entrySet()) {
                z = z.set(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        }
        return z;
    }

    /**
     * Needs at least one item, because it replaces the last item with a copy that has name set to
     * value.
     */
    public JvmOnParam set(String name, String value) {
        Item[] c = values.toArray(new Item[0]);
        c[c.length - 1] = c[c.length - 1].set(name, value);
        return new JvmOnParam(c);
    }

    public JvmOnParam suffix(String o) {
        Item[] c = values.toArray(new Item[0]);
        c[c.length - 1] = c[c.length - 1].suffix(o);
        return new JvmOnParam(c);
    }

    /**
     * Keeps the suffix as an Integer, so it renders as a number and compares unequal to the same
     * digits held as a String.
     */
    public JvmOnParam suffix(int o) {
        Item[] c = values.toArray(new Item[0]);
        c[c.length - 1] = c[c.length - 1].suffix(o);
        return new JvmOnParam(c);
    }

    /**
     * A long is stored as its decimal String, because Item only accepts String or Integer
     * suffixes.
     */
    public JvmOnParam suffix(long o) {
        Item[] c = values.toArray(new Item[0]);
        c[c.length - 1] = c[c.length - 1].suffix(String.valueOf(o));
        return new JvmOnParam(c);
    }

    @Override
    public String toString() {
        int length = this.length();
        // The initial capacity is only the item count, a size hint; the builder grows as the
        // rendered items are appended.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append(get(i));
        }
        return sb.toString();
    }

    /**
     * Splits on dots and turns each piece into an item with no vars and no suffix, so "a.b" gives
     * the two items a and b.
     */
    private static Item[] createNamePathFromId(String dottedId) {
        List<String> allNames = NStringUtils.split(dottedId, ".", true, true);
        return allNames.stream().map(x -> new Item(x, null, null)).toArray(Item[]::new);
    }

    /**
     * Strings are unescaped, numbers are truncated to int (3.7 becomes 3) and booleans become
     * "true" or "false". A null element gives null and any other kind throws.
     */
    private static Object resolveParamValueStringOrInt(NElement value) {
        if (value.isNull()) {
            return null;
        }
        if (value.isAnyString()) {
            return JvmOnStringUtils.unescapeString(value.asStringValue().get());
        }
        if (value.isNumber()) {
            return value.asNumberValue().get().intValue();
        }
        if (value.isBoolean()) {
            return value.asBooleanValue().get() + "";
        }
        throw new IllegalArgumentException("unsupported value : " + value);
    }

    /**
     * Works like resolveParamValueStringOrInt, but numbers keep their full text, so 3.7 stays
     * "3.7" here.
     */
    private static String resolveParamValue(NElement value) {
        if (value.isNull()) {
            return null;
        }
        if (value.isAnyString()) {
            return JvmOnStringUtils.unescapeString(value.asStringValue().get());
        }
        if (value.isNumber()) {
            return value.asNumberValue().get() + "";
        }
        if (value.isBoolean()) {
            return value.asBooleanValue().get() + "";
        }
        throw new IllegalArgumentException("unsupported value : " + value);
    }

    /**
     * Handles five element shapes: a named tuple, a named array, a name, a string and a flat
     * expression. Names are split on dots, and params and the index go onto the last item of that
     * split; any other shape throws.
     */
    private static Item[] createNamePath(NElement child) {
        if (child.isNamedTuple()) {
            NTupleElement u = child.asTuple().get();
            Item[] a = createNamePathFromId(u.name().get());
            Item lastItem = a[a.length - 1];
            // The item built by createNamePathFromId has empty vars, so this map starts empty and
            // ends up holding only the tuple's params, in order.
            Map<String, String> vars = new LinkedHashMap<>();
            vars.putAll(lastItem.vars);
            for (NElement param : u.params()) {
                NPairElement p = param.asPair().get();
                vars.put(JvmOnStringUtils.unescapeString(p.key().asStringValue().get()), resolveParamValue(p.value()));
            }
            Item aa2 = new Item(a[a.length - 1].domain, vars, a[a.length - 1].suffix);
            a[a.length - 1] = aa2;
            return a;
        } else if (child.isAnyArray() && child.isNamed()) {
            NParametrizedContainerElement u = child.asParametrizedContainer().get();
            String name = u.asNamed().get().name().orNull();
            Item[] a = createNamePathFromId(name);
            Item lastItem = a[a.length - 1];
            Map<String, String> vars = new LinkedHashMap<>();
            vars.putAll(lastItem.vars);
            // Starts from the split item's suffix, which is null, so an array with no children
            // ends with no suffix.
            Object suffix = lastItem.suffix;
            if (u.params().isPresent()) {
                for (NElement param : u.params().get()) {
                    NPairElement p = param.asPair().get();
                    vars.put(JvmOnStringUtils.unescapeString(p.key().asStringValue().get()), resolveParamValue(p.value()));
                }
            }
            NListContainerElement li = child.asListContainer().get();
            List<NElement> children = li.children();
            // Only a single index is supported: an empty array keeps no suffix, one child becomes
            // the suffix, and two or more children throw.
            if (children.size() > 1) {
                throw new IllegalArgumentException("unsupported multi indexed " + child);
            }
            if (children.size() == 1) {
                suffix = resolveParamValueStringOrInt(children.get(0));
            }
            a[a.length - 1] = new Item(a[a.length - 1].domain, vars, suffix);
            return a;
        } else if (child.isName()) {
            return createNamePathFromId(JvmOnStringUtils.unescapeString(child.asString().get().stringValue()));
        } else if (child.isString()) {
            return new Item[]{
                new Item(JvmOnStringUtils.unescapeString(child.asString().get().stringValue()), null, null)
            };
        } else if (child.isFlatExpression()) {
            // Each operand is turned into its own items and appended in order, and the DOT
            // operators between the operands are skipped.
            NFlatExprElement fe = child.asFlatExpression().get();
            List<Item> i = new ArrayList<>();
            for (NElement nElement : fe) {
                if (nElement.isOperatorSymbol(NOperatorSymbol.DOT)) {
                    continue;
                }
                i.addAll(Arrays.asList(createNamePath(nElement)));
            }
            return i.toArray(new Item[0]);
        }
        throw new IllegalArgumentException("unsupported name: " + child);

    }

    public static JvmOnParam parse(String value) {
        // Every '=' is turned into ':' so that k=v reads as a pair; this also changes any '='
        // inside values. As an example, "cpu(core=1)" is read as "cpu(core:1)", which gives the
        // item cpu with the var core set to "1".
        NElement parsed = NElementReader.ofTson().read(value.replace("=", ":"));
        List<Item> all = new ArrayList<>();
        all.addAll(Arrays.asList(createNamePath(parsed)));
        return new JvmOnParam(all.toArray(new Item[0]));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JvmOnParam jvmOnParam = (JvmOnParam) o;
        // Item lists compare element by element, so two paths are equal only when they have the
        // same items in the same order.
        return values.equals(jvmOnParam.values);
    }

    @Override
    public int hashCode() {
        return cachedHashCode;
    }

    private static String[] uniformStringArray(String[] s) {
        String[] e = new String[s.length];
        for (int i = 0; i < e.length; i++) {
            e[i] = uniformString(s[i]);
        }
        return e;
    }

    /**
     * Returns s unchanged when it contains '[' after its first character. Otherwise, when a ':' is
     * followed later by a ',', the text after the colon is split into k=v pairs, sorted by key and
     * joined again, with each key and value formatted by JAVA_NAME. Any pair without exactly one
     * '=', or a colon followed by only a single pair, leaves s unchanged.
     */
    private static String uniformString(String s) {
        if (s.indexOf('[') > 0) {
            return s;
        }
        int z = s.indexOf(':');
        if (z > 0 && s.indexOf(',', z + 1) > 0) {
            String[] p = s.substring(z + 1).split(",");
            String[][] pp = new String[p.length][];
            for (int i = 0; i < pp.length; i++) {
                pp[i] = p[i].split("=");
                if (pp[i].length != 2) {
                    return s;
                }
            }
            Arrays.sort(pp, new Comparator<String[]>() {
                @Override
                public int compare(String[] o1, String[] o2) {
                    return o1[0].compareTo(o2[0]);
                }
            });
            StringBuilder sb = new StringBuilder(s.substring(0, z + 1));
            for (int i = 0; i < pp.length; i++) {
                String[] ss = pp[i];
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(NStringLiteralFormat.JAVA_NAME.format(ss[0]))
                        .append('=')
                        .append(NStringLiteralFormat.JAVA_NAME.format(ss[1]));
            }
            return sb.toString();
        }
        return s;
    }

    private boolean isPartPattern(String s) {
        // True when PatternUtils finds at least one pattern var declared in s.
        return !PatternUtils.resolvePatternVars(s).isEmpty();
    }

    public boolean isPattern() {
        // A path counts as a pattern as soon as any item declares pattern vars in its domain, its
        // String suffix, or a var key or value.
        for (JvmOnParam.Item value : values) {
            if (value.isPattern()) {
                return true;
            }
        }
        return false;
    }

    /**
     * this is the value matched against pattern; both must have the same length. Captures are
     * written into vars as each item matches. When a later item fails, the earlier captures stay
     * in vars.
     */
    public boolean matchesAndGrabVars(JvmOnParam pattern, Map<String, String> vars) {
        if (pattern.length() != this.values.size()) {
            return false;
        }
        // Stops at the first item that fails, so items after the failing one write no captures.
        for (int i = 0; i < values.size(); i++) {
            if (!values.get(i).matchesAndGrabVars(pattern.values.get(i), vars)) {
                return false;
            }
        }
        return true;
    }

    /**
     * First tries a plain text check: the rendered path ending with pattern. Otherwise pattern is
     * parsed as a pattern. Any parse or match exception yields false.
     */
    public boolean matchesString(String pattern) {
        if (pattern == null) {
            return false;
        }
        // This is a plain text suffix test, so the path cpu.load matches both "load" and "oad".
        if (toString().endsWith(pattern)) {
            return true;
        }
        try {
            JvmOnParam u = parse(pattern);
            return matches(u);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean matches(JvmOnParam pattern) {
        // Matches against a new map that is then discarded, so the captures are lost.
        return matchesAndGrabVars(pattern, new LinkedHashMap<>());
    }

    private static NElement suffixElementOf(String s) {
        // Blank input gives null; any other input is trimmed and read with the default element
        // reader.
        s = NStringUtils.stripToNull(s);
        return s == null ? null : NElementReader.of().read(s.trim());
    }

    /**
     * One segment of the path. The constructor normalizes each field, so equals and hashCode see
     * the same value for inputs that differ only in blanks or var order.
     */
    public static class Item implements NToElement {

        private final String domain;
        private final Map<String, String> vars;
        private final Object suffix;
        private final int cachedHashCode;

        public Item(String domain, Map<String, String> vars, Object suffix) {
            // A blank domain is stored as null.
            this.domain = NStringUtils.stripToNull(domain);
            // Copying into a TreeMap sorts the vars by key, so insertion order affects neither
            // equality nor rendering; a null key throws here.
            this.vars = vars == null ? Collections.emptyMap() : Collections.unmodifiableMap(new TreeMap<>(vars));
            // Only a String, which is stripped to null when blank, or an Integer is accepted as a
            // suffix; any other type throws.
            if (suffix == null) {
                this.suffix = null;
            } else if (suffix instanceof String) {
                this.suffix = NStringUtils.stripToNull(suffix.toString());
            } else if (suffix instanceof Integer) {
                this.suffix = suffix;
            } else {
                throw new NIllegalArgumentException(NMsg.ofC("invalid suffix : {0}", suffix));
            }
            // Hashes the normalized fields, so the hash agrees with equals.
            this.cachedHashCode = Arrays.hashCode(new Object[]{this.domain, this.vars, this.suffix});
        }

        private boolean isPattern() {
            //domain
            if (!PatternUtils.resolvePatternVars(domain).isEmpty()) {
                return true;
            }

            //suffix
            if (suffix instanceof String) {
                if (!PatternUtils.resolvePatternVars(suffix.toString()).isEmpty()) {
                    return true;
                }
            }

            for (Map.Entry<String, String> e : vars.entrySet()) {
                if (!PatternUtils.resolvePatternVars(e.getKey()).isEmpty()) {
                    return true;
                }
                if (!PatternUtils.resolvePatternVars(e.getValue()).isEmpty()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * A blank pattern domain or suffix matches anything. Suffixes are compared as text, so the
         * Integer 2 matches the pattern "2". Vars that this item has but the pattern lacks are
         * ignored.
         */
        private boolean matchesAndGrabVars(JvmOnParam.Item pattern, Map<String, String> vars) {
            if (!NBlankable.isBlank(pattern.domain)) {
                if (!matchesAndGrabVars(this.domain, pattern.domain, vars)) {
                    return false;
                }
            }
            String psuffix = pattern.suffix == null ? null : pattern.suffix.toString();
            String tsuffix = this.suffix == null ? null : this.suffix.toString();
            if (!NBlankable.isBlank(psuffix)) {
                if (!matchesAndGrabVars(tsuffix, psuffix, vars)) {
                    return false;
                }
            }
            patternVars:
            for (Map.Entry<String, String> e : pattern.vars.entrySet()) {
                String k = e.getKey();
                // A pattern key that declares vars is tried against each of this item's keys, and
                // the first key whose name and value both match satisfies it. Captures from a key
                // whose value then fails stay in vars.
                if (!PatternUtils.resolvePatternVars(k).isEmpty()) {
                    for (String s : this.vars.keySet()) {
                        if (matchesAndGrabVars(s, k, vars)) {
                            String myValue = this.vars.get(s);
                            if (!matchesAndGrabVars(myValue, e.getValue(), vars)) {
                                // The value failed, so the next key of this item is tried.
                                continue;
                            }
                            // Both key and value matched, so the code moves on to the next pattern
                            // entry.
                            continue patternVars;
                        }
                    }
                    return false;
                } else {
                    // A plain key must be present in this item, and its value must match the
                    // pattern's value.
                    String myValue = this.vars.get(k);
                    if (myValue == null) {
                        return false;
                    }
                    if (!matchesAndGrabVars(myValue, e.getValue(), vars)) {
                        return false;
                    }
                }
            }
            return true;
        }

        public Item suffix(String suffix) {
            // Compares the stripped text with the current suffix, so an Integer 2 and the String
            // "2" count as different and give a new item.
            if (Objects.equals(NStringUtils.stripToNull(suffix), this.suffix)) {
                return this;
            }
            return new Item(domain, vars, suffix);
        }

        public Item suffix(int suffix) {
            // Autoboxing turns suffix into an Integer here, so this equals check succeeds only
            // when the current suffix is an Integer of the same value.
            if (Objects.equals(suffix, this.suffix)) {
                return this;
            }
            return new Item(domain, vars, suffix);
        }

        @Override
        public boolean equals(Object object) {
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            JvmOnParam.Item item = (JvmOnParam.Item) object;
            return Objects.equals(domain, item.domain)
                    && Objects.equals(vars, item.vars)
                    && Objects.equals(suffix, item.suffix);
        }

        @Override
        public int hashCode() {
            return cachedHashCode;
        }

        /**
         * Without pattern vars this is an exact comparison, so a null value equals a null pattern.
         * With pattern vars, a null value never matches, and find() accepts a match anywhere in value unless the compiled pattern
         * is anchored. Only groups that captured text are written to vars.
         */
        private static boolean matchesAndGrabVars(String value, String pattern, Map<String, String> vars) {
            Set<String> groups = PatternUtils.resolvePatternVars(pattern);
            if (!groups.isEmpty()) {
                if (value == null) {
                    return false;
                }
                Pattern p = PatternHelper.compile(pattern);
                Matcher mm = p.matcher(value);
                if (mm.find()) {
                    for (String group : groups) {
                        // Each name that resolvePatternVars returns must exist as a named group in
                        // the compiled pattern, or Matcher.group throws.
                        String g = mm.group(group);
                        if (g != null) {
                            vars.put(group, g);
                        }
                    }
                    return true;
                }
                return false;
            }
            return Objects.equals(value, pattern);
        }

        @Override
        public String toString() {
            return toElement().toString();
        }

        /**
         * With a suffix, the item renders as an array named by its domain, with the vars as params
         * and the suffix as its only child. Without a suffix, an item with no vars renders as a
         * name or string, and one with vars renders as a named tuple of pairs.
         */
        @Override
        public NElement toElement() {
            if (suffix != null) {
                NArrayElementBuilder a = NElement.ofArrayBuilder().name(domain);
                for (String s : new TreeSet<>(vars.keySet())) {
                    String v = vars.get(s);
                    a.addParam(NElement.ofPair(
                            JvmOnStringUtils.escapeStringContent(s),
                            v == null ? null : JvmOnStringUtils.escapeStringContent(v)));
                }
                // An Integer suffix is added as a number and a String suffix as escaped text, so
                // the two forms read back differently.
                if (suffix instanceof Integer) {
                    a.add((Integer) suffix);
                } else {
                    a.add(JvmOnStringUtils.escapeStringContent(suffix.toString()));
                }
                return a.build();
            } else {
                if (vars.isEmpty()) {
                    return NElement.ofNameOrString(domain);
                }
                NTupleElementBuilder a = NElement.ofTupleBuilder().name(domain);
                for (String s : new TreeSet<>(vars.keySet())) {
                    String v = vars.get(s);
                    a.add(NElement.ofPair(
                            JvmOnStringUtils.escapeStringContent(s),
                            v == null ? null : JvmOnStringUtils.escapeStringContent(v)));
                }
                return a.build();
            }
        }

        public Item set(String name, String value) {
            // Copies the vars, then adds or replaces name; the constructor sorts them again.
            Map<String, String> vars2 = new HashMap<>(vars);
            vars2.put(name, value);
            return new Item(domain, vars2, suffix);
        }
    }

    /**
     * Item domains and suffixes are joined with '_' to form the name, and then the vars of every
     * item form one label block. Label keys of item i, for i > 0, get i appended, so the path
     * a(x=1).b(x=2)[3] gives a_b_3{x=1,x1=2}.
     */
    public String toPrometheusKey() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            JvmOnParam.Item item = values.get(i);
            if (i > 0) {
                sb.append("_");
            }
            sb.append(sanitizePrometheusKey(item.domain));
            if (item.suffix != null) {
                sb.append('_');
                if (item.suffix instanceof Integer) {
                    sb.append(item.suffix);
                } else {
                    sb.append(sanitizePrometheusKey(item.suffix.toString()));
                }
            }
        }
        // Tracks whether '{' has been written, so a path with no vars gets no braces at all.
        boolean first = true;
        for (int i = 0; i < values.size(); i++) {
            JvmOnParam.Item item = values.get(i);
            // The first item's label keys keep their names and later items add their index, which
            // keeps a key repeated across items from colliding.
            String s = (i == 0) ? "" : String.valueOf(i);
            for (Map.Entry<String, String> e : item.vars.entrySet()) {
                if (first) {
                    sb.append('{');
                    first = false;
                } else {
                    sb.append(',');
                }
                sb.append(sanitizePrometheusKey(e.getKey() + s));
                sb.append('=');
                sb.append(sanitizePrometheusValue(e.getValue()));
            }
        }
        if (!first) {
            sb.append('}');
        }
        return sb.toString();
    }

    private String sanitizePrometheusValue(String a) {
        return JvmOnStringUtils.escapeStringContent(a);
    }

    /**
     * Letters, digits and '_' are kept as they are, while space, tab, '.' and '-' become '_'. Any
     * other character becomes "_x" plus its hex code, followed by '_' unless it is the last
     * character, so "a:b" gives "a_x3a_b" and "a:" gives "a_x3a".
     */
    private String sanitizePrometheusKey(String a) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = a.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_') {
                sb.append(c);
            } else {
                switch (c) {
                    case ' ':
                    case '\t':
                        sb.append('_');
                        break;
                    case '.':
                    case '-': {
                        sb.append('_');
                        break;
                    }
                    default: {
                        sb.append("_x").append(Integer.toHexString(c));
                        if (i + 1 < charArray.length) {
                            sb.append("_");
                        }
                    }
                }
            }
        }
        return sb.toString();
    }
}
