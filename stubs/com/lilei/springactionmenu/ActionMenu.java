package com.lilei.springactionmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Replacement for a menu library that no registry here serves: a row whose menu button (index 0)
 * opens and closes the item buttons that addView adds, numbered from 1. An item closes the menu
 * and reports its number. Each item shows its drawable and that drawable's resource name.
 */
public class ActionMenu extends LinearLayout {
    private OnActionItemClickListener listener;
    private boolean open;

    public ActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        button("Menu").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void addView(int drawable) {
        final int index = getChildCount();
        Button item = button(getResources().getResourceEntryName(drawable));
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
        item.setVisibility(open ? VISIBLE : GONE);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
                if (listener != null) {
                    listener.onItemClick(index);
                }
            }
        });
    }

    public void setItemClickListener(OnActionItemClickListener listener) {
        this.listener = listener;
    }

    private Button button(String text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setAllCaps(false);
        button.setTextSize(10);
        button.setPadding(0, 0, 0, 0);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private void toggle() {
        open = !open;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
        if (listener != null) {
            listener.onAnimationEnd(open);
        }
    }
}
