/*
 * Persistent workspace entity holding a document quota, a running document count, a price per
 * document, and its users and user groups. toRef wraps it as a FncOcrWorkspaceRef, and Lombok
 * generates accessors, a builder, and equality that includes inherited state.
 */
package net.obnevex.protos.invoicesocr.infra.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.entity.AppUserGroupEntity;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.invoicesocr.infra.FncInvoicesOcrModuleId;
import net.obnevex.protos.invoicesocr.infra.ref.FncOcrWorkspaceRef;

@TypeScriptModel(FncInvoicesOcrModuleId.NAME)
@AppPersistentEntity(module = FncInvoicesOcrModuleId.NAME)
@UniqueName
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
public class FncOcrWorkspace extends AppEntity {

    /**
     * The quota and the count are plain ints with no check between them in this class.
     */
    private int maxNumberDocument;
    private int currentNumberDocument;
    private double pricePerDocument;
    private List<AppUserRef> users;
    /**
     * Users are held as references, while groups are held as full entities.
     */
    private List<AppUserGroupEntity> appUserGroupEntities;


    @Override
    public FncOcrWorkspaceRef toRef() {
        return FncOcrWorkspaceRef.of(this);
    }

    public FncOcrWorkspace() {
    }
}
