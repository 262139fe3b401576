/*
 * Callback pair for item taps and long presses, passing the view and position.
 */
package com.project.pplm.helper;

import android.view.View;

public interface ClickListener {
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
