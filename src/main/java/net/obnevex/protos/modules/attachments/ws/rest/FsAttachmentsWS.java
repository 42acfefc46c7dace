package net.obnevex.protos.modules.attachments.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.modules.attachments.infra.entity.FsAttachmentType;
import net.obnevex.protos.modules.attachments.infra.query.FsAttachmentTypeQuery;
import net.obnevex.protos.modules.attachments.infra.query.FsAttachmentTypeQueryData;
import net.obnevex.protos.modules.attachments.infra.ref.FsAttachmentTypeRef;
import net.obnevex.protos.modules.attachments.service.api.FsAttachmentsModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@TypeScriptService("Attachments")
@TypeScriptAuthorized
@RequestMapping("/attachments")
@AppModuleWS(FsAttachmentsModule.class)
@Generated
public class FsAttachmentsWS extends AppModuleWSBase {
    @Autowired
    @Lazy
    private FsAttachmentsModule files;

    public FsAttachmentsWS() {
        super("Attachments");
    }

    @PostMapping("attachment-type/add")
    public ResponseEntity<FsAttachmentType> addAttachmentType(@RequestBody(required = true) FsAttachmentType attachmentType) {
        return foundOne(() -> files.addAttachmentType(attachmentType));
    }

    @PostMapping("attachment-type/find")
    public ResponseEntity<List<FsAttachmentType>> findAttachmentTypesByQuery(@RequestBody(required = true) FsAttachmentTypeQueryData query) {
        return foundList(() -> files.findAttachmentTypesByQuery(validateQuery(query, FsAttachmentTypeQueryData::new, FsAttachmentTypeQuery::new)));
    }

    @PostMapping("attachment-type/find/paginated")
    public ResponseEntity<AppPaginated<FsAttachmentType>> findPaginatedAttachmentTypesByQuery(@RequestBody(required = true) FsAttachmentTypeQueryData query) {
        return found(() -> files.findPaginatedAttachmentTypesByQuery(validateQuery(query, FsAttachmentTypeQueryData::new, FsAttachmentTypeQuery::new)));
    }

    @GetMapping("attachment-type/name/{name}")
    public ResponseEntity<FsAttachmentType> findAttachmentTypeByName(@PathVariable("name") String name) {
        return foundOptional(() -> files.findAttachmentTypeByName(name));
    }

    @GetMapping("attachment-type/id/{id}")
    public ResponseEntity<FsAttachmentType> findAttachmentTypeById(@PathVariable("id") String id) {
        return foundOptional(() -> files.findAttachmentTypeById(id));
    }

    @PostMapping("attachment-type/find-refs")
    public ResponseEntity<List<FsAttachmentTypeRef>> findAttachmentTypeRefsByQuery(@RequestBody(required = true) FsAttachmentTypeQueryData query) {
        return foundList(() -> files.findAttachmentTypeRefsByQuery(validateQuery(query, FsAttachmentTypeQueryData::new, FsAttachmentTypeQuery::new)));
    }

    @PutMapping(value = {"attachment-type/update"})
    public ResponseEntity<FsAttachmentType> updateAttachmentType(@RequestBody(required = true) FsAttachmentType value) {
        return updated(() -> files.updateAttachmentType(value));
    }


    @DeleteMapping(value = {"attachment-type/remove/{id}"})
    public ResponseEntity<Boolean> removeAttachmentType(@PathVariable("id") String id, RemoveStrategy removeStrategy) {
        return removed(() -> files.removeAttachmentType(id, removeStrategy));
    }


    @DeleteMapping(value = {"attachment-type/remove"})
    public ResponseEntity<Map<String, Boolean>> removeAttachmentType(@RequestBody(required = true) String[] ids) {
        return removed(() -> files.removeAttachmentTypes(ids));
    }

    
}
