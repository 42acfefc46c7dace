/*
 * Compiles a regex and rethrows any failure as a RuntimeException that quotes the pattern and the
 * original message.
 */
package net.obnevex.jvmon.api.util;

import java.util.regex.Pattern;

public class PatternHelper {
    public static Pattern compile(String regex){
        try {
            return Pattern.compile(regex);
        }catch (Exception e){
            throw new RuntimeException("unable to parse pattern : "+regex+"\n"+e.getMessage(),e);
        }
    }
}
