// Stands for the app's R8-merged composables under com.bumptech.glide.ua4_2; here È = the navigation rail
// (io.zalvivel.calsalor.ui.NavigationRailBody), ª = the Delta Force optimize body (dfm.DfmOptimizeScreen). Other members of this holder are added by their callers' owners:
// CameraX's Logger over android.util.Log (Ú=d, Î=i, ê=w, Ñ=e, é=truncateTag, Ü=isLogLevelEnabled), Compose's
// packInts (Á), the PUBG CN head hex codec (Ï decode, Ó encode) and cached material icons (fields Ý, Õ, Ø filled in
// by the callers; Ö() = Icons.Filled.Person).
package com.bumptech.glide;

import android.os.Build;
import android.util.Log;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ua4_2 {
    private ua4_2() {
    }

    /**
     * The Delta Force optimize body (dfm.DfmOptimizeScreen; GameStateContent passes null view models, i.e. the
     * screen's own). Kotlin callers call it as a composable: the Compose compiler then calls the form below
     * with the composer, so this form itself is never run.
     */
    @androidx.compose.runtime.Composable
    public static void ª(Object optimizeViewModel, Object userViewModel) {
        throw new IllegalStateException("ª is called through the Compose compiler");
    }

    /** DfmOptimizeScreen(optimizeViewModel, userViewModel) with the composer and changed flags. */
    public static void ª(Object optimizeViewModel, Object userViewModel, Composer composer, int changed) {
        io.zalvivel.calsalor.ui.screens.optimize.dfm.DfmOptimizeScreenKt.DfmOptimizeScreen(
                (io.zalvivel.calsalor.ui.screens.optimize.dfm.DfmOptimizeViewModel) optimizeViewModel,
                (io.zalvivel.calsalor.ui.screens.user.UserViewModel2) userViewModel, composer, changed);
    }

    /** NavigationRailBody(selectedDestination, navigateToTopLevelDestination, onDrawerClicked). */
    @SuppressWarnings("unchecked")
    public static void È(String selectedDestination, Function1 navigateToTopLevelDestination, Function0 onDrawerClicked, Composer composer, int changed) {
        io.zalvivel.calsalor.ui.NavigationRailBodyKt.NavigationRailBody(selectedDestination, navigateToTopLevelDestination, onDrawerClicked, composer, changed);
    }

    /** Cached Icons.Outlined.Update (built by the caller on first use). */
    public static ImageVector Ý;

    /** Cached icon of the features section (built by the caller on first use). */
    public static ImageVector Õ;

    /** Cached Icons.Filled.EditNote (built by the caller on first use). */
    public static ImageVector Ø;

    private static final int MAX_TAG = 23;

    /** Logger.truncateTag: Log tags longer than 23 characters are cut on old platforms. */
    public static String é(String tag) {
        return Build.VERSION.SDK_INT <= 25 && tag.length() > MAX_TAG ? tag.substring(0, MAX_TAG) : tag;
    }

    /** Logger.isLogLevelEnabled(level, tag): Log.isLoggable on the (truncated) tag; INFO and above always log. */
    public static boolean Ü(int level, String tag) {
        return level >= Log.INFO || Log.isLoggable(é(tag), level);
    }

    /** Logger.d */
    public static void Ú(String tag, String message) {
        String t = é(tag);
        if (Ü(Log.DEBUG, t)) Log.d(t, message);
    }

    /** Logger.i */
    public static void Î(String tag, String message) {
        String t = é(tag);
        if (Ü(Log.INFO, t)) Log.i(t, message);
    }

    /** Logger.w */
    public static void ê(String tag, String message) {
        String t = é(tag);
        if (Ü(Log.WARN, t)) Log.w(t, message);
    }

    /** Logger.e */
    public static void Ñ(String tag, String message) {
        String t = é(tag);
        if (Ü(Log.ERROR, t)) Log.e(t, message);
    }

    /** Logger.e with a throwable */
    public static void Ñ(String tag, String message, Throwable throwable) {
        String t = é(tag);
        if (Ü(Log.ERROR, t)) Log.e(t, message, throwable);
    }

    /** androidx.compose.ui.util.packInts: first value in the high 32 bits, second in the low 32 bits. */
    public static long Á(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    /** Icon of the login user and password fields (Icons.Filled.Person). */
    public static ImageVector Ö() {
        return PersonKt.getPerson(Icons.Filled.INSTANCE);
    }

    /** Decodes a hex string (e.g. "440B1F...") to its UTF-8 text; a value that is not hex is returned unchanged. */
    public static String Ï(Object value) {
        String hex = value == null ? "" : value.toString();
        String s = hex.trim();
        if (s.isEmpty() || s.length() % 2 != 0 || !s.matches("[0-9A-Fa-f]+")) return hex;
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Encodes text as upper-case hex of its UTF-8 bytes (the inverse of Ï). */
    public static String Ó(Object value) {
        byte[] bytes = (value == null ? "" : value.toString()).getBytes(StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) out.append(String.format("%02X", b & 0xff));
        return out.toString();
    }
}
