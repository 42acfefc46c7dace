/*
 * Registers the core module as a Spring bean, which AppModule tags as the MAIN module named Core.
 */
package net.obnevex.protos.core.service.impl;

import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.service.api.AppCoreModule;

import org.springframework.stereotype.Service;

@Service
@AppModule(name = "Core", moduleType = AppModuleType.MAIN)
public class AppCoreModuleImpl implements AppCoreModule {
}
