/*
 * Lists the three run states a PgInstance status can take.
 */
package net.obnevex.protos.admin.db.infra.model.pg;

public enum PgInstanceStatus{
    RUNNING, NOT_RUNNING, ERROR;

}
