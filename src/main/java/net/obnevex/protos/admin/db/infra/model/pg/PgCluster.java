/*
 * Groups one primary node, its replicas and a replication user under a cluster UUID and host.
 */
package net.obnevex.protos.admin.db.infra.model.pg;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgCluster {
   private String clusterUUID;
   private String name;
   private PgNode primary;
   /**
    * Null until set when created through the no-args constructor.
    */
   private List<PgNode> replicas;
   private PgReplicationUser replicationUser;
   private String host;
}
