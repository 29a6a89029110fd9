/*
 * Runs on the UI thread, after EmojiLoader posts it, to store a finished emoji page bitmap in the
 * shared Emoji.emojiBitmaps array at its page index and then post a notification to listeners.
 */
package app.chat.ui;

import android.graphics.Bitmap;

import igkv.ehaat.Chat.Emoji;
import igkv.ehaat.Chat.NotificationCenter;

public class EmojiBitmapSetter implements Runnable {
    public final int index;
    public final Bitmap bitmap;

    @Override
    public void run() {
        Emoji.emojiBitmaps[index] = bitmap;
        NotificationCenter.getInstance().postNotificationName(999);
    }

    public EmojiBitmapSetter(int index, Bitmap bitmap) {
        this.index = index;
        this.bitmap = bitmap;
    }
}
