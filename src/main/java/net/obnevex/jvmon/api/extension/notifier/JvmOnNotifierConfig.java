package net.obnevex.jvmon.api.extension.notifier;

/**
 * Configuration of one notifier; dry runs it in test mode, where nothing is sent.
 */
public class JvmOnNotifierConfig {
    public String type;
    public String id;
    public String minInterval;
    public Boolean dry;
    public Boolean enabled;
}
