/*
 * Base for screens that act as their own click listener. Subclasses set a layout, toggle the
 * action bar and supply bindView; onClick does nothing unless it is overridden.
 */
package com.jx.sleep.base;

import android.app.Activity;
import android.view.View;

public abstract class BaseActivity extends Activity implements View.OnClickListener {
    protected void setLayout(int layoutResID) {
        setContentView(layoutResID);
    }

    protected void setTitleLayoutVisiable(boolean visiable) {
        // getActionBar returns null when the theme has no action bar.
        if (visiable) getActionBar().show(); else getActionBar().hide();
    }

    public abstract void bindView();

    @Override
    public void onClick(View v) {
    }
}
