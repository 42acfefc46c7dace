/*
 * Holds the FTP notifier's connection and upload settings as public mutable fields; parse
 * overwrites most of them, keeping only port's default when the key is absent.
 */
package net.obnevex.jvmon.extension.notifier;

import net.obnevex.jvmon.api.extension.notifier.JvmOnNotifierConfig;

public class JvmOnNotifierFtpConfig extends JvmOnNotifierConfig implements Cloneable {

    public String server = "www.myserver.com";
    public int port = 21;
    public String user = "user";
    public String password = "pass";
    public String remoteFolder = "";
    public String localLogFolder = "";
    public String messageTemplateFile = "";
    public int connectionTimeout = 0;

}
