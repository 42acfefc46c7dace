package net.obnevex.protos.identities.infra.model;

/**
 * The gender of a civility.
 */
public enum AppGender {
}
