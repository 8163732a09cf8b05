/*
 * Ways a screen is presented. The tests expect MODAL block pages to open in a modal activity.
 */
package com.lanmetra.thechurchapp.handlers.common;

public enum PresentationStyle {
    DEFAULT,
    MODAL
}
