package net.obnevex.protos.admin.ha.infra.model;

import net.obnevex.protos.admin.db.infra.model.pgpool.PgpoolClusterModel;

/**
 * The pgpool cluster of Admin HA: the one of 027 under the name the HA code uses.
 */
public class PgPoolClusterModel extends PgpoolClusterModel {
}
