/*
 * Opens the Bible screen as React Native content in FullscreenFragmentActivity with a transparent
 * top bar, carrying four optional reading plan values. These values come from JSON through @Expose
 * fields, travel through a Parcel after the superclass data, and reach the React Native side as
 * props. The fragment is built lazily and reused until resetFragment clears it. navigate fills in
 * the auth provider from the default provider when none is set, then hands off to the superclass.
 */
package com.lanmetra.thechurchapp.handlers.bible;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanmetra.thechurchapp.FullscreenFragmentActivity;
import com.lanmetra.thechurchapp.auth.AuthProvider;
import com.lanmetra.thechurchapp.handlers.common.HandlerFragment;
import com.lanmetra.thechurchapp.handlers.common.HandlerType;
import com.lanmetra.thechurchapp.handlers.common.ReactNativeHandler;
import com.lanmetra.thechurchapp.handlers.common.TopBarStyle;
import com.lanmetra.util.Environment;

import kotlin.jvm.internal.Intrinsics;

public final class BibleHandler extends ReactNativeHandler {
    /**
     * Empty holder with no members, kept as a static instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final String JSON_VALUE = "bible";
    private HandlerFragment fragment;
    @Expose
    @SerializedName("reading_plan_id")
    private String readingPlanId;
    @Expose
    @SerializedName("reading_plan_url")
    private String readingPlanUrl;
    @Expose
    @SerializedName("reading_plan_start_date")
    private String readingPlanStartDate;
    @Expose
    @SerializedName("reading_plan_title")
    private String readingPlanTitle;


    /**
     * Fields must be read in the same order writeToParcel writes them, after the superclass has
     * consumed its own data.
     */
    @Override
    public void readFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        super.readFromParcel(in);

        this.readingPlanId = in.readString();
        this.readingPlanUrl = in.readString();
        this.readingPlanStartDate = in.readString();
        this.readingPlanTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, flags);

        out.writeString(this.readingPlanId);
        out.writeString(this.readingPlanUrl);
        out.writeString(this.readingPlanStartDate);
        out.writeString(this.readingPlanTitle);
    }

    @Override
    public Class<?> getTargetActivityClass() {
        return FullscreenFragmentActivity.class;
    }

    @Override
    public Bundle getProps() {
        Bundle props = super.getProps();

        // Prop keys are camelCase, unlike the snake_case JSON names; null values are stored as
        // null strings.
        props.putString("readingPlanId", readingPlanId);
        props.putString("readingPlanUrl", readingPlanUrl);
        props.putString("readingPlanStartDate", readingPlanStartDate);
        props.putString("readingPlanTitle", readingPlanTitle);

        return props;
    }

    @Override
    public HandlerFragment getFragment() {
        // Reuses one fragment per handler until resetFragment drops it.
        if (fragment == null) {
            fragment = new BibleFragment(this);
        }

        return fragment;
    }

    @Override
    public void resetFragment() {
        fragment = null;
    }

    public BibleHandler() {
        this.type = HandlerType.Bible;
        this.handlerName = JSON_VALUE;
        this.topBarStyle = TopBarStyle.TRANSPARENT;
    }

    @Override
    public void navigate(Context context, int parentId, int requestCode) {
        // Take the auth provider from the auth manager when none is set
        if (this.authProviderId == null) {
            com.lanmetra.thechurchapp.auth.AuthManager authManager = Environment.Companion.getShared().getApplicationInstance().getAuthManager();
            // Fails fast if the application instance has no auth manager.
            Intrinsics.checkNotNullExpressionValue(authManager,
                    "Environment.shared.appSt\u2026thProviders().authManager");
            AuthProvider authProvider = authManager.getDefaultProvider();

            // With no default provider the id stays null and navigation still goes ahead.
            if (authProvider != null) {
                this.authProviderId = authProvider.id;
            }
        }

        // Runs after the provider id is filled in, so the superclass sees the resolved id.
        super.navigate(context, parentId, requestCode);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
