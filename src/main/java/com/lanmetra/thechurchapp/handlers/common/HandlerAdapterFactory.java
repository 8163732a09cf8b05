/*
 * Lets Gson read lists of the abstract Handler. Each JSON object is first read as a tree, its
 * "handler" string is matched against HandlerType's JSON values, and the tree is then bound to the
 * matching class.
 */
package com.lanmetra.thechurchapp.handlers.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Reads a Handler into the class that its "handler" name stands for. Every other type, the
 * handler classes themselves among them, passes through untouched.
 */
public final class HandlerAdapterFactory implements TypeAdapterFactory {
    public static final HandlerAdapterFactory INSTANCE = new HandlerAdapterFactory();

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        // Only the exact Handler type is handled here. Returning null lets Gson use its usual
        // adapters, so the inner fromJson into a subclass does not loop back into this adapter.
        if (type.getRawType() != Handler.class) {
            return null;
        }

        return (TypeAdapter<T>) new TypeAdapter<Handler>() {
            @Override
            public void write(JsonWriter out, Handler value) {
                // Writing uses the runtime class so that subclass fields are included.
                gson.toJson(value, value.getClass(), out);
            }

            @Override
            public Handler read(JsonReader in) {
                JsonElement json = gson.fromJson(in, JsonElement.class);
                String name = json.getAsJsonObject().get("handler").getAsString();
                for (HandlerType handlerType : HandlerType.values()) {
                    if (handlerType.jsonValue.equals(name)) {
                        return gson.fromJson(json, handlerType.handlerClass);
                    }
                }
                // A name with no match fails the whole configuration load.
                throw new IllegalArgumentException("Unknown handler: " + name);
            }
        };
    }
}
