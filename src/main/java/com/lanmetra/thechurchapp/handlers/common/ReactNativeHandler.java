/*
 * Builds a React Native screen's initial props. The base supplies title and authProviderId, and
 * either may be null.
 */
package com.lanmetra.thechurchapp.handlers.common;

import android.os.Bundle;

/** A handler whose screen is a React Native module, named by handlerName. */
public abstract class ReactNativeHandler extends Handler {
    public Bundle getProps() {
        Bundle props = new Bundle();
        props.putString("title", title);
        props.putString("authProviderId", authProviderId);
        return props;
    }
}
