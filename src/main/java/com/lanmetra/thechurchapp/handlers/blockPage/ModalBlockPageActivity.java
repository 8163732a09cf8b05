/*
 * Hosts modally presented block pages, reusing FullscreenFragmentActivity but supplying a
 * different layout resource.
 */
package com.lanmetra.thechurchapp.handlers.blockPage;

import com.lanmetra.thechurchapp.FullscreenFragmentActivity;
import com.lanmetra.thechurchapp.kingsarms.R;

public final class ModalBlockPageActivity extends FullscreenFragmentActivity {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.modal_fragment_host_activity;
    }
}
