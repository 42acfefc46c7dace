package net.obnevex.nuts.nsync.api;

/**
 * What a sync run does: from where to where, who is told, whether target entries missing from the
 * source are deleted, and how files are compared.
 */
public interface NSyncServiceContext {
    NSNode from();

    NSNode to();

    NSyncListener listener();

    boolean delete();

    SyncHash hash();
}
