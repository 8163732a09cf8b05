/*
 * Holds one app's configuration read from its JSON asset, plus the process-wide current
 * configuration that screens read. load builds a Gson that binds only @Expose fields and reads
 * handlers through HandlerAdapterFactory. MainActivity then stores the result with
 * setCurrentInstance.
 */
package com.lanmetra.util;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.lanmetra.thechurchapp.auth.AuthManager;
import com.lanmetra.thechurchapp.auth.AuthProvider;
import com.lanmetra.thechurchapp.dataObjects.DisplayOptions;
import com.lanmetra.thechurchapp.handlers.common.Handler;
import com.lanmetra.thechurchapp.handlers.common.HandlerAdapterFactory;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ApplicationInstance {
    /**
     * Shared static state, null until setCurrentInstance is called; getThemePalette throws
     * NullPointerException before then.
     */
    private static ApplicationInstance currentInstance;

    @Expose
    public ThemePalette themePalette;
    @Expose
    public DisplayOptions displayOptions;
    @Expose
    public List<AuthProvider> authProviders;
    @Expose
    public List<Handler> handlers;

    public static ApplicationInstance load(Context context, String appKey) {
        // Assets are named by the key, so the key "kingsarms" reads kingsarms.json. A missing
        // asset becomes IllegalStateException, while malformed JSON escapes as Gson's own
        // unchecked exception.
        try (Reader reader = new InputStreamReader(context.getAssets().open(appKey + ".json"),
                StandardCharsets.UTF_8)) {
            return new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .registerTypeAdapterFactory(HandlerAdapterFactory.INSTANCE)
                    .create()
                    .fromJson(reader, ApplicationInstance.class);
        } catch (IOException e) {
            throw new IllegalStateException("No configuration for app " + appKey, e);
        }
    }

    public static ApplicationInstance getCurrentInstance() {
        return currentInstance;
    }

    public static void setCurrentInstance(ApplicationInstance instance) {
        currentInstance = instance;
    }

    /**
     * Returns the same object as getCurrentInstance.
     */
    public static ApplicationInstance getInstanceForTheming() {
        return currentInstance;
    }

    public static ThemePalette getThemePalette() {
        return currentInstance.themePalette;
    }

    public AuthManager getAuthManager() {
        // Builds a new manager on each call, over this same list rather than a copy.
        return new AuthManager(authProviders);
    }

    public static final class ThemePalette {
        @Expose
        public String primary;
        @Expose
        public String primaryAccent;
        @Expose
        public String secondaryAccent;
        @Expose
        public String block;
    }
}
