/*
 * Gson reflection accessor that makes fields, methods and constructors usable by calling
 * setAccessible(true) on them.
 */
package reflection;

import com.google.gson.internal.reflect.ReflectionAccessor;

import java.lang.reflect.AccessibleObject;

public final class AccessibleReflectionAccessor extends ReflectionAccessor
{
    @Override public void makeAccessible(AccessibleObject ao)
    {
        ao.setAccessible(true);
    }
}
