/*
 * Supplies Gson with a new, empty TreeMap per construct() call, sorted by natural key order; the
 * argument is ignored.
 */
package app.objectfactory;

import com.google.gson.internal.ConstructorConstructor;

import java.util.TreeMap;

public class TreeMapConstructor implements com.google.gson.internal.ObjectConstructor<Object> {
	public TreeMapConstructor(ConstructorConstructor constructorConstructor) {

	}

	@Override public Object construct() {
		return new TreeMap<>();
	}
}
