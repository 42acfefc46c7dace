package net.obnevex.protos.users.identities.infra.model;

import lombok.Data;

/**
 * A request to find the identity of a snapshot, or create it.
 */
@Data
public class FindOrCreateIdentityBySnapshotRequest {
}
