/*
 * Builds a list divider from a solid color and thickness instead of the theme's default drawable.
 */
package com.jx.sleep.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.DividerItemDecoration;

public class RecycleViewDivider extends DividerItemDecoration {
    public RecycleViewDivider(Context context, int orientation, int height, int color) {
        super(context, orientation);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(color);
        // Both sides get the same size because DividerItemDecoration uses the intrinsic height for
        // vertical lists and the width for horizontal ones.
        divider.setSize(height, height);
        setDrawable(divider);
    }
}
