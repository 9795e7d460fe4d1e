// Stand-in for AutoRelativeLayout of the AutoLayout library (com.zhy.autolayout), which no
// reachable registry serves. Written from this app's callers: a plain RelativeLayout (the app's
// item views extend it, chaining to the three-argument constructor, and size themselves).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
