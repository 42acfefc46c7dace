package net.obnevex.stubs;

import java.io.File;
import java.util.List;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Stand-in for the FTP server that jvmon's "ftp" notifier uploads to: Apache FtpServer on
 * loopback, one user with write access to a home folder. Arguments: port (2121), home folder
 * (ftp-home), user (jvmon), password (secret).
 */
public final class FtpStandIn {
    private FtpStandIn() {
    }

    public static FtpServer start(int port, File home, String user, String password) throws FtpException {
        home.mkdirs();
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
        data.setPassiveAddress("127.0.0.1");
        listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
        serverFactory.addListener("default", listener.createListener());
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser u = new BaseUser();
        u.setName(user);
        u.setPassword(password);
        u.setHomeDirectory(home.getAbsolutePath());
        u.setAuthorities(List.of(new WritePermission()));
        users.save(u);
        serverFactory.setUserManager(users);
        FtpServer server = serverFactory.createServer();
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2121;
        File home = new File(args.length > 1 ? args[1] : "ftp-home");
        start(port, home, args.length > 2 ? args[2] : "jvmon", args.length > 3 ? args[3] : "secret");
        System.out.println("FTP stand-in listening on 127.0.0.1:" + port + ", home " + home.getAbsolutePath());
        Thread.currentThread().join();
    }
}
