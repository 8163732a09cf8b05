package com.lanmetra.thechurchapp.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An auth provider of the app's configuration. */
public final class b_2 {
    @Expose
    @SerializedName("id")
    public String b;
}
