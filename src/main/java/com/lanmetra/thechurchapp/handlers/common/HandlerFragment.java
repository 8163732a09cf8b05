/*
 * Base for a handler's screen. It wraps the subclass layout in a frame with a loading text drawn
 * over it, coloured from the current app's display options. Once the view exists,
 * initializeContent runs, and the subclass calls showContent when it is ready to swap the loading
 * text for its content.
 */
package com.lanmetra.thechurchapp.handlers.common;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanmetra.thechurchapp.dataObjects.DisplayOptions;
import com.lanmetra.util.ApplicationInstance;
import com.lanmetra.util.ViewUtils;

public abstract class HandlerFragment extends Fragment {
    protected Handler handler;
    private FrameLayout rootView;
    private View contentView;
    private TextView loadingView;

    /**
     * Android re-creates fragments through this constructor, which leaves handler null.
     */
    public HandlerFragment() {
    }

    public HandlerFragment(Handler handler) {
        this.handler = handler;
    }

    public abstract int getLayoutResourceId();

    public abstract void initializeContent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = new FrameLayout(inflater.getContext());
        // Inflated with rootView to get layout parameters but attached by hand. The content is
        // added before the loading text, so it is drawn beneath it.
        contentView = inflater.inflate(getLayoutResourceId(), rootView, false);
        contentView.setVisibility(View.INVISIBLE);
        loadingView = new TextView(inflater.getContext());
        loadingView.setText("Loading\u2026");
        rootView.addView(contentView);
        rootView.addView(loadingView);
        // Needs a current ApplicationInstance with displayOptions set, as MainActivity does.
        updateLoadingView(ApplicationInstance.getCurrentInstance().displayOptions);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeContent();
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void setBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
    }

    public void showContent() {
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    protected void updateLoadingView(DisplayOptions displayOptions) {
        // loadingColor must be a string that Color.parseColor accepts, such as "#RRGGBB";
        // otherwise this throws.
        ViewUtils.setTextColor(loadingView, displayOptions.loadingColor);
    }
}
