package net.obnevex.protos.institutions.infra.model;

/**
 * The type that legal statuses are queried on; no value of it is named yet.
 */
public enum AppInstitutionLegalStatusType {
}
