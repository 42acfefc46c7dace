package net.obnevex.nuts.util;

/**
 * Hexadecimal text of bytes.
 */
public class NHex {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Two upper case digits a byte, e.g. 0x3F gives "3F".
     */
    public static String fromBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(DIGITS[(b >> 4) & 0x0F]).append(DIGITS[b & 0x0F]);
        }
        return sb.toString();
    }
}
