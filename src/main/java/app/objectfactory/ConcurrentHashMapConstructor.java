/*
 * Supplies Gson with a new, empty ConcurrentHashMap on every construct() call, so results never
 * share entries; the constructor argument is ignored.
 */
package app.objectfactory;

import com.google.gson.internal.ConstructorConstructor;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentHashMapConstructor implements com.google.gson.internal.ObjectConstructor<Object> {
	public ConcurrentHashMapConstructor(ConstructorConstructor constructorConstructor) {
	} 
	@Override public Object construct() {
		  return new ConcurrentHashMap<>();
		}
}
