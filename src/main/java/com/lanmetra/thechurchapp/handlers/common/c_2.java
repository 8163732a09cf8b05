package com.lanmetra.thechurchapp.handlers.common;

/** Top bar styles. */
public enum c_2 {
    DEFAULT,
    TRANSPARENT
}
