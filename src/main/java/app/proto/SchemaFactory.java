/*
 * Returns the Schema that handles messages of a given class.
 */
package app.proto;

public interface SchemaFactory {
    <T> Schema<T> getSchema(Class<T> cls);
}
