/*
 * Start list for one app configuration. onCreate loads the JSON for the intent's app key, or for
 * the built-in key when the intent has none, and makes it the current ApplicationInstance. It then
 * lists that instance's handlers by title, and tapping a row navigates to the handler at the same
 * index. openNetworkApp starts another copy of this activity for a different key.
 */
package com.lanmetra.thechurchapp;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanmetra.thechurchapp.handlers.common.Handler;
import com.lanmetra.util.ApplicationInstance;

import java.util.ArrayList;
import java.util.List;

/** The start: shows the handlers of the app named by the intent's app key, else of this app. */
public class MainActivity extends ListActivity {
    public static final String EXTRA_APP_KEY = "appKey";
    /**
     * Used when the intent carries no key, as when the activity is launched directly.
     */
    public static final String APP_KEY = "kingsarms";
    private ApplicationInstance instance;

    public static void openNetworkApp(String appKey, Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MainActivity.class).putExtra(EXTRA_APP_KEY, appKey), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String appKey = getIntent().getStringExtra(EXTRA_APP_KEY);
        instance = ApplicationInstance.load(this, appKey != null ? appKey : APP_KEY);
        // This must happen before any handler screen opens, because HandlerFragment reads display
        // options from the current instance.
        ApplicationInstance.setCurrentInstance(instance);

        List<String> titles = new ArrayList<>();
        // Titles keep the handlers' order, so a row's position is also its index in
        // instance.handlers.
        for (Handler handler : instance.handlers) {
            titles.add(handler.title);
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        instance.handlers.get(position).navigate(this, 0, 0);
    }
}
