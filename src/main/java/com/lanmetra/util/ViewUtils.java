/*
 * Sets a text view's colour from a string, parsed by ColorUtils.
 */
package com.lanmetra.util;

import android.widget.TextView;

public final class ViewUtils {
    public static void setTextColor(TextView textView, String color) {
        textView.setTextColor(ColorUtils.parseColor(color));
    }
}
