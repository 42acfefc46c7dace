package net.obnevex.jvmon.api.commands;

import java.util.Properties;

/**
 * A jvmon command: the application and server it monitors, and the variables its messages use.
 */
public class JvmOnCommand {
    private String appId;
    private String serverId;
    private Properties vars = new Properties();

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public Properties getVars() {
        return vars;
    }
}
