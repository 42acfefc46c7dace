package net.obnevex.protos.modules.attachments.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.attachments.infra.entity.FsAttachmentType;

@Generated
public class FsAttachmentTypeRef extends AppEntityRef {
    protected FsAttachmentTypeRef() {
    }

    public FsAttachmentTypeRef(FsAttachmentType entity) {
        super(entity, "FsAttachmentType");
    }

    public static FsAttachmentTypeRef of(FsAttachmentType entity) {
        return entity == null ? null : new FsAttachmentTypeRef(entity);
    }
}
