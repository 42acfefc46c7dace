package net.obnevex.stubs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * What the command stand-ins (NpgpoolStandIn, NpgStandIn, GitLogStandIn) share: the first argument
 * is the JSON file of the state they keep, the others are the command's words and options
 * ("--name=value", or "-i value"); answers go to the standard output, refusals to the error
 * output with the result code 1.
 */
class CommandStandIn {
    static final ObjectMapper JSON = new ObjectMapper();
    final File stateFile;
    final Map<String, Object> state;
    final List<String> words = new ArrayList<>();
    final Map<String, List<String>> options = new LinkedHashMap<>();
    final List<String> args;

    @SuppressWarnings("unchecked")
    CommandStandIn(String[] args) throws IOException {
        stateFile = new File(args[0]);
        state = stateFile.isFile() ? JSON.readValue(stateFile, LinkedHashMap.class) : new LinkedHashMap<>();
        this.args = List.of(args).subList(1, args.length);
        for (int i = 0; i < this.args.size(); i++) {
            String a = this.args.get(i);
            if (a.startsWith("--")) {
                int eq = a.indexOf('=');
                options.computeIfAbsent(eq < 0 ? a.substring(2) : a.substring(2, eq), k -> new ArrayList<>())
                        .add(eq < 0 ? "" : a.substring(eq + 1));
            } else if (a.startsWith("-") && i + 1 < this.args.size()) {
                options.computeIfAbsent(a.substring(1), k -> new ArrayList<>()).add(this.args.get(++i));
            } else {
                words.add(a);
            }
        }
    }

    String word(int index) {
        return index < words.size() ? words.get(index) : "";
    }

    String opt(String name, String otherwise) {
        List<String> values = options.get(name);
        return values == null ? otherwise : values.get(values.size() - 1);
    }

    String opt(String name) {
        String value = opt(name, null);
        if (value == null || value.isEmpty()) {
            throw refuse("missing --" + name);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) state.computeIfAbsent(key, k -> new ArrayList<>());
    }

    Map<String, Object> find(List<Map<String, Object>> items, String field, Object value) {
        return items.stream().filter(i -> value.equals(i.get(field))).findFirst().orElse(null);
    }

    Map<String, Object> get(List<Map<String, Object>> items, String field, Object value, String what) {
        Map<String, Object> found = find(items, field, value);
        if (found == null) {
            throw refuse("no " + what + " " + value);
        }
        return found;
    }

    void print(Object value) throws IOException {
        System.out.println(JSON.writeValueAsString(value));
    }

    void save() throws IOException {
        JSON.writerWithDefaultPrettyPrinter().writeValue(stateFile, state);
    }

    static IllegalArgumentException refuse(String message) {
        return new IllegalArgumentException(message);
    }

    /**
     * Runs a command: a refusal ends the process with the result code 1.
     */
    static void main(String[] args, Command command) throws IOException {
        try {
            command.run(new CommandStandIn(args));
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

    interface Command {
        void run(CommandStandIn cmd) throws IOException;
    }
}
