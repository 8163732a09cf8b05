/*
 * A screen about another app in the network, whose JSON carries that app's details and an icon
 * flag. It opens in FullscreenFragmentActivity and builds its fragment lazily, keeping it until
 * resetFragment. It parcels its own fields after Handler's, with the app stored as a JSON string.
 */
package com.lanmetra.thechurchapp.handlers.appDetail;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanmetra.thechurchapp.FullscreenFragmentActivity;
import com.lanmetra.thechurchapp.dataObjects.Field;
import com.lanmetra.thechurchapp.handlers.common.Handler;
import com.lanmetra.thechurchapp.handlers.common.HandlerFragment;
import com.lanmetra.thechurchapp.handlers.common.HandlerType;

import java.util.List;

public final class AppDetailHandler extends Handler {
    public static final String JSON_VALUE = "appDetail";
    /**
     * Plain Gson, used only to carry app through a parcel as a JSON string.
     */
    private static final Gson GSON = new Gson();
    private HandlerFragment fragment;
    @Expose
    public boolean iconPreRendered;
    @Expose
    public NetworkApp app;

    /**
     * Gson and CREATOR both build handlers through this no-argument constructor, which fixes the
     * type and handler name that the JSON and parcel formats rely on.
     */
    public AppDetailHandler() {
        this.type = HandlerType.AppDetail;
        this.handlerName = JSON_VALUE;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // The boolean travels as an int, 1 for true and 0 for false; any nonzero value reads back
        // as true.
        this.iconPreRendered = in.readInt() != 0;
        this.app = GSON.fromJson(in.readString(), NetworkApp.class);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.iconPreRendered ? 1 : 0);
        out.writeString(GSON.toJson(this.app));
    }

    @Override
    public Class<?> getTargetActivityClass() {
        return FullscreenFragmentActivity.class;
    }

    @Override
    public HandlerFragment getFragment() {
        if (this.fragment == null) {
            this.fragment = new AppDetailFragment(this);
        }
        return this.fragment;
    }

    @Override
    public void resetFragment() {
        this.fragment = null;
    }

    public static final class NetworkApp {
        @Expose
        public String name;
        @Expose
        @SerializedName("artwork_url")
        public String artworkUrl;
        @Expose
        @SerializedName("app_key")
        public String appKey;
        @Expose
        public String description;
        @Expose
        @SerializedName("alternative_texts")
        public List<String> alternativeTexts;
        @Expose
        public List<Field> fields;
    }
}
