/*
 * Static no-op menu create and prepare callbacks that take the provider as an explicit first
 * argument. Either call leaves the menu unchanged.
 */
package app.ui;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderHelper {
    public static void onCreateMenu(MenuProvider $this, @NonNull Menu menu) {
    }

    public static void onPrepareMenu(MenuProvider $this, @NonNull Menu menu) {
    }
}
