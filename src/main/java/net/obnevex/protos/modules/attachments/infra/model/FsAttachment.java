package net.obnevex.protos.modules.attachments.infra.model;

import lombok.Data;

/**
 * A file attached to an entity, as a transaction operation lists them.
 */
@Data
public class FsAttachment {
}
