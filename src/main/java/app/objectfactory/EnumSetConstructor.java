/*
 * Builds an empty EnumSet for a stored generic type, reading the element class from its first type
 * argument. A raw type, or an argument that is not a plain Class, fails with JsonIOException.
 */
package app.objectfactory;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetConstructor implements com.google.gson.internal.ObjectConstructor<Object> {
	public final Type type;

	public EnumSetConstructor(ConstructorConstructor constructorConstructor, Type type) {
		this.type = type;
	}

	@Override public Object construct() {
		if (!(type instanceof ParameterizedType)) {
			throw new JsonIOException("Invalid EnumSet type: " + type.toString());
		}
		Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
		if (!(elementType instanceof Class)) {
			throw new JsonIOException("Invalid EnumSet type: " + type.toString());
		}
		// EnumSet.noneOf needs a concrete Class, which is why both checks above come first.
		return EnumSet.noneOf((Class) elementType);
	}
}
