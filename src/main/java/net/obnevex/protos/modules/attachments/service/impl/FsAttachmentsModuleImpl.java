package net.obnevex.protos.modules.attachments.service.impl;

import java.util.List;
import java.util.Map;

import lombok.Generated;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.modules.attachments.infra.entity.FsAttachmentType;
import net.obnevex.protos.modules.attachments.infra.query.FsAttachmentTypeQuery;
import net.obnevex.protos.modules.attachments.infra.ref.FsAttachmentTypeRef;
import net.obnevex.protos.modules.attachments.service.api.FsAttachmentsModule;
import net.obnevex.protos.modules.attachments.service.impl.entity.FsAttachmentTypeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@AppModule(name = "Attachments", moduleType = AppModuleType.LIB)
@PulledUp
public class FsAttachmentsModuleImpl implements FsAttachmentsModule {


    @Autowired
    private FsAttachmentTypeService attachmentTypeService;

    @Override
    @Generated
    public FsAttachmentType addAttachmentType(FsAttachmentType value) {
        return attachmentTypeService.addAttachmentType(value);
    }


    @Override
    @Generated
    public FsAttachmentType updateAttachmentType(FsAttachmentType value) {
        return attachmentTypeService.updateAttachmentType(value);
    }

    @Override
    @Generated
    public boolean removeAttachmentType(String id, RemoveStrategy removeStrategy) {
        return attachmentTypeService.removeAttachmentType(id, removeStrategy);
    }

    @Override
    @Generated
    public Map<String, Boolean> removeAttachmentTypes(String[] ids) {
        return attachmentTypeService.removeAttachmentTypes(ids);
    }

    @Override
    @Generated
    public NOptional<FsAttachmentTypeRef> findAttachmentTypeRefByName(String name) {
        return attachmentTypeService.findAttachmentTypeRefByName(name);
    }

    @Override
    @Generated
    public NOptional<FsAttachmentTypeRef> findAttachmentTypeRefById(String id) {
        return attachmentTypeService.findAttachmentTypeRefById(id);
    }

    @Override
    @Generated
    public NOptional<FsAttachmentType> findAttachmentTypeById(String id) {
        return attachmentTypeService.findAttachmentTypeById(id);
    }

    @Override
    @Generated
    public NOptional<FsAttachmentType> findAttachmentTypeByRef(FsAttachmentTypeRef ref) {
        return attachmentTypeService.findAttachmentTypeByRef(ref);
    }

    @Override
    @Generated
    public NOptional<FsAttachmentType> findAttachmentTypeByShortName(String name) {
        return attachmentTypeService.findAttachmentTypeByShortName(name);
    }

    @Override
    @Generated
    public NOptional<FsAttachmentType> findAttachmentTypeByName(String name) {
        return attachmentTypeService.findAttachmentTypeByName(name);
    }

    @Override
    @Generated
    public List<FsAttachmentTypeRef> findAttachmentTypeRefsByQuery(FsAttachmentTypeQuery query) {
        return attachmentTypeService.findAttachmentTypeRefsByQuery(query);
    }

    @Override
    @Generated
    public List<FsAttachmentType> findAttachmentTypesByQuery(FsAttachmentTypeQuery query) {
        return attachmentTypeService.findAttachmentTypesByQuery(query);
    }

    @Override
    @Generated
    public AppPaginated<FsAttachmentType> findPaginatedAttachmentTypesByQuery(FsAttachmentTypeQuery query) {
        return attachmentTypeService.findPaginatedAttachmentTypesByQuery(query);
    }

    @Override
    @Generated
    public NCreated<FsAttachmentType> findOrCreateAttachmentType(String idOrName) {
        return attachmentTypeService.findOrCreateAttachmentType(idOrName);
    }


}
