package net.obnevex.protos.modules.attachments.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.modules.attachments.infra.ref.FsAttachmentTypeRef;

@AppJsonAware
@TypeScriptModel("Attachments")
@Generated
public class FsAttachmentTypeQuery extends AppEntityQuery<FsAttachmentTypeQuery, FsAttachmentTypeRef> {
    public FsAttachmentTypeQuery() {
        super(FsAttachmentTypeRef.class);
    }

    public FsAttachmentTypeQuery(FsAttachmentTypeQueryData data) {
        super(FsAttachmentTypeRef.class, data);
    }
}
