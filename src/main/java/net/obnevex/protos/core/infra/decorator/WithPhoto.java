package net.obnevex.protos.core.infra.decorator;

/**
 * An entity that has a photo, held in its field marked with PhotoRef.
 */
public interface WithPhoto {
}
