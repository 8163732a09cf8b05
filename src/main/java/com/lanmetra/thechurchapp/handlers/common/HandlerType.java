/*
 * Maps each handler kind to its JSON name and class. JSON matches by jsonValue, while parcels
 * store the constant's name, so renaming either one changes a different format. Ordinals are never
 * used, so the order of constants is free.
 */
package com.lanmetra.thechurchapp.handlers.common;

import com.lanmetra.thechurchapp.handlers.appDetail.AppDetailHandler;
import com.lanmetra.thechurchapp.handlers.bible.BibleHandler;
import com.lanmetra.thechurchapp.handlers.blockPage.BlockPageHandler;

/** Each with the "handler" name that JSON gives it and the class that it is read into. */
public enum HandlerType {
    AppDetail(AppDetailHandler.JSON_VALUE, AppDetailHandler.class),
    Bible(BibleHandler.JSON_VALUE, BibleHandler.class),
    BlockPage(BlockPageHandler.JSON_VALUE, BlockPageHandler.class);

    public final String jsonValue;
    public final Class<? extends Handler> handlerClass;

    HandlerType(String jsonValue, Class<? extends Handler> handlerClass) {
        this.jsonValue = jsonValue;
        this.handlerClass = handlerClass;
    }
}
