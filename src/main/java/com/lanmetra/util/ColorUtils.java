/*
 * Parses a colour string such as "#RRGGBB"; unrecognised forms throw IllegalArgumentException.
 */
package com.lanmetra.util;

import android.graphics.Color;

public final class ColorUtils {
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
