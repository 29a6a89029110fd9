/*
 * Pairs an int mask with an int value, both exposed through getters.
 */
package text.mask;

public interface MaskedValue {

    int getMask();
    int getValue();

}
