/*
 * Appends a class's fully qualified name, then the given suffix, to the caller's builder.
 */
package app.ui;

public final class ClassNameUtil {
    public static void appendClassName(Class thisClass, StringBuilder stringBuilder, String callMode) {
        stringBuilder.append(thisClass.getName());
        stringBuilder.append(callMode);
    }
}
