package net.obnevex.nuts.time;

import java.time.Duration;
import java.time.format.DateTimeParseException;

import net.obnevex.nuts.util.NOptional;

/**
 * A length of time; its text form is the ISO-8601 one ({@code PT1.5S}), which {@link #of(String)}
 * reads back.
 */
public final class NDuration {
    private final Duration duration;

    private NDuration(Duration duration) {
        this.duration = duration;
    }

    public static NDuration ofMillis(long millis) {
        return new NDuration(Duration.ofMillis(millis));
    }

    public static NOptional<NDuration> of(String text) {
        try {
            return NOptional.of(new NDuration(Duration.parse(text.trim())));
        } catch (DateTimeParseException e) {
            return NOptional.ofEmpty("not a duration: " + text);
        }
    }

    @Override
    public String toString() {
        return duration.toString();
    }
}
