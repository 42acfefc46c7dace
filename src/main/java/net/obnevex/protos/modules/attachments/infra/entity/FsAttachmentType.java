/*
 * Named entity for an attachment type, persisted under the Attachments module and exported to
 * TypeScript; @UniqueName marks its name for uniqueness, and toRef returns its typed
 * FsAttachmentTypeRef.
 */
package net.obnevex.protos.modules.attachments.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.modules.attachments.infra.ref.FsAttachmentTypeRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Attachments")
@TypeScriptModel("Attachments")
@UniqueName
public class FsAttachmentType extends AppNameEntity {

    @Override
    public FsAttachmentTypeRef toRef() {
        return FsAttachmentTypeRef.of(this);
    }
}
