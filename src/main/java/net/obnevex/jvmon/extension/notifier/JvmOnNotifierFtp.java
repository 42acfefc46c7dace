/*
 * Uploads alert notifications over FTP. parse builds a JvmOnNotifierFtpConfig from a
 * list-container element, and configure loads a bundled default body template. On each
 * notification, onFireNotificationsImpl writes local log details, renders a message body and
 * passes it to sendFile, which uploads it as a ".mail" file through a new FTPClient. The inherited
 * config field is cast to the FTP config, and defaultMessageTemplate is set only in configure, so
 * configure must run before any notification fires. Failures are logged through JvmOnLog, not
 * thrown.
 */
package net.obnevex.jvmon.extension.notifier;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.obnevex.jvmon.api.commands.dump.JvmOnCommandContext;
import net.obnevex.jvmon.api.expr.MessageEvaluator;
import net.obnevex.jvmon.api.extension.notifier.JvmOnNotifierBase;
import net.obnevex.jvmon.api.extension.notifier.JvmOnNotifierConfig;
import net.obnevex.jvmon.api.util.ItemLocation;
import net.obnevex.jvmon.api.util.JvmOnTsonUtils;
import net.obnevex.jvmon.api.util.JvmOnUtils;
import net.obnevex.jvmon.api.util.ValuesTracker;
import net.obnevex.jvmon.api.visitor.JvmOnNamePathEvent;
import net.obnevex.jvmon.util.JvmOnLog;
import net.obnevex.nuts.collections.NMaps;
import net.obnevex.nuts.elem.NElement;
import net.obnevex.nuts.elem.NListContainerElement;
import net.obnevex.nuts.io.NOut;
import net.obnevex.nuts.text.NMsg;
import net.obnevex.nuts.util.NBlankable;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

public class JvmOnNotifierFtp extends JvmOnNotifierBase {

    /**
     * Used when messageTemplateFile is blank, does not resolve to a regular file, or yields a
     * blank template.
     */
    private String defaultMessageTemplate;

    @Override
    public String[] names() {
        return new String[]{"ftp"};
    }

    @Override
    public Class<? extends JvmOnNotifierConfig>[] configTypes() {
        // A raw Class[] is returned because Java cannot create a generic array of Class<? extends
        // ...> directly.
        return new Class[]{JvmOnNotifierFtpConfig.class};
    }

    @Override
    public JvmOnNotifierConfig parse(NElement element) {
        // Each string or boolean key missing from the element becomes null and replaces the
        // field's default; only port keeps its default of 21.
        JvmOnNotifierFtpConfig c = new JvmOnNotifierFtpConfig();
        c.server = JvmOnTsonUtils.stringArg(element.asListContainer().get(), "server").orNull();
        c.user = JvmOnTsonUtils.stringArg(element.asListContainer().get(), "user").orNull();
        c.password = JvmOnTsonUtils.stringArg(element.asListContainer().get(), "password").orNull();
        // A missing connectionTimeout is read as 0; sendFile later raises a timeout of 0 to 5
        // seconds.
        c.port = JvmOnTsonUtils.intArg(element.asListContainer().get(), "port").orElse(c.port);
        c.remoteFolder = JvmOnTsonUtils.stringArg(element.asListContainer().get(), "remoteFolder").orNull();
        c.localLogFolder = JvmOnTsonUtils.stringArg(element.asListContainer().get(), "localLogFolder").orNull();
        c.messageTemplateFile = JvmOnTsonUtils.stringArg(element.asListContainer().get(), "messageTemplateFile").orNull();
        c.connectionTimeout= JvmOnTsonUtils.intArg(element.asListContainer().get(), "connectionTimeout").orElse(0);
        c.dry = JvmOnTsonUtils.booleanArg(element.asListContainer().get(), "dry").orNull();
        c.enabled = JvmOnTsonUtils.booleanArg(element.asListContainer().get(), "enabled").orNull();
        c.id = JvmOnTsonUtils.stringArg(element.asListContainer().get(), "id").orNull();
        c.minInterval = JvmOnTsonUtils.stringArg(element.asListContainer().get(), "minInterval").orNull();
        // type comes from names(), so it is always "ftp".
        c.type = names()[0];
        return c;
    }

    @Override
    public void configure(JvmOnNotifierConfig configNotifier, JvmOnCommandContext context, Map<String, Object> varMap, ItemLocation location) {
        super.configure(configNotifier, context, varMap, location);
        // The classpath resource path is fixed, so every instance gets the same default body.
        defaultMessageTemplate = JvmOnUtils.loadURLAsString(getClass().getResource("/net/obnevex/jvmon/alert-body-template.txt"));
    }

    @Override
    public void onFireNotificationsImpl(String uuid, ValuesTracker valuesTracker, List<JvmOnNamePathEvent> events) {
        JvmOnNotifierFtpConfig ftpConfig = (JvmOnNotifierFtpConfig) config;
        try {
            // uuid is exposed as a variable, so template paths and folders can reference it.
            Map<String, Object> vars = vars(NMaps.of("uuid", uuid), valuesTracker);

            MessageEvaluator mb = getContext().messageBuilder().setVariables(vars).build();
            // The local folder is the evaluated localLogFolder, or "ftp-log" when that evaluates
            // blank; logDetails.file names the remote upload and logDetails.values feed
            // buildMessage.
            LogDetails logDetails = writeLogDetails(uuid, valuesTracker, events,
                    NBlankable.firstNonBlank(
                            mb.processMessage(
                                    ftpConfig.localLogFolder
                            )
                            , "ftp-log"
                    )
                    , "email-details-" + uuid
            );
            String messageTemplate = "";
            if (!NBlankable.isBlank(ftpConfig.messageTemplateFile)) {
                // The path is evaluated for variables and then resolved by the context; if the
                // result is not a regular file, messageTemplate stays empty.
                File ft = getContext().resolveFile(mb.processMessage(
                        ftpConfig.messageTemplateFile
                ), "email-template", true);
                if (ft.isFile()) {
                    messageTemplate = JvmOnUtils.loadFileAsString(ft);
                }
            }
            if (NBlankable.isBlank(messageTemplate)) {
                messageTemplate = defaultMessageTemplate;
            }
            // The remote path joins the evaluated folder and the log file name; for example,
            // remoteFolder "/in" and file "x" give "/in/x.mail".
            this.sendFile(buildMessage(messageTemplate, valuesTracker, logDetails.values).getBytes(), mb.processMessage(ftpConfig.remoteFolder)+"/"+logDetails.file+".mail");
        } catch (Exception ex) {
            JvmOnLog.log(NMsg.ofC("failed to fire ftp notification : %s", ex).asSevere());
        }
    }

    public void sendFile(byte[] fileContent,String remotePath) {
        JvmOnNotifierFtpConfig ftpConfig = (JvmOnNotifierFtpConfig) config;
        // In test mode nothing connects; the path and the decoded body are printed instead.
        if (isTestMode()) {
            NOut.println("SEND FTP FILE TO : " + remotePath);
            NOut.println(new String(fileContent));
            return;
        }
        FTPClient ftpClient = new FTPClient();
        try {
            // connection timeout is bounded to [5, 180] seconds
            int validTimout=ftpConfig.connectionTimeout<=5 ? 5: ftpConfig.connectionTimeout>180 ? 180 : ftpConfig.connectionTimeout ;
            // setConnectTimeout takes milliseconds, hence the factor of 1000.
            ftpClient.setConnectTimeout(1000*validTimout);
            ftpClient.connect(ftpConfig.server, ftpConfig.port);
            // On a rejected login the server reply is logged and the method returns; finally still
            // logs out and disconnects.
            if (!ftpClient.login(ftpConfig.user, ftpConfig.password)) {
                JvmOnLog.log(NMsg.ofC("Unable to login to ftp://%s@%s:%s :: %s",
                        ftpConfig.user, ftpConfig.server, ftpConfig.port, ftpClient.getReplyString()).asError());
                return;
            }
            // Passive mode and binary type are set after login and before the transfer; binary
            // type keeps the bytes unchanged rather than converting line endings.
            ftpClient.enterLocalPassiveMode();
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);

            JvmOnLog.log(NMsg.ofC("Start uploading first file"));
            // storeFile completes the whole transfer transaction by itself
            boolean done = ftpClient.storeFile(remotePath, new ByteArrayInputStream(fileContent));

            // storeFile reports a failed server reply as false instead of throwing, so the reply
            // text is logged on that branch.
            if (done){
                JvmOnLog.log(NMsg.ofC("The first file is uploaded successfully"));
                JvmOnLog.log(NMsg.ofC("Written FTP Notification File %s", remotePath));
            } else {
                JvmOnLog.log(NMsg.ofC("Unable to store FTP Notification File %s :: %s",
                        remotePath, ftpClient.getReplyString()).asError());
            }
        } catch (IOException ex) {
            // IOExceptions from connect, login or upload end up here and are logged, not rethrown.
            JvmOnLog.log(NMsg.ofC(
                    "Unable to send File to ftp://" +
                            ftpConfig.user + "@" + ftpConfig.server + ":"+ftpConfig.port+"/" +
                            remotePath + " :: " +
                            ex.toString()).asError());

        } finally {
            try {
                // Only a connected client is closed; if connect failed, this step is skipped, and
                // logout is sent before the socket is dropped.
                if (ftpClient.isConnected()) {
                    ftpClient.logout();
                    ftpClient.disconnect();
                }
            } catch (IOException ex) {
                JvmOnLog.log(NMsg.ofC("Unable to disconnect :: %s",ex.toString()).asError());
            }
        }
    }

}
