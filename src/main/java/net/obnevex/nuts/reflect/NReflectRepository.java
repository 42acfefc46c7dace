package net.obnevex.nuts.reflect;

/**
 * The shared repository of what reflection finds on the program's types.
 */
public final class NReflectRepository {
    private static final NReflectRepository INSTANCE = new NReflectRepository();

    private NReflectRepository() {
    }

    public static NReflectRepository of() {
        return INSTANCE;
    }
}
