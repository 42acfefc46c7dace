/*
 * Runnable attached to the attachments module's demo annotation; its run body is empty, so running
 * it inserts nothing.
 */
package net.obnevex.protos.modules.attachments.service.impl.data;

import net.obnevex.protos.core.infra.decorator.AppModuleDemo;
import net.obnevex.protos.core.service.api.data.AppImportService;
import net.obnevex.protos.modules.attachments.service.api.FsAttachmentsModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@AppModuleDemo(module = "Attachments")
public class FsAttachmentsDemoDataService implements Runnable {

    @Autowired
    @Lazy
    private FsAttachmentsModule module;
    @Autowired
    private AppImportService importService;


    @Override
    public void run() {
        //add here demo data (dictionaries, settings ...)
    }

    /**
     * Simple class name only, e.g. FsAttachmentsDemoDataService, rather than the default name plus
     * hash code.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

}
