/*
 * Content-receive behaviour that returns the payload it gets unchanged, so it consumes none of the
 * content and leaves all of it for the default handling. One shared instance is exposed as
 * INSTANCE.
 */
package app.ui;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class IdentityContentReceiver implements OnReceiveContentViewBehavior {
    public static final IdentityContentReceiver INSTANCE = new IdentityContentReceiver();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
        return payload;
    }
}
