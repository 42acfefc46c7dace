/*
 * Query data for attachment types that adds no filters to AppEntityQueryData; since callSuper is
 * not set on @ToString, its toString leaves out the inherited fields.
 */
package net.obnevex.protos.modules.attachments.infra.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@TypeScriptModel("Attachments")
@ToString
@EqualsAndHashCode(callSuper = true)
public class FsAttachmentTypeQueryData extends AppEntityQueryData {
    public FsAttachmentTypeQueryData() {
    }
}
