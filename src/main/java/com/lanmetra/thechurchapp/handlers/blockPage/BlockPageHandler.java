/*
 * Handles block pages rendered through React Native, where the presentation style picks the host
 * activity: MODAL uses ModalBlockPageActivity, and any other value, including null, uses
 * FullscreenFragmentActivity. The style comes from JSON via Gson, is stored in a Parcel by its
 * enum constant name, and is passed to the React Native side as its Gson string form along with
 * the top bar style. The fragment is built lazily and reused until resetFragment clears it.
 */
package com.lanmetra.thechurchapp.handlers.blockPage;

import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.lanmetra.thechurchapp.FullscreenFragmentActivity;
import com.lanmetra.thechurchapp.handlers.common.HandlerFragment;
import com.lanmetra.thechurchapp.handlers.common.HandlerType;
import com.lanmetra.thechurchapp.handlers.common.PresentationStyle;
import com.lanmetra.thechurchapp.handlers.common.ReactNativeHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BlockPageHandler extends ReactNativeHandler {
    public static final Companion Companion = new Companion(null);
    public static final String JSON_VALUE = "blockPage";
    private HandlerFragment fragment;
    @Expose
    private PresentationStyle presentationStyle;

    public BlockPageHandler() {
        this.type = HandlerType.BlockPage;
        this.handlerName = JSON_VALUE;
        // Gives a style for handlers built without one in their JSON.
        this.presentationStyle = PresentationStyle.DEFAULT;
    }

    @Override
    public void readFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in,"in");
        super.readFromParcel(in);

        // writeToParcel never writes null, so a parcel written by this class always has a name
        // here. valueOf throws on a name that is not a constant of PresentationStyle.
        String presentationStyleString = in.readString();
        Intrinsics.checkNotNull(presentationStyleString);
        Intrinsics.checkNotNullExpressionValue(presentationStyleString, "`in`.readString()!!");
        this.presentationStyle = PresentationStyle.valueOf(presentationStyleString);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, flags);

        // A null style is written as DEFAULT, so readFromParcel always finds a constant name.
        String presentationStyleString = this.presentationStyle != null ? this.presentationStyle.name() : null;
        if (presentationStyleString == null) {
            presentationStyleString = PresentationStyle.DEFAULT.name();
        }

        out.writeString(presentationStyleString);
    }

    @Override
    public Class<?> getTargetActivityClass() {
        return this.presentationStyle == PresentationStyle.MODAL ? ModalBlockPageActivity.class : FullscreenFragmentActivity.class;
    }

    @Override
    public Bundle getProps() {
        Bundle props = super.getProps();

        // Gson writes an enum as a JSON string, so getAsString yields the name the React Native
        // side receives; a null style is sent as DEFAULT.
        JsonElement presentationStyleElement = new GsonBuilder().create().toJsonTree(this.presentationStyle != null ? this.presentationStyle : PresentationStyle.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(presentationStyleElement, "GsonBuilder().create().t…e(this.presentationStyle)");
        props.putString("presentationStyle", presentationStyleElement.getAsString());

        // The top bar style is converted the same way but without a fallback value.
        JsonElement topBarStyleElement = new GsonBuilder().create().toJsonTree(this.topBarStyle);
        Intrinsics.checkNotNullExpressionValue(topBarStyleElement, "GsonBuilder().create().t…sonTree(this.topBarStyle)");
        props.putString("topBarStyle", topBarStyleElement.getAsString());

        return props;
    }

    @Override
    public HandlerFragment getFragment() {
        // Reuses one fragment per handler until resetFragment drops it.
        if (this.fragment == null) {
            this.fragment = new BlockPageFragment(this);
        }
        return this.fragment;
    }

    @Override
    public void resetFragment() {
        this.fragment = null;
    }

    public final PresentationStyle getPresentationStyle() {
        return this.presentationStyle;
    }

    public final void setPresentationStyle(PresentationStyle presentationStyle) {
        // Rejects null, so styles set through here are never null.
        Intrinsics.checkNotNullParameter(presentationStyle, "<set-?>");
        this.presentationStyle = presentationStyle;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
