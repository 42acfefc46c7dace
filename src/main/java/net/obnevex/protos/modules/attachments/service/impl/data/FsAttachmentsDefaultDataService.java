/*
 * Declares three custom file-explorer permissions through its class annotations, each with a
 * permission type and mode, and implements Runnable with an empty run body. Running it therefore
 * adds no default data.
 */
package net.obnevex.protos.modules.attachments.service.impl.data;

import net.obnevex.protos.core.infra.decorator.AppCustomPermission;
import net.obnevex.protos.core.infra.decorator.AppCustomPermissions;
import net.obnevex.protos.core.infra.decorator.AppModuleStarted;
import net.obnevex.protos.core.infra.model.security.AppUserPermissionMode;
import net.obnevex.protos.core.infra.model.security.AppUserPermissionType;
import net.obnevex.protos.core.service.api.AppCoreModule;
import net.obnevex.protos.core.service.api.data.AppImportService;
import net.obnevex.protos.modules.attachments.service.api.FsAttachmentsModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@AppModuleStarted(module = "Attachments")
@AppCustomPermissions(value = {
        @AppCustomPermission(value = "PrivateFilesExplorer", type = AppUserPermissionType.UPDATE, mode = AppUserPermissionMode.READ_WRITE),
        @AppCustomPermission(value = "FilesExplorer", type = AppUserPermissionType.READ, mode = AppUserPermissionMode.READ_WRITE),
        @AppCustomPermission(value = "RootFilesExplorer", type = AppUserPermissionType.UPDATE, mode = AppUserPermissionMode.ADMIN),
})
public class FsAttachmentsDefaultDataService implements Runnable {

    // @Lazy makes Spring inject a proxy that looks up the module bean only when it is first
    // called. Constructing this component therefore does not require the module to be built yet.
    @Autowired
    @Lazy
    private FsAttachmentsModule module;
    @Lazy
    @Autowired
    private AppCoreModule coreModule;
    @Autowired
    private AppImportService importService;


    @Override
    public void run() {
        //add here default data (dictionaries, settings ...)
    }

    // Returns only the simple class name, e.g. FsAttachmentsDefaultDataService, instead of
    // Object's class name plus hash code.
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

}
