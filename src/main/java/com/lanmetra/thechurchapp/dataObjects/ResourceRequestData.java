/*
 * Holds one resource request record (id, type, resource id and last access time) and turns it into
 * JSON with Gson. toJson builds its Gson from createGsonBuilder, which keeps only @Expose fields
 * under their serialized names and registers the shared handler adapter factory.
 */
package com.lanmetra.thechurchapp.dataObjects;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanmetra.thechurchapp.handlers.common.HandlerAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Date;

public final class ResourceRequestData {
    @Expose
    public String id;
    @Expose
    public String type;
    @Expose
    @SerializedName("resource_id")
    public String resourceId;
    @Expose
    @SerializedName("last_accessed_at")
    public Date lastAccessedAt = new Date();

    public final String toJson() {
        String json = createGsonBuilder().create().toJson(this);
        // Fails fast if Gson returns null instead of letting a null reach callers.
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this)");
        return json;
    }

    private final GsonBuilder createGsonBuilder() {
        // Deserialization fills this instance instead of creating a new one
        GsonBuilder registerTypeAdapter = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapterFactory(HandlerAdapterFactory.INSTANCE)
                .registerTypeAdapter(ResourceRequestData.class,
                        new InstanceCreator<ResourceRequestData>() {
                            @Override
                            public ResourceRequestData createInstance(Type type) {
                                // Returns the enclosing object, not a new ResourceRequestData.
                                return ResourceRequestData.this;
                            }
                        });

        // Fails fast if the builder chain returned null.
        Intrinsics.checkNotNullExpressionValue(registerTypeAdapter,
                "GsonBuilder()\n          \u2026rceRequestData> { data })");
        return registerTypeAdapter;
    }
}
