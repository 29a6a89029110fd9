/*
 * Supplies Gson with a new, empty ArrayDeque each time construct() is called; the
 * ConstructorConstructor argument is never stored.
 */
package app.objectfactory;

import com.google.gson.internal.ConstructorConstructor;

import java.util.ArrayDeque;

public class ArrayDequeConstructor implements com.google.gson.internal.ObjectConstructor<Object> {
	public ArrayDequeConstructor(ConstructorConstructor constructorConstructor) {
	}

	@Override public Object construct() {
		return new ArrayDeque<>();
	}
}
