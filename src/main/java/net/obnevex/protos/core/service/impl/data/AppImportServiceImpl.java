/*
 * A Spring bean behind AppImportService, with no members of its own.
 */
package net.obnevex.protos.core.service.impl.data;

import net.obnevex.protos.core.service.api.data.AppImportService;

import org.springframework.stereotype.Service;

@Service
public class AppImportServiceImpl implements AppImportService {
}
