package com.lanmetra.thechurchapp.auth;

import java.util.List;

/** The current app's auth manager, over the auth providers of its configuration. */
public final class a_2 {
    private final List<b_2> providers;

    public a_2(List<b_2> providers) {
        this.providers = providers;
    }

    public b_2 b() {
        return providers == null || providers.isEmpty() ? null : providers.get(0);
    }
}
