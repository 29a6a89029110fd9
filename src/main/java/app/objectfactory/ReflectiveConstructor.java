/*
 * Makes each object by calling a stored no-argument Constructor through reflection, and rethrows
 * reflection failures with that constructor named in the message.
 */
package app.objectfactory;

import com.google.gson.internal.ConstructorConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ReflectiveConstructor implements com.google.gson.internal.ObjectConstructor<Object> {
	public final Constructor constructor;


	public ReflectiveConstructor(ConstructorConstructor constructorConstructor, Constructor constructor) {
		this.constructor = constructor;
	}

	@Override
	public Object construct() {
		try {
			return constructor.newInstance();
		} catch (InstantiationException e) {
			throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
		} catch (InvocationTargetException e) {
			// The cause is the exception the constructor itself threw, not its reflective wrapper.
			throw new RuntimeException("Failed to invoke " + constructor + " with no args",
					e.getTargetException());
		} catch (IllegalAccessException e) {
			// Access failures become an AssertionError, which code catching only RuntimeException
			// will not catch.
			throw new AssertionError(e);
		}
	}
}
