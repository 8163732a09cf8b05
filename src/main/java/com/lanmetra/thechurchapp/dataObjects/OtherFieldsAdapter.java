/*
 * Shows Field objects as two-line rows, with the label above the value.
 */
package com.lanmetra.thechurchapp.dataObjects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class OtherFieldsAdapter extends ArrayAdapter<Field> {
    public OtherFieldsAdapter(Context context, List<Field> fields) {
        // ArrayAdapter writes each item's toString into text1, and getView then overwrites it with
        // the label.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, fields);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super inflates a row or reuses convertView. Both texts are always reset, so a recycled
        // row keeps nothing from its previous item.
        View row = super.getView(position, convertView, parent);
        Field field = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(field.label);
        ((TextView) row.findViewById(android.R.id.text2)).setText(field.value);
        return row;
    }
}
