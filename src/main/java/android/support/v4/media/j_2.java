package android.support.v4.media;

/** Starts a log message: a StringBuilder holding s. */
public final class j_2 {
    private j_2() {
    }

    public static StringBuilder a(String s) {
        // Each call makes a new builder for the caller to finish and log.
        return new StringBuilder().append(s);
    }
}
