/*
 * Lifecycle observer that ties a menu provider's presence in a MenuHostHelper to a minimum
 * lifecycle state. It adds the provider when the owner enters that state, takes it out when the
 * owner leaves it, and removes it completely on destroy.
 */
package app.ui;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public final class MenuAdditionObserver implements LifecycleEventObserver {
    public final MenuHostHelper menuHostHelper;
    public final Lifecycle.State minState;
    public final MenuProvider menuProvider;

    public MenuAdditionObserver(MenuHostHelper menuHostHelper, Lifecycle.State state, MenuProvider menuProvider) {
        this.menuHostHelper = menuHostHelper;
        this.minState = state;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MenuHostHelper menuHostHelper = this.menuHostHelper;
        Lifecycle.State state = this.minState;
        MenuProvider menuProvider = this.menuProvider;
        Objects.requireNonNull(menuHostHelper);
        // upTo gives the event that enters the state, and downFrom gives the event that leaves it.
        // For example, RESUMED maps to ON_RESUME and ON_PAUSE.
        if (event == Lifecycle.Event.upTo(state)) {
            menuHostHelper.addMenuProvider(menuProvider);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            menuHostHelper.removeMenuProvider(menuProvider);
        } else if (event == Lifecycle.Event.downFrom(state)) {
            // Only the provider list is edited and the menu invalidated, not removeMenuProvider as
            // on destroy. A later upTo event adds the provider back through the first branch.
            menuHostHelper.mMenuProviders.remove(menuProvider);
            menuHostHelper.mOnInvalidateMenuCallback.run();
        }
    }
}
