package igkv.obtetix.Chat;

import android.content.Context;

/**
 * App-wide context for the chat kit. There is no Application class, so the chat views record the
 * application context when they are created (EmojiView, ChatMessageListAdapter); getInstance is
 * only called after one of them exists.
 */
public class MyApplication {

    static Context applicationContext;

    static void record(Context context) {
        // Only the first non-null context is kept. It is stored as its application context, so no
        // Activity is held.
        if (applicationContext == null && context != null) {
            applicationContext = context.getApplicationContext();
        }
    }

    public static Context getInstance() {
        return applicationContext;
    }
}
