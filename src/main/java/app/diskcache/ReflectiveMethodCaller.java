/*
 * Reflection helper that looks up a public method on an object's runtime class by name, parameter
 * types and an optional return type, then calls it. findMethod gives null when the name is null,
 * the lookup fails or the return type does not fit. invoke turns a missing method or an access
 * failure into an AssertionError. invokeUnwrapped also rethrows the target's RuntimeExceptions and
 * wraps other throwables, and invokeIfExists returns null when the method is absent.
 */
package app.diskcache;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectiveMethodCaller<T> {

    public final String methodName;
    public final Class<?> returnType;
    public final Class[] paramTypes;

    /**
     * @param returnType           the method's return type must be assignable to this type, null accepts any
     * @param methodName           name of the method, null means no method is found
     * @param parameterTypes       parameter types of the method
     */
    public ReflectiveMethodCaller(Class<?> returnType, String methodName, Class ... parameterTypes) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.paramTypes = parameterTypes;
    };

    public final Method findMethod(Class<?> clazz) {
        // A null name makes every lookup fail, so invoke always throws and invokeIfExists always
        // returns null.
        if (methodName == null) return null;
        Method method = null;
        try {
            // getMethod covers public methods declared on or inherited by clazz, and the lookup is
            // repeated on every call with nothing cached.
            method = clazz.getMethod(methodName, paramTypes);
            if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
                method = null;
            }
        } catch (NoSuchMethodException e) {
            method = null;
        }
        // Example: with returnType Object any method passes, but with returnType String a method
        // declared to return Object is rejected, since String is not assignable from Object.
        if (method != null && returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
            method = null;
        }
        return method;
    }

    public Object invoke(T object, Object ... params) throws InvocationTargetException {
        // The lookup uses the runtime class, so a subclass's public override is found; a null
        // object throws NullPointerException here.
        final Method method = findMethod(object.getClass());
        if (method == null) {
            throw new AssertionError("Method " + methodName + " not supported for object " + object);
        }
        try {
            // An exception thrown inside the target arrives wrapped in InvocationTargetException
            // and passes through to the caller.
            return method.invoke(object, params);
        } catch (IllegalAccessException e) {
            final AssertionError assertionError =
                new AssertionError("Unexpectedly could not call: " + method);
            assertionError.initCause(e);
            throw assertionError;
        }
    }

    /** Invokes the method but unwraps the InvocationTargetException */
    public Object invokeUnwrapped(T object, Object ... params) {
        try {
            return invoke(object, params);
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getTargetException();
            // RuntimeExceptions pass through unchanged, while checked exceptions and Errors are
            // wrapped in an AssertionError that keeps the original as its cause.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            final AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(cause);
            throw assertionError;
        }
    }

    /** Invokes the method if it exists, but unwraps the InvocationTargetException */
    public Object invokeIfExists(T object, Object ... params) {
        try {
            final Method method = findMethod(object.getClass());
            if (method == null) return null;
            try {
                // An IllegalAccessException here is dropped and execution falls through to return
                // null, the same result as a missing method.
                return method.invoke(object, params);
            } catch (IllegalAccessException e) {}
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            final AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(cause);
            throw assertionError;
        }
        return null;
    }
}
