package net.obnevex.jvmon.util.reflection;

/**
 * A class reached by reflection through a class loader: its static methods and constructors are
 * called with arguments that may be ObjProxy or Val.
 */
public class ClsProxy {
    private final String className;
    private final ClassLoader loader;

    public ClsProxy(String className, ClassLoader loader) {
        this.className = className;
        this.loader = loader;
    }

    private Class<?> type() {
        try {
            return Class.forName(className, true, loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("class not found " + className, e);
        }
    }

    public ObjProxy invoke(String method, Object... args) {
        return ObjProxy.invoke(type(), null, method, args);
    }

    public ObjProxy New(Object... args) {
        return ObjProxy.construct(type(), args);
    }
}
