/*
 * Enumerates three hash choices; FAST matches the string HashUtils.hash treats as size-only.
 */
package net.obnevex.nuts.nsync.util;

public enum HashAlgo {
    FAST,
    MD5,
    SHA512,
}
