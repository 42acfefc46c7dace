package net.obnevex.protos.modules.attachments.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.modules.attachments.infra.entity.FsAttachmentType;
import net.obnevex.protos.modules.attachments.infra.query.FsAttachmentTypeQuery;
import net.obnevex.protos.modules.attachments.infra.ref.FsAttachmentTypeRef;

@Generated
public interface FsAttachmentTypeRepo extends AppEntityRepo<FsAttachmentType, FsAttachmentTypeRef, FsAttachmentTypeQuery> {
}
