/*
 * Display settings from the app JSON; loadingColor tints the loading text.
 */
package com.lanmetra.thechurchapp.dataObjects;

import com.google.gson.annotations.Expose;

public final class DisplayOptions {
    @Expose
    public String loadingColor;
}
