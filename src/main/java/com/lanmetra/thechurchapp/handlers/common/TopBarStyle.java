/*
 * Top bar looks. Handler starts at DEFAULT and parcels the constant's name.
 */
package com.lanmetra.thechurchapp.handlers.common;

public enum TopBarStyle {
    DEFAULT,
    TRANSPARENT
}
