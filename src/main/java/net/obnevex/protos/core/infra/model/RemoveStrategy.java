package net.obnevex.protos.core.infra.model;

/**
 * How an entity is removed: by default it is marked removed (with its removal date) and drops out
 * of every find; HARD deletes it from the store.
 */
public enum RemoveStrategy {
    DEFAULT,
    HARD
}
