/*
 * Base for every configurable screen. Gson reads each one from the app JSON, and navigate sends it
 * to its target activity as an intent extra. The parcel begins with the HandlerType constant name,
 * which CREATOR uses to pick and construct the class before readFromParcel takes the rest in write
 * order. Subclasses append their own fields after calling super in both directions.
 */
package com.lanmetra.thechurchapp.handlers.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/** A screen of the app, read from JSON. It travels to its target activity in the intent. */
public abstract class Handler implements Parcelable {
    public static final String EXTRA_HANDLER = "handler";
    public static final Creator<Handler> CREATOR = new Creator<Handler>() {
        @Override
        public Handler createFromParcel(Parcel in) {
            try {
                // This uses the enum name, such as "AppDetail", not the JSON value. Any reflection
                // failure, such as a missing no-argument constructor, becomes
                // IllegalStateException.
                Handler handler = HandlerType.valueOf(in.readString()).handlerClass.getDeclaredConstructor().newInstance();
                handler.readFromParcel(in);
                return handler;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Handler[] newArray(int size) {
            return new Handler[size];
        }
    };

    protected HandlerType type;
    protected String handlerName;
    /**
     * Not exposed, so JSON never sets it and it stays DEFAULT. It must not be null, because
     * writeToParcel calls name() on it.
     */
    protected TopBarStyle topBarStyle = TopBarStyle.DEFAULT;
    @Expose
    public String title;
    protected String authProviderId;

    public abstract Class<?> getTargetActivityClass();

    public abstract HandlerFragment getFragment();

    public abstract void resetFragment();

    /** Reads what writeToParcel wrote after the type, which CREATOR has already taken. */
    public void readFromParcel(Parcel in) {
        handlerName = in.readString();
        topBarStyle = TopBarStyle.valueOf(in.readString());
        title = in.readString();
        authProviderId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type.name());
        out.writeString(handlerName);
        out.writeString(topBarStyle.name());
        out.writeString(title);
        out.writeString(authProviderId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * context must be an Activity, or the cast throws.
     */
    public void navigate(Context context, int parentId, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(context, getTargetActivityClass()).putExtra(EXTRA_HANDLER, this), requestCode);
    }
}
