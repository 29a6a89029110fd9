package android.support.v4.media;

/** Appends two parts to the builder and returns the whole text. */
public final class b {
    private b() {
    }

    /**
     * Appends into the caller's builder, so sb keeps both parts afterwards.
     */
    public static String b(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
