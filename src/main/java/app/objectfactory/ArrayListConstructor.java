/*
 * Supplies Gson with a new, empty ArrayList on every construct() call; the ConstructorConstructor
 * passed in is ignored.
 */
package app.objectfactory;

import com.google.gson.internal.ConstructorConstructor;

import java.util.ArrayList;

public class ArrayListConstructor implements com.google.gson.internal.ObjectConstructor<Object> {

	public ArrayListConstructor(ConstructorConstructor constructorConstructor) {
	}

	@Override
	public Object construct() {
		return new ArrayList<>();
	}
}
