package com.lanmetra.util;

import android.graphics.Color;

/** Colour strings. */
public final class g_2 {
    public static int a(String color) {
        return Color.parseColor(color);
    }
}
