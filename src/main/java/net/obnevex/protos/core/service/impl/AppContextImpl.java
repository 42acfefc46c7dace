/*
 * A Spring bean that answers this node's id from the program's configuration.
 */
package net.obnevex.protos.core.service.impl;

import net.obnevex.protos.core.service.api.AppContext;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class AppContextImpl implements AppContext {
    /**
     * When protos.app-node-id is unset, the value falls back to the literal text default.
     */
    @Value("${protos.app-node-id:default}")
    private String appNodeId;

    @Override
    public String getAppNodeId() {
        return appNodeId;
    }
}
