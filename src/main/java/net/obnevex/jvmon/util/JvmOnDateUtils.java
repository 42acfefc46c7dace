/*
 * Turns duration text into a TimeUnit or a millisecond count. parseMillis first handles null,
 * blank and "-1", then splits the text into a digit run and an optional letter suffix. It resolves
 * the suffix through parseUnit, or through the default unit when there is no suffix, and scales
 * the number by a fixed factor for that unit.
 */
package net.obnevex.jvmon.util;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.obnevex.nuts.util.NBlankable;

public class JvmOnDateUtils {
    /**
     * Trimmed and case-insensitive. Null gives null, and an unknown unit throws
     * IllegalArgumentException. "m" means minutes.
     */
    public static TimeUnit parseUnit(String unit) {
        if(unit == null){
            return null;
        }
        unit=unit.trim().toLowerCase();
        switch (unit){
            case "ms":case "milli":case "millis":return TimeUnit.MILLISECONDS;
            case "s":case "sec":case "second":case "seconds":return TimeUnit.SECONDS;
            case "m":case "mn":case "minute":case "minutes":return TimeUnit.MINUTES;
            case "h":case "hour":case "hours":return TimeUnit.HOURS;
            case "d":case "day":case "days":return TimeUnit.DAYS;
        }
        throw new IllegalArgumentException("unsupported unit "+unit);
    }

    /**
     * Parses "<digits>[spaces]<letters>" into milliseconds. For example, "5 m" gives 300000, and
     * "90" with a null default gives 90. "-1" passes through unchanged. Other negatives, decimals
     * or mixed text give empty, and unknown unit letters throw from parseUnit.
     */
    public static Optional<Long> parseMillis(String text, TimeUnit defaultUnit) {
        if(text==null ){
            return Optional.empty();
        }
        text=text.trim().toLowerCase();
        if(text.isEmpty()){
            return Optional.empty();
        }
        if(text.equals("-1")){
            return Optional.of(-1L);
        }
        // Both anchors must match, and only spaces may sit between number and letters, so "5m" and
        // "5 m" match while "5 m x" or "1.5s" fall through to empty.
        Pattern pattern = Pattern.compile("^(?<n>[0-9]+)[ ]*(?<u>[a-z]*)$");
        Matcher matcher = pattern.matcher(text);
        if(matcher.find()){
            String numberText = matcher.group("n");
            String unitText = matcher.group("u");
            // With no letters, the default unit applies, and a null default means milliseconds.
            TimeUnit timeUnit = NBlankable.isBlank(unitText)?(defaultUnit==null?TimeUnit.MILLISECONDS:defaultUnit): parseUnit(unitText);
            // A digit run too long for a long makes Long.valueOf throw NumberFormatException.
            long number = Long.valueOf(numberText);
            // The arithmetic is in long; for example, "2 h" gives 2*60*60*1000 = 7200000.
            switch (timeUnit){
                case MILLISECONDS:
                    return Optional.of(number);
                case SECONDS:
                    return Optional.of(number*1000);
                case MINUTES:
                    return Optional.of(number* 60 *1000);
                case HOURS:
                    return Optional.of(number* 60 * 60 *1000);
                case DAYS:
                    return Optional.of(number* 24 * 60 * 60 *1000);
            }
        }
        // Also reached when defaultUnit is MICROSECONDS or NANOSECONDS and no letters are given,
        // since the switch has no case for them.
        return Optional.empty();
    }


}
