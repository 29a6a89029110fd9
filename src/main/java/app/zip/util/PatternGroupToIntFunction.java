/*
 * Reads the integer in capture group 1 when a string fully matches the held pattern, and returns 0
 * otherwise.
 */
package app.zip.util;

import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternGroupToIntFunction implements ToIntFunction {

    public final Pattern pattern;

    public PatternGroupToIntFunction(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final int applyAsInt(Object obj) {
        Matcher matcher = this.pattern.matcher((String) obj);
        // Example with pattern a(\d+): "a12" gives 12, and "xa12" gives 0 because matches() needs
        // the whole string.
        return matcher.matches() ? Integer.parseInt(matcher.group(1)) : 0;
    }
}
