/*
 * Runnable attached to the attachments module's started annotation for upgrade data; run is empty,
 * so invoking it changes nothing.
 */
package net.obnevex.protos.modules.attachments.service.impl.data;

import net.obnevex.protos.core.infra.decorator.AppModuleStarted;
import net.obnevex.protos.core.service.api.AppCoreModule;
import net.obnevex.protos.core.service.api.data.AppImportService;
import net.obnevex.protos.modules.attachments.service.api.FsAttachmentsModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@AppModuleStarted(module = "Attachments")
public class FsAttachmentsModuleUpgradeDataService implements Runnable {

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
        //add here upgrade data (dictionaries, settings ...)
    }

    /**
     * Gives the simple class name, e.g. FsAttachmentsModuleUpgradeDataService.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

}
