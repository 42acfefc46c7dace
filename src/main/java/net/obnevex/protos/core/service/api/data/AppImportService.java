package net.obnevex.protos.core.service.api.data;

/**
 * Imports data (dictionaries, settings...) into the modules.
 */
public interface AppImportService {
}
