/*
 * Supplies Gson with a new, empty LinkedHashMap on every construct() call, which keeps entries in
 * insertion order; the argument is ignored.
 */
package app.objectfactory;

import com.google.gson.internal.ConstructorConstructor;

import java.util.LinkedHashMap;

public class LinkedHashMapConstructor implements com.google.gson.internal.ObjectConstructor<Object> {
	public LinkedHashMapConstructor(ConstructorConstructor constructorConstructor) {
	}

	@Override public Object construct() {
		return new LinkedHashMap<>();
	}
}
