/*
 * Fills the detail screen for one network app described by an AppDetailHandler: the screen title,
 * app name, artwork, start button, description, alternative texts and a list of extra fields.
 * onCreateView inflates the base layout, applies theme colours and captures the list view, and
 * initializeContent later fills the views in a fixed order and then calls showContent. The
 * description and the field list exclude each other: when the app has fields, the description is
 * hidden and the list is sized to show every row. The start button hands the app key to
 * MainActivity.openNetworkApp.
 */
package com.lanmetra.thechurchapp.handlers.appDetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanmetra.thechurchapp.MainActivity;
import com.lanmetra.thechurchapp.dataObjects.DisplayOptions;
import com.lanmetra.thechurchapp.dataObjects.Field;
import com.lanmetra.thechurchapp.dataObjects.OtherFieldsAdapter;
import com.lanmetra.thechurchapp.handlers.common.HandlerFragment;
import com.lanmetra.thechurchapp.kingsarms.R;
import com.lanmetra.util.ApplicationInstance;
import com.lanmetra.util.ColorUtils;
import com.lanmetra.util.ImageLoader;
import com.lanmetra.util.ViewUtils;
import com.lanmetra.widgets.BetterImageView;

import java.util.List;

public class AppDetailFragment extends HandlerFragment
{
    private static final String TAG = "AppDetailFragment";
    private static final boolean CACHE_IMAGE = true;
    private static final boolean SCALE_IMAGE = true;
    private static final double CORNER_RADIUS = 15;
    /**
     * Each content method dereferences this, so it must come from the handler constructor; the
     * no-argument constructor leaves it null.
     */
    private AppDetailHandler appDetail = null;
    private ApplicationInstance applicationInstance = ApplicationInstance.getCurrentInstance();
    protected ListView listView;

    public AppDetailFragment()
    {

    }

    /**
     * The lint check expects fragments to have only a default constructor; this one takes the
     * handler directly.
     */
    @SuppressLint("ValidFragment")
    public AppDetailFragment(AppDetailHandler appDetail)
    {
        super(appDetail);
        this.appDetail = appDetail;
    }

    private void downloadImage()
    {
        // Rounds the artwork corners by CORNER_RADIUS before the image loader fills it, with
        // caching and scaling on.
        BetterImageView iconImageView = (BetterImageView) this.findViewById(R.id.app_detail_artwork);
        iconImageView.setCornerRadius(CORNER_RADIUS);

        ImageLoader.load(iconImageView, appDetail.app.artworkUrl, CACHE_IMAGE, SCALE_IMAGE);
    }

    private void hideDescription()
    {
        TextView description = (TextView) this.findViewById(R.id.app_detail_description);
        description.setVisibility(View.GONE);
    }

    private void hideOtherFields()
    {
        getListView().setVisibility(View.GONE);
    }

    private void launchNetworkApp()
    {
        MainActivity.openNetworkApp(appDetail.app.appKey, getActivity(), 0);
    }

    private void setAlternativeText()
    {
        TextView altText1 = (TextView) this.findViewById(R.id.app_detail_alt1);
        TextView altText2 = (TextView) this.findViewById(R.id.app_detail_alt2);

        // Both alternative lines use the theme's secondary accent, whether or not any text is set
        // below.
        int altTextColor = ColorUtils.parseColor(ApplicationInstance.getThemePalette().secondaryAccent);
        altText1.setTextColor(altTextColor);
        altText2.setTextColor(altTextColor);

        // With one text the first line is blanked and the text goes on the second line, so a
        // single entry sits in the lower slot. With no texts the method returns and the layout's
        // own text stays. With three or more, only the first two are shown.
        if (appDetail.app.alternativeTexts.size() == 1)
        {
            altText1.setText("");
            altText2.setText(appDetail.app.alternativeTexts.get(0));
        }
        else if (appDetail.app.alternativeTexts.size() < 2)
        {
            return;
        }
        else
        {
            altText1.setText(appDetail.app.alternativeTexts.get(0));
            altText2.setText(appDetail.app.alternativeTexts.get(1));
        }
    }

    private void setAppTitle()
    {
        TextView titleView = (TextView) this.findViewById(R.id.app_detail_title);
        titleView.setText(appDetail.app.name);

        ViewUtils.setTextColor(titleView, ApplicationInstance.getThemePalette().primaryAccent);
    }

    private void setCorrectTitle()
    {
        Activity activity = this.getActivity();

        String appTitle = appDetail.title;
        // Falls back to "Info" when the handler title is null or empty.
        String title = "Info";
        if ((appTitle != null) && !appTitle.equals(""))
        {
            title = appDetail.title;
        }

        activity.setTitle(title);
    }

    private void setDescriptionText()
    {
        TextView description = (TextView) this.findViewById(R.id.app_detail_description);
        description.setText(appDetail.app.description);

        ViewUtils.setTextColor(description, ApplicationInstance.getThemePalette().secondaryAccent);
    }

    private void setListViewHeightBasedOnChildren(ListView listView)
    {
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null)
        {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Each row is measured no wider than the list's measured width, with unlimited height, so
        // wrapped text counts at its full height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getMeasuredWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < listAdapter.getCount(); i++)
        {
            // Passing null as the recycled view makes the adapter build a fresh row for each
            // measurement.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Sum of rows, plus one divider between each pair, plus 3 extra pixels; e.g. 3 rows of 40
        // px with 2 px dividers give 120 + 3 + 2*2 = 127.
        params.height = totalHeight + 3 + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    private void setOtherFields()
    {
        List<Field> fields = appDetail.app.fields;
        // An empty or null field list hides the list and keeps the description visible.
        if ((fields == null) || (fields.size() == 0))
        {
            hideOtherFields();
        }
        else
        {
            hideDescription();

            OtherFieldsAdapter adapter = new OtherFieldsAdapter(getActivity(), appDetail.app.fields);
            // Does nothing if onCreateView has not yet set listView, so this must run after the
            // view is created.
            this.setListAdapter(adapter);
            // Sizing must follow setting the adapter, since the measuring step returns early when
            // no adapter is attached.
            setListViewHeightBasedOnChildren(getListView());
        }
    }

    private void setStartButton()
    {
        Button startButton = (Button) this.findViewById(R.id.app_detail_start);
        startButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AppDetailFragment.this.launchNetworkApp();
            }
        });
    }

    private void setupPreRenderedImage()
    {
        Log.d(TAG, "App Detail Icon Pre-rendered: " + Boolean.toString(appDetail.iconPreRendered));
        // When the icon is pre-rendered, the separate shadow and shine overlays are hidden;
        // otherwise the layout's default visibility stays.
        if (appDetail.iconPreRendered)
        {
            ImageView shadow = (ImageView) this.findViewById(R.id.app_detail_artwork_shadow);
            ImageView shine = (ImageView) this.findViewById(R.id.app_detail_artwork_shine);

            shadow.setVisibility(View.GONE);
            shine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResourceId()
    {
        return R.layout.app_detail;
    }

    public ListView getListView()
    {
        return listView;
    }

    @Override
    public void initializeContent()
    {
        // Runs after onCreateView has captured listView; setOtherFields depends on it.
        setCorrectTitle();
        setAppTitle();
        setupPreRenderedImage();
        downloadImage();
        setStartButton();
        setDescriptionText();
        setAlternativeText();
        setOtherFields();

        showContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // The base class inflates the layout given by getLayoutResourceId.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        setBackgroundColor(ColorUtils.parseColor(ApplicationInstance.getThemePalette().primary));
        // Uses the platform list id, so the layout's list view must carry android.R.id.list.
        listView = v.findViewById(android.R.id.list);

        CardView cardView = v.findViewById(R.id.otherfields_cardview);
        cardView.setCardBackgroundColor(ColorUtils.parseColor(ApplicationInstance.getThemePalette().block));

        return v;
    }

    public void setListAdapter(ListAdapter adapter)
    {
        if (listView != null)
        {
            listView.setAdapter(adapter);
        }
    }

    @Override
    protected void updateLoadingView(DisplayOptions displayOptions)
    {
        // Ignores the given options and always uses the theming instance's display options.
        super.updateLoadingView(ApplicationInstance.getInstanceForTheming().displayOptions);
    }
}
