/*
 * Implements the application initialization hook as a Spring service bean whose initializeApp
 * performs no work.
 */
package net.obnevex.samples.springnuts.core.service.impl.service.init;

import net.obnevex.samples.springnuts.core.service.api.AppInitService;

import org.springframework.stereotype.Service;

@Service
public class CoreInitService implements AppInitService {

    @Override
    public void initializeApp() {
    }
}
