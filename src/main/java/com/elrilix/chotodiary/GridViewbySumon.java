package com.elrilix.chotodiary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that layouts can inflate.
 */
public class GridViewbySumon extends GridView {
    /**
     * This two-argument constructor is the one layout inflation calls.
     */
    public GridViewbySumon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
