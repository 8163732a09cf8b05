/*
 * A label and value pair, shown as one two-line row.
 */
package com.lanmetra.thechurchapp.dataObjects;

import com.google.gson.annotations.Expose;

public final class Field {
    @Expose
    public String label;
    @Expose
    public String value;
}
