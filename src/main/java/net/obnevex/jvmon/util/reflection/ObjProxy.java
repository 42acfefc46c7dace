/*
 * Resolves a call by name at run time. invoke walks the types that types() finds, breadth first
 * from the class itself, and takes the first public method with that name that is static where
 * needed and whose parameters matches() accepts; construct does the same over the class's public
 * constructors. values() unwraps ObjProxy and Val arguments just before the call, and call() wraps
 * the result in a new ObjProxy. Any failure, including an exception thrown by the called code,
 * comes out as IllegalArgumentException.
 */
package net.obnevex.jvmon.util.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * An object reached by reflection: its methods are called by name, with arguments that may be
 * ObjProxy or Val. A method is called through a public type whose package is open to this code,
 * so an implementation class of a closed package is called through its exported super type.
 */
public class ObjProxy {
    private final Object value;

    public ObjProxy(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public ObjProxy invoke(String method, Object... args) {
        // The search starts at the runtime class, so the method of an implementation class that
        // can't be called from here is found through a public, exported super type.
        return invoke(value.getClass(), value, method, args);
    }

    static ObjProxy invoke(Class<?> cls, Object target, String name, Object... args) {
        Object[] values = values(args);
        for (Class<?> type : types(cls)) {
            for (Method m : type.getMethods()) {
                // With a null target only static methods qualify; with a target, static methods
                // qualify too. The first match wins, so among overloads the order that getMethods
                // gives decides, unless a Val narrows the choice.
                if (m.getName().equals(name) && (target != null || Modifier.isStatic(m.getModifiers())) && matches(m, args)) {
                    return call(m, target, values);
                }
            }
        }
        throw new IllegalArgumentException("no method " + name + " in " + cls.getName());
    }

    static ObjProxy construct(Class<?> cls, Object... args) {
        for (Constructor<?> c : cls.getConstructors()) {
            if (matches(c, args)) {
                return call(c, null, values(args));
            }
        }
        throw new IllegalArgumentException("no constructor in " + cls.getName());
    }

    private static ObjProxy call(Executable e, Object target, Object[] values) {
        try {
            return new ObjProxy(e instanceof Method ? ((Method) e).invoke(target, values) : ((Constructor<?>) e).newInstance(values));
        } catch (InvocationTargetException ex) {
            // The called code's own exception becomes the message and cause, instead of the
            // reflection wrapper.
            throw new IllegalArgumentException(ex.getCause().toString(), ex.getCause());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex.toString(), ex);
        }
    }

    /**
     * The class, its super classes and interfaces, keeping the public ones of open packages.
     */
    private static List<Class<?>> types(Class<?> cls) {
        List<Class<?>> all = new ArrayList<>();
        List<Class<?>> todo = new ArrayList<>(List.of(cls));
        while (!todo.isEmpty()) {
            Class<?> c = todo.remove(0);
            // A public class in a package its module doesn't export to this module can't be called
            // from here, so it is skipped, though its super types are still walked.
            if (Modifier.isPublic(c.getModifiers()) && c.getModule().isExported(c.getPackageName(), ObjProxy.class.getModule())
                    && !all.contains(c)) {
                all.add(c);
            }
            if (c.getSuperclass() != null) {
                todo.add(c.getSuperclass());
            }
            todo.addAll(List.of(c.getInterfaces()));
        }
        return all;
    }

    private static Object[] values(Object[] args) {
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            values[i] = a instanceof ObjProxy ? ((ObjProxy) a).get() : a instanceof Val ? ((Val) a).getValue() : a;
        }
        return values;
    }

    private static boolean matches(Executable e, Object[] args) {
        Class<?>[] params = e.getParameterTypes();
        if (params.length != args.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            Object a = args[i];
            if (a instanceof Val) {
                // A Val is matched by its declared type: Val(list, Collection.class) fits a
                // Collection parameter but not an ArrayList one.
                if (!params[i].isAssignableFrom(((Val) a).getType())) {
                    return false;
                }
                continue;
            }
            Object v = a instanceof ObjProxy ? ((ObjProxy) a).get() : a;
            // A plain null fits any reference parameter and no primitive one. Other values are
            // checked against the boxed type, so an Integer fits an int parameter but, with no
            // widening, not a long or double one.
            if (v == null ? params[i].isPrimitive() : !wrap(params[i]).isInstance(v)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> c) {
        if (!c.isPrimitive()) {
            return c;
        }
        // char is the only primitive left after the seven tests.
        return c == int.class ? Integer.class : c == boolean.class ? Boolean.class : c == long.class ? Long.class
                : c == double.class ? Double.class : c == float.class ? Float.class : c == short.class ? Short.class
                : c == byte.class ? Byte.class : Character.class;
    }
}
