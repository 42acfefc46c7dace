/*
 * Finds a JDK tools archive on disk and exposes a class loader over it, so classes from that
 * archive can be looked up by name through ClsProxy. The constructor runs the search in
 * findToolsJar, which tries candidate Java homes in a fixed order and hands each one to
 * findToolsJar0. The resulting loader, or the context class loader when nothing is found, is kept
 * for every later forName or getLoader call. The search runs once, when INSTANCE is created at
 * class initialization.
 */
package net.obnevex.jvmon.impl.java8;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

import net.obnevex.jvmon.util.JvmOnLog;
import net.obnevex.jvmon.util.reflection.ClsProxy;
import net.obnevex.nuts.text.NMsg;

public class ToolsLoader {
    /**
     * Created eagerly when the class initializes, so the file-system search, and any
     * RuntimeException thrown by the constructor, happen at that moment.
     */
    public static ToolsLoader INSTANCE = new ToolsLoader();
    private ClassLoader urlClassLoader;

    public ToolsLoader() {
        // The first pass prints nothing, so a successful lookup produces only the single log line
        // below.
        File tools_jar = findToolsJar(false);
        if (tools_jar == null) {
            // second pass only to log every location that was tried
            tools_jar = findToolsJar(true);
        }

        try {
            if (tools_jar != null) {
                JvmOnLog.log(NMsg.ofC("# Located tools.jar : %s", tools_jar));
                // The context class loader is the parent, so under the usual parent-first
                // delegation any class it already sees is taken from it, and only the rest come
                // from the archive.
                urlClassLoader = new URLClassLoader(
                        new URL[]{tools_jar.toURI().toURL()},
                        Thread.currentThread().getContextClassLoader()
                );
            } else {
                // Without an archive, tools classes resolve only if the context class loader can
                // already see them.
                urlClassLoader = Thread.currentThread().getContextClassLoader();
            }
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Candidates are tried in this order: the JAVA_HOME system property, the java.home system
     * property, then the JAVA_HOME environment variable. Each is tried as given and then with
     * "/src/main" appended, and the first hit wins.
     */
    private File findToolsJar(boolean log) {
        File tools_jar = null;
        if (tools_jar == null) {
            String java_home = System.getProperty("JAVA_HOME");
            if (java_home != null) {
                tools_jar = findToolsJar0(java_home, log);
                if (tools_jar == null) {
                    tools_jar = findToolsJar0(java_home + "/src/main", log);
                }
            }
        }
        if (tools_jar == null) {
            tools_jar = findToolsJar0(System.getProperty("java.home"), log);
            if (tools_jar == null) {
                tools_jar = findToolsJar0(System.getProperty("java.home") + "/src/main", log);
            }
        }
        if (tools_jar == null) {
            String java_home = System.getenv("JAVA_HOME");
            if (java_home != null) {
                tools_jar = findToolsJar0(java_home, log);
                if (tools_jar == null) {
                    tools_jar = findToolsJar0(java_home + "/src/main", log);
                }
            }
        }
        return tools_jar;
    }

    private File findToolsJar0(String javaHome, boolean log) {
        if (javaHome == null) {
            return null;
        }
        File tools_jar = new File(javaHome, "lib/tools.jar");
        if (!tools_jar.exists()) {
            if (log) {
                System.out.println("# " + tools_jar.getPath() + " not found. JAVA_HOME=" + javaHome);
            }
            // This second layout is tried under the same home when lib/tools.jar is missing.
            tools_jar = new File(javaHome, "Classes/classes.jar");
            if (tools_jar.exists()) {
                if (log) {
                    System.out.println("# " + tools_jar.getPath() + " found. JAVA_HOME=" + javaHome);
                }
                return tools_jar;
            }
            if (log) {
                System.out.println("# " + tools_jar.getPath() + " not found. JAVA_HOME=" + javaHome);
            }
            // a JRE nested in a JDK: look in the enclosing JDK folder
            if (new File(javaHome).getName().equals("jre")) {
                // Example: a home of /opt/jdk/jre becomes /opt/jdk, and /opt/jdk/lib/tools.jar is
                // then checked before /opt/jdk/Classes/classes.jar.
                javaHome = new File(javaHome).getParent();
                if (javaHome != null) {
                    tools_jar = new File(javaHome, "lib/tools.jar");
                    if (tools_jar.exists()) {
                        if (log) {
                            System.out.println("# " + tools_jar.getPath() + " found. JAVA_HOME=" + javaHome);
                        }
                        return tools_jar;
                    }
                    if (log) {
                        System.out.println("# " + tools_jar.getPath() + " not found. JAVA_HOME=" + javaHome);
                    }
                    tools_jar = new File(javaHome, "Classes/classes.jar");
                    if (tools_jar.exists()) {
                        if (log) {
                            System.out.println("# " + tools_jar.getPath() + " found. JAVA_HOME=" + javaHome);
                        }
                        return tools_jar;
                    }
                    if (log) {
                        System.out.println("# " + tools_jar.getPath() + " not found. JAVA_HOME=" + javaHome);
                    }
                }
            }
            return null;
        } else {
            if (log) {
                System.out.println("# " + tools_jar.getPath() + " found. JAVA_HOME=" + javaHome);
            }
            return tools_jar;
        }
    }

    public ClsProxy forName(String name) {
        return new ClsProxy(name, getLoader());
    }

    public ClassLoader getLoader() {
        return urlClassLoader;
    }
}
