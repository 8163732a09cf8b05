/*
 * An ImageView that clips its drawing to a rounded rectangle with the set corner radius.
 */
package com.lanmetra.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BetterImageView extends ImageView {
    private final Path clip = new Path();
    private float cornerRadius;

    public BetterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(double cornerRadius) {
        this.cornerRadius = (float) cornerRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current size, so resizing needs nothing
        // extra; a radius of 0 gives a plain rectangular clip.
        clip.reset();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
