package net.obnevex.protos.admin.ha.infra.model;

import net.obnevex.protos.admin.db.infra.model.pgpool.PgpoolInstanceModel;

/**
 * The pgpool instance of Admin HA: the one of 027 under the name the HA code uses.
 */
public class PgPoolInstanceModel extends PgpoolInstanceModel {
}
