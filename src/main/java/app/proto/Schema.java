/*
 * Declares the per-type operations on messages of type T: writing and reading through Writer and
 * Reader, sizing, comparing, hashing, merging, making immutable and creating instances.
 */
package app.proto;

import com.google.android.gms.internal.places.zzgl;

import java.io.IOException;

public interface Schema<T> {

    void writeTo(T message, Writer writer) throws IOException;

    boolean isInitialized(T message);
    
    boolean isEqual(T message, T other);
    
    int getSerializedSize(T message);
    
    int computeHashCode(T message);
    
    void mergeFrom(T message, T other);
    
    void makeImmutable(T message);
    
    T newInstance();
    
    void readFrom(T message, Reader reader, zzgl registry) throws IOException;
}
