/*
 * Wraps the given provider list without copying it. The default provider is the first entry, or
 * null when the list is null or empty.
 */
package com.lanmetra.thechurchapp.auth;

import java.util.List;

public final class AuthManager {
    private final List<AuthProvider> providers;

    public AuthManager(List<AuthProvider> providers) {
        this.providers = providers;
    }

    public AuthProvider getDefaultProvider() {
        return providers == null || providers.isEmpty() ? null : providers.get(0);
    }
}
