/*
 * Static entry points that forward each call unchanged to WindowInfoTracker.Companion. Java
 * callers can get the tracker for a Context, install a decorator, or reset the decorator without
 * using the companion object.
 */
package androidx.window.layout;

import android.content.Context;

import androidx.annotation.RestrictTo;

import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class f_2 {
    static {
        // Reading the companion in the static initializer forces WindowInfoTracker to be
        // initialized as soon as this class is loaded.
        WindowInfoTracker.Companion companion2 = WindowInfoTracker.Companion;
    }

    @JvmStatic
    @JvmName(name = "getOrCreate")
    @NotNull
    public static final WindowInfoTracker getOrCreate(@NotNull Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    @JvmStatic
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public static final void overrideDecorator(@NotNull WindowInfoTrackerDecorator windowInfoTrackerDecorator) {
        WindowInfoTracker.Companion.overrideDecorator(windowInfoTrackerDecorator);
    }

    @JvmStatic
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public static final void reset() {
        WindowInfoTracker.Companion.reset();
    }
}
