/*
 * Two-option switch built from an inflated layout with two text labels. Tapping a label records
 * which side is selected, swaps the root background drawable and notifies the listener. The view
 * starts with the left side selected and sends no callback at setup.
 */
package com.zenvavex.soyle.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvavex.soyle.R;

public class BalaSwitchView extends RelativeLayout {
    private View vRoot;
    private TextView tvLeftText;
    private TextView tvRightText;
    /**
     * Starts true to match the off background set in init; only setCheckedLeft changes it.
     */
    private boolean isLeftSelected = true;
    private BalaSwitcherListener listener;
    /**
     * Labels used when the view is built in code; XML construction replaces both with styleable
     * values.
     */
    private String leftText = "Қаз";
    private String rightText = "Рус";

    public BalaSwitchView(Context context) {
        super(context);
        init(null);
    }

    public BalaSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BalaSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.switcher_layout, this);
        vRoot = findViewById(R.id.v_root);
        tvLeftText = findViewById(R.id.tv_left_text);
        tvRightText = findViewById(R.id.tv_right_text);

        if (attrs != null) {
            TypedArray a = getContext().
                    obtainStyledAttributes(attrs, R.styleable.BalaSwitchView);
            // getString returns null when an attribute is absent, which leaves that label empty.
            leftText = a.getString(R.styleable.BalaSwitchView_leftText);
            rightText = a.getString(R.styleable.BalaSwitchView_rightText);
            a.recycle();
        }

        // Sets the background for the initial left-selected state.
        vRoot.setBackground(getResources().getDrawable(R.drawable.base_switch_off));

        tvLeftText.setText(leftText);
        tvLeftText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setCheckedLeft(true);
            }
        });

        tvRightText.setText(rightText);
        tvRightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setCheckedLeft(false);
            }
        });
    }

    public void setSwitcherListener(BalaSwitcherListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on every tap, even when the side does not change, so tapping the same label twice
     * notifies the listener twice.
     */
    public void setCheckedLeft(boolean isLeftSelected) {
        this.isLeftSelected = isLeftSelected;
        if (isLeftSelected) {
            vRoot.setBackground(getResources().getDrawable(R.drawable.base_switch_off));
            if (listener != null) listener.onLeftItemSelected();
        } else {
            vRoot.setBackground(getResources().getDrawable(R.drawable.base_switch_on));
            if (listener != null) listener.onRightItemSelected();
        }
    }

    public boolean isLeftSelected() {
        return isLeftSelected;
    }

    public interface BalaSwitcherListener {
        void onLeftItemSelected();

        void onRightItemSelected();
    }
}
