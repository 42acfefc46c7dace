package net.obnevex.stubs;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the nuts package com.cts.git:git-log (commit statistics of git repositories), run
 * by NExecCmd when the setting nuts.exec.com.cts.git:git-log is "java -cp <classpath>
 * net.obnevex.stubs.GitLogStandIn <state file>". It reaches no git host: the state file holds the
 * commits of each repository under "repositories", by "owner/repo", each commit a date
 * (yyyy-MM-dd), an author, merge (true or false), files, added and removed (lines). It answers the
 * commits of the repositories asked for (one it does not hold is skipped, with a warning) between
 * --from and --to, of the --add-authors (comma separated) if given, less the --exclude-user ones,
 * an author "a" counted as "b" for each --synonyms=a=b, per date, day, week, two-weeks, month or
 * year (--chart-type, day by default) and author, as JSON.
 */
public final class GitLogStandIn {
    private GitLogStandIn() {
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws IOException {
        CommandStandIn.main(args, cmd -> {
            Map<String, List<Map<String, Object>>> held = (Map<String, List<Map<String, Object>>>)
                    cmd.state.getOrDefault("repositories", Map.of());
            List<String> repositories = new ArrayList<>();
            for (String a : cmd.args) {
                if (a.equals("--add-repository")) {
                    repositories.add("");
                } else if (!repositories.isEmpty() && a.startsWith("--owner=")) {
                    repositories.set(repositories.size() - 1, a.substring(8) + repositories.get(repositories.size() - 1));
                } else if (!repositories.isEmpty() && a.startsWith("--repo=")) {
                    repositories.set(repositories.size() - 1, repositories.get(repositories.size() - 1) + "/" + a.substring(7));
                }
            }
            Map<String, String> synonyms = new LinkedHashMap<>();
            for (String s : cmd.options.getOrDefault("synonyms", List.of())) {
                synonyms.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
            }
            List<String> excluded = cmd.options.getOrDefault("exclude-user", List.of());
            String authors = cmd.opt("add-authors", null);
            String mode = cmd.opt("chart-type", "day");
            Map<String, Map<String, Map<String, Object>>> stats = new TreeMap<>();
            for (String repository : repositories) {
                if (!held.containsKey(repository)) {
                    System.err.println("warning: no repository " + repository);
                    continue;
                }
                for (Map<String, Object> commit : held.get(repository)) {
                    String date = (String) commit.get("date");
                    String author = synonyms.getOrDefault((String) commit.get("author"), (String) commit.get("author"));
                    if (date.compareTo(cmd.opt("from", "")) < 0 || date.compareTo(cmd.opt("to", "9")) > 0
                            || excluded.contains(author) || authors != null && !Arrays.asList(authors.split(",")).contains(author)) {
                        continue;
                    }
                    Map<String, Object> user = stats.computeIfAbsent(period(date, mode), k -> new TreeMap<>())
                            .computeIfAbsent(author, k -> new LinkedHashMap<>(Map.of("name", author, "commitsCount", 0,
                                    "mergesCount", 0, "filesChanged", 0, "linesAdded", 0, "linesRemoved", 0)));
                    add(user, Boolean.TRUE.equals(commit.get("merge")) ? "mergesCount" : "commitsCount", 1);
                    add(user, "filesChanged", commit.get("files"));
                    add(user, "linesAdded", commit.get("added"));
                    add(user, "linesRemoved", commit.get("removed"));
                }
            }
            List<Map<String, Object>> answer = new ArrayList<>();
            stats.forEach((date, users) -> answer.add(Map.of("date", date, "userStats", new ArrayList<>(users.values()))));
            cmd.print(answer);
        });
    }

    private static void add(Map<String, Object> user, String key, Object count) {
        user.put(key, ((Number) user.get(key)).longValue() + (count == null ? 0 : ((Number) count).longValue()));
    }

    private static String period(String date, String mode) {
        LocalDate day = LocalDate.parse(date);
        int week = day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        return switch (mode) {
            case "month" -> date.substring(0, 7);
            case "year" -> date.substring(0, 4);
            case "week", "two-weeks" -> String.format("%d-W%02d", day.get(IsoFields.WEEK_BASED_YEAR),
                    mode.equals("week") ? week : week - (week + 1) % 2);
            default -> date;
        };
    }
}
