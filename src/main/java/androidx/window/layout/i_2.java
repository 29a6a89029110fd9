/*
 * Static entry points that forward each call to WindowMetricsCalculator.Companion. They get the
 * calculator, or, in tests only, swap its decorator and restore it with reset.
 */
package androidx.window.layout;

import androidx.annotation.RestrictTo;
import androidx.window.core.ExperimentalWindowApi;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class i_2 {
    static {
        // Reading the companion here makes WindowMetricsCalculator initialize when this class
        // loads, before any of the methods below runs.
        WindowMetricsCalculator.Companion companion2 = WindowMetricsCalculator.Companion;
    }

    @JvmStatic
    @NotNull
    public static final WindowMetricsCalculator getOrCreate() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    @JvmStatic
    @RestrictTo({RestrictTo.Scope.TESTS})
    @ExperimentalWindowApi
    public static final void overrideDecorator(@NotNull WindowMetricsCalculatorDecorator windowMetricsCalculatorDecorator) {
        WindowMetricsCalculator.Companion.overrideDecorator(windowMetricsCalculatorDecorator);
    }

    @JvmStatic
    @RestrictTo({RestrictTo.Scope.TESTS})
    @ExperimentalWindowApi
    public static final void reset() {
        WindowMetricsCalculator.Companion.reset();
    }
}
