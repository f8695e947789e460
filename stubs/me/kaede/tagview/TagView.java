// Stand-in for TagView (me.kaede.tagview): tag labels laid out in rows that wrap at the view's
// width. A tap on a label goes to the click listener; a tag marked deletable also shows a "×" that
// removes it and then tells the delete listener.
package me.kaede.tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TagView extends ViewGroup {

    private final List<Tag> mTags = new ArrayList<>();
    private final int mSpacing;
    private OnTagClickListener mClickListener;
    private OnTagDeleteListener mDeleteListener;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub always uses a fixed 6dp spacing and passes attrs only to the superclass. The
        // TagView library reads its margins and paddings from those attributes.
        mSpacing = (int) (6 * getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mClickListener = listener;
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        mDeleteListener = listener;
    }

    public void addTag(Tag tag) {
        mTags.add(tag);
        triggerDraw();
    }

    public void removeAllTags() {
        mTags.clear();
        triggerDraw();
    }

    /** The tags shown, as live objects: changes show after triggerDraw. */
    public List<Tag> getTags() {
        return mTags;
    }

    /** Rebuilds the labels from the tags. */
    public void triggerDraw() {
        removeAllViews();
        for (final Tag tag : mTags) {
            LinearLayout item = new LinearLayout(getContext());
            GradientDrawable background = new GradientDrawable();
            background.setColor(tag.backgroundColor);
            background.setCornerRadius(2 * mSpacing);
            item.setBackgroundDrawable(background);
            TextView label = label(tag.text);
            label.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onTagClick(tag, mTags.indexOf(tag));
                }
            });
            item.addView(label);
            if (tag.isDeletable) {
                TextView delete = label("×");
                delete.setOnClickListener(v -> {
                    int position = mTags.indexOf(tag);
                    mTags.remove(position);
                    triggerDraw();
                    if (mDeleteListener != null) {
                        mDeleteListener.onTagDeleted(tag, position);
                    }
                });
                item.addView(delete);
            }
            addView(item);
        }
        requestLayout();
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        // Label text is always white in this stub. The TagView library takes each tag's text
        // colour from the tag.
        label.setTextColor(Color.WHITE);
        label.setPadding(2 * mSpacing, mSpacing, 2 * mSpacing, mSpacing);
        return label;
    }

    /** Places the children in wrapping rows (when layout is true) and returns the height used. */
    private int flow(int width, boolean layout) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int childSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()),
                MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(resolveSize(width == Integer.MAX_VALUE ? 0 : width, widthMeasureSpec),
                resolveSize(flow(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }
}
