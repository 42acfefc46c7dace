package net.obnevex.nuts.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * A way to write a name made of words: the words of a name are found at separators (anything but
 * letters and digits) and at case changes ("appUser", "app-user" and "APP_USER" all hold "app" and
 * "user").
 */
public enum NNameFormat {
    /** Words capitalized and joined: "AppUser". */
    CLASS_NAME(words -> words.stream().map(NNameFormat::capitalize).collect(Collectors.joining())),
    /** Words in lower case joined by "-": "app-user". */
    LOWER_KEBAB_CASE(words -> String.join("-", words).toLowerCase(Locale.ROOT)),
    /** The id of a name: words in lower case joined by "-", "two-weeks". */
    ID_NAME(words -> LOWER_KEBAB_CASE.joiner.apply(words)),
    /** Words joined by "_", as they are written: "app_User". */
    SNAKE_CASE(words -> String.join("_", words)),
    /** Words in lower case joined by "_": "app_user". */
    LOWER_SNAKE_CASE(words -> String.join("_", words).toLowerCase(Locale.ROOT));

    private final Function<List<String>, String> joiner;

    NNameFormat(Function<List<String>, String> joiner) {
        this.joiner = joiner;
    }

    public String format(String name) {
        if (name == null) {
            return null;
        }
        return joiner.apply(Arrays.stream(name.split("[^\\p{Alnum}]+|(?<=\\p{Ll}|\\p{Digit})(?=\\p{Lu})|(?<=\\p{Lu})(?=\\p{Lu}\\p{Ll})"))
                .filter(w -> !w.isEmpty()).collect(Collectors.toList()));
    }

    private static String capitalize(String word) {
        return word.substring(0, 1).toUpperCase(Locale.ROOT) + word.substring(1).toLowerCase(Locale.ROOT);
    }
}
