package net.obnevex.protos.identities.infra.model;

/**
 * The type of a civil status.
 */
public enum AppCivilStatusType {
}
