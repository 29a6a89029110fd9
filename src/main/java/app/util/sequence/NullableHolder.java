/*
 * Immutable box for one possibly-null value, exposed to Kotlin as a plain field through JvmField.
 */
package app.util.sequence;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class NullableHolder {
    @Nullable
    @JvmField
    public final Object value;

    public NullableHolder(@Nullable Object value) {
        this.value = value;
    }
}
