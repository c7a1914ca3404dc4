package io.zalvivel.calsalor.ui.theme;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The app theme as the decompiled callers name it: forwards to {@code CalsaLorTheme} (ThemeKt.kt). */
public final class ThemeKt {
    private ThemeKt() {
    }

    /** The app's colour scheme for content drawn outside its activity (the load chart overlay): the light scheme. */
    public static final androidx.compose.material3.ColorScheme appTheme = ThemeKtKt.getLightColorScheme();

    /**
     * The caller (ContentLambda) passes false where CalsaLorTheme's darkTheme is left to its default: its changed
     * flags (48) mark only the content. So the default mask 1 applies the default, the system's dark mode.
     */
    @SuppressWarnings("unchecked")
    public static void AppTheme(boolean darkTheme, Function2 content, Composer composer, int changed) {
        ThemeKtKt.CalsaLorTheme(darkTheme, (Function2<? super Composer, ? super Integer, kotlin.Unit>) content, composer, changed, 1);
    }
}
