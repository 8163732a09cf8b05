/*
 * Shared singleton reached through Companion.getShared. It keeps no state of its own and returns
 * whatever ApplicationInstance is current.
 */
package com.lanmetra.util;

public final class Environment {
    private static final Environment shared = new Environment();

    public ApplicationInstance getApplicationInstance() {
        return ApplicationInstance.getCurrentInstance();
    }

    public static final class Companion {
        public static Environment getShared() {
            return shared;
        }
    }
}
