/*
 * Runnable that, when run, adds the stored RequestManager as a listener on the stored Glide
 * Lifecycle, so the registration can be handed off as a task and done later.
 */
package app.lifecycle;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;

public class RequestManagerRegistrar implements Runnable {
    public final Lifecycle lifecycle;
    public final RequestManager requestManager;

    public RequestManagerRegistrar(final RequestManager requestManager, final Lifecycle lifecycle) {
        this.requestManager = requestManager;
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        this.lifecycle.addListener(requestManager);
    }
}
