/*
 * Shows a handler as a React Native module. The layout holds a ReactRootView, which is started
 * with the handler name as the module and getProps as the initial props, and is shown at once.
 */
package com.lanmetra.thechurchapp.handlers.common;

import com.facebook.react.ReactRootView;
import com.lanmetra.thechurchapp.kingsarms.R;

public abstract class ReactNativeFragment extends HandlerFragment {
    public ReactNativeFragment() {
    }

    public ReactNativeFragment(ReactNativeHandler handler) {
        super(handler);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.react_native_fragment;
    }

    @Override
    public void initializeContent() {
        ReactRootView rootView = (ReactRootView) findViewById(R.id.react_root);
        rootView.startReactApplication(handler.handlerName, ((ReactNativeHandler) handler).getProps());
        showContent();
    }
}
