/*
 * A labelled row view that reads its label from the item_name XML attribute, inflates
 * view_policyitem_view into itself and shows the label in the name TextView. The content TextView
 * is left for callers to fill through setContent. Every constructor chains into the three-argument
 * one, so initView runs once per instance.
 */
package com.velvoro.jyb.policy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PolicyItemView extends AutoRelativeLayout {
    private TextView mContent;

    public PolicyItemView(Context context) {
        this(context, null);
    }

    public PolicyItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolicyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Only the label string is needed from the styled attributes, so the array is recycled
        // before inflating.
        TypedArray mTA = context.obtainStyledAttributes(attrs, R.styleable.PolicyItemView);
        String name = mTA.getString(R.styleable.PolicyItemView_item_name);
        mTA.recycle();
        LayoutInflater.from(context).inflate(R.layout.view_policyitem_view, this);
        TextView mName = (TextView) findViewById(R.id.name);
        mContent = (TextView) findViewById(R.id.content);
        mName.setText(name);
    }

    /**
     * Relies on initView having already inflated the layout, since mContent is looked up there.
     */
    public void setContent(String content) {
        mContent.setText(content);
    }
}
