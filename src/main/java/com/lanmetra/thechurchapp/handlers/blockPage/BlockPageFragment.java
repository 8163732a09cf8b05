/*
 * React Native screen for BlockPageHandler; the empty constructor lets Android re-create it.
 */
package com.lanmetra.thechurchapp.handlers.blockPage;

import com.lanmetra.thechurchapp.handlers.common.ReactNativeFragment;

public class BlockPageFragment extends ReactNativeFragment {
    public BlockPageFragment() {
    }

    public BlockPageFragment(BlockPageHandler blockPage) {
        super(blockPage);
    }
}
