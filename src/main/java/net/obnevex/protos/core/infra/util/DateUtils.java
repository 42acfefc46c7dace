package net.obnevex.protos.core.infra.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NOptional;

public final class DateUtils {
    private DateUtils() {
    }

    /**
     * The instant of an ISO instant or of an ISO date (its start, UTC): empty when blank, an error
     * (IllegalArgumentException) naming the value when it is neither.
     */
    public static NOptional<Instant> parseInstant(String value, String name) {
        if (NBlankable.isBlank(value)) {
            return NOptional.ofNamedEmpty(name);
        }
        try {
            return NOptional.of(value.contains("T") ? Instant.parse(value) : LocalDate.parse(value).atStartOfDay().toInstant(ZoneOffset.UTC));
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("invalid " + name + ": " + value, e);
        }
    }
}
