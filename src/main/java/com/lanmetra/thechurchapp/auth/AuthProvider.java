/*
 * A configured sign-in provider, read from JSON by its id.
 */
package com.lanmetra.thechurchapp.auth;

import com.google.gson.annotations.Expose;

public final class AuthProvider {
    @Expose
    public String id;
}
