package net.obnevex.nuts;

/**
 * The session under the name of the first API generation; its whole body is
 * {@link net.obnevex.nuts.core.NSession}.
 */
public class NSession extends net.obnevex.nuts.core.NSession {
}
