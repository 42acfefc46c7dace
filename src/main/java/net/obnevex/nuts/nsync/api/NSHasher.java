package net.obnevex.nuts.nsync.api;

/**
 * Hashes nodes by an algorithm name: FAST (the length) or a digest such as MD5 or SHA512.
 */
public interface NSHasher {
    String hash(String algo, NSNode node);

    String[] hash(String algo, NSNode[] nodes);
}
