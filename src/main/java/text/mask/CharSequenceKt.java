/*
 * Reads the character at index i and returns what the function maps it to; an index out of range
 * throws.
 */
package text.mask;

import kotlin.jvm.functions.Function1;

public final class CharSequenceKt {
    public static <R> R invokeAtIndex(CharSequence charSequence, int i, Function1<? super Character, ? extends R> function1) {
        return function1.invoke(charSequence.charAt(i));
    }
}
