package net.obnevex.nuts.util;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Rewrites a name in a naming style. Words are split at case changes and at any char that is not
 * a letter or digit, which is dropped: "remoteFolder", "remote_folder" and "Remote Folder" give
 * CLASS_NAME "RemoteFolder" and LOWER_KEBAB_CASE "remote-folder".
 */
public enum NNameFormat {
    CLASS_NAME,
    LOWER_KEBAB_CASE;

    public String format(String name) {
        if (name == null) {
            return null;
        }
        List<String> words = new ArrayList<>();
        StringBuilder w = new StringBuilder();
        for (char c : name.toCharArray()) {
            boolean boundary = !Character.isLetterOrDigit(c)
                    || (Character.isUpperCase(c) && w.length() > 0 && !Character.isUpperCase(w.charAt(w.length() - 1)));
            if (boundary && w.length() > 0) {
                words.add(w.toString());
                w.setLength(0);
            }
            if (Character.isLetterOrDigit(c)) {
                w.append(c);
            }
        }
        if (w.length() > 0) {
            words.add(w.toString());
        }
        if (this == LOWER_KEBAB_CASE) {
            return words.stream().map(String::toLowerCase).collect(Collectors.joining("-"));
        }
        return words.stream().map(x -> Character.toUpperCase(x.charAt(0)) + x.substring(1)).collect(Collectors.joining());
    }
}
