package android.support.v4.media;

/** Joins a string and a number, e.g. an SQL prefix and an id. */
public final class g_2 {
    private g_2() {
    }

    /**
     * Plain concatenation: a("id=", 42) returns "id=42"; nothing is quoted or escaped.
     */
    public static String a(String s, int i) {
        return s + i;
    }
}
