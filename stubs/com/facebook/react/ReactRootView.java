package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for React Native's root view: React Native needs its Android native runtime and cannot
 * run on the JVM. It shows the module name and the props it was started with as plain text.
 */
public class ReactRootView extends TextView {
    public ReactRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only shows the name and props as text; React Native renders the module.
     */
    public void startReactApplication(String moduleName, Bundle initialProperties) {
        setText(moduleName + " " + initialProperties);
    }
}
