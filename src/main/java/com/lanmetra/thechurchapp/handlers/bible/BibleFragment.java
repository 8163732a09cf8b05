/*
 * React Native screen for BibleHandler; the empty constructor lets Android re-create it.
 */
package com.lanmetra.thechurchapp.handlers.bible;

import com.lanmetra.thechurchapp.handlers.common.ReactNativeFragment;

public class BibleFragment extends ReactNativeFragment {
    public BibleFragment() {
    }

    public BibleFragment(BibleHandler bible) {
        super(bible);
    }
}
