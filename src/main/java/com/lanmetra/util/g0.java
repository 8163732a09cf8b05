package com.lanmetra.util;

import android.widget.TextView;

/** View helpers. */
public final class g0 {
    public static void n(TextView textView, String color) {
        textView.setTextColor(g_2.a(color));
    }
}
