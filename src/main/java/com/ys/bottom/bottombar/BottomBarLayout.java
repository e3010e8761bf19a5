/*
 * Horizontal bar that collects its BottomBarItem children after inflation and keeps one of them
 * selected. A click on an item calls setCurrentItem with that item's position. setCurrentItem
 * updates the selected state of every item and reports the previous and new positions to the
 * listener. currentPosition is the shared state that becomes the next previous position.
 */
package com.ys.bottom.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部栏:一排 BottomBarItem,点击或 setCurrentItem 选中一项,并把之前和现在的位置告诉监听器
 */
public class BottomBarLayout extends LinearLayout {
    private final List<BottomBarItem> items = new ArrayList<>();
    private int currentPosition;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                // Positions count only BottomBarItem children: with the children item, divider,
                // item, the two items get 0 and 1. Items added after inflation are not collected.
                int position = items.size();
                items.add((BottomBarItem) child);
                child.setOnClickListener(v -> setCurrentItem(position));
            }
        }
    }

    /**
     * 记下当前位置(下一次选中时作为之前的位置),不改选中状态
     */
    public void setItemPosition(int position) {
        // currentPosition starts at 0, so without this call the first selection reports 0 as the
        // previous position.
        currentPosition = position;
    }

    /**
     * 选中 position 这一项
     */
    public void setCurrentItem(int position) {
        int previousPosition = currentPosition;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        currentPosition = position;
        if (onItemSelectedListener != null) {
            // Called even when the position did not change, so previous and current may be equal;
            // position must be the index of an item.
            onItemSelectedListener.onItemSelected(items.get(position), previousPosition, position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
