/*
 * Creates instances of rawType through Gson's UnsafeAllocator, which runs no constructor of the
 * class, so classes without a no-argument constructor can still be made.
 */
package app.objectfactory;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

public class UnsafeAllocatorConstructor implements com.google.gson.internal.ObjectConstructor<Object> {
	public final Class rawType;
    public final UnsafeAllocator allocator;
    public final Type type;

	public UnsafeAllocatorConstructor(ConstructorConstructor constructorConstructor,Class rawType,Type type) {
		this.rawType=rawType;
		this.type=type;
		// One allocator is made per instance here and reused by every construct() call.
		allocator=UnsafeAllocator.create();
	}

	@Override public Object construct() {
		try {
			return allocator.newInstance(rawType);
		} catch (Exception e) {
			// The message names the generic type, though rawType is what gets allocated.
			throw new RuntimeException("Unable to invoke no-args constructor for " + type + ". "
					+ "Registering an InstanceCreator with Gson for this type may fix this problem.", e);
		}
	}
}
