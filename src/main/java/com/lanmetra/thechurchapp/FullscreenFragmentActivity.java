/*
 * Hosts one handler's screen. It takes the Handler parceled into the launching intent and places
 * that handler's fragment in the layout's fragment container.
 */
package com.lanmetra.thechurchapp;

import android.app.Activity;
import android.os.Bundle;

import com.lanmetra.thechurchapp.handlers.common.Handler;
import com.lanmetra.thechurchapp.kingsarms.R;

public class FullscreenFragmentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());

        Handler handler = getIntent().getParcelableExtra(Handler.EXTRA_HANDLER);
        // commitNow attaches the fragment before onCreate returns. The handler here is a new
        // object read back from the parcel, not the one that was tapped.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, handler.getFragment()).commitNow();
    }

    /**
     * Subclasses may supply another layout, but it must still contain R.id.fragment_container.
     */
    protected int getLayoutResourceId() {
        return R.layout.fullscreen_fragment_host_activity;
    }
}
