/*
 * Supplies Gson with a new, empty ConcurrentSkipListMap on every construct() call, keeping keys in
 * natural order; the constructor argument is ignored.
 */
package app.objectfactory;

import com.google.gson.internal.ConstructorConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

public class ConcurrentSkipListMapConstructor implements com.google.gson.internal.ObjectConstructor<Object> {
	public ConcurrentSkipListMapConstructor(ConstructorConstructor constructorConstructor) {
	}

	@Override public Object construct() {
		return new ConcurrentSkipListMap<>();
	}
}
