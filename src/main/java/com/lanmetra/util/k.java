package com.lanmetra.util;

/** The environment that the app runs in. */
public final class k {
    private static final k shared = new k();

    public ApplicationInstance a() {
        return ApplicationInstance.getCurrentInstance();
    }

    public static final class f_4 {
        public static k b() {
            return shared;
        }
    }
}
