package com.lanmetra.thechurchapp.handlers.common;

/** Presentation styles. */
public enum l {
    DEFAULT,
    MODAL
}
