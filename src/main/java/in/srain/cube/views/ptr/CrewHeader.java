/*
 * Shows one centred TextView as a pull-to-refresh header and rewrites its text as PtrFrameLayout
 * reports UI callbacks. Reset and prepare show the pull prompt, begin shows refreshing, and
 * complete shows done. While a drag is in the prepare state, position changes switch between the
 * pull and release prompts depending on whether the indicator is past the refresh offset.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralano.ext.utils.ViewUtils;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * The app's pull-to-refresh header: one line telling the user to pull, to release, that the list
 * is refreshing, or that it is done. R here is the pull-to-refresh library's.
 */
public class CrewHeader extends FrameLayout implements PtrUIHandler {
    private final TextView mTextView;

    /**
     * Delegates with null attributes so both constructors build the same text view with the same
     * padding and starting prompt.
     */
    public CrewHeader(Context context) {
        this(context, null);
    }

    public CrewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        int padding = ViewUtils.dpToPx(16);
        mTextView.setPadding(0, padding, 0, padding);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mTextView.setText(R.string.cube_ptr_pull_down_to_refresh);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mTextView.setText(R.string.cube_ptr_pull_down_to_refresh);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mTextView.setText(R.string.cube_ptr_pull_down_to_refresh);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mTextView.setText(R.string.cube_ptr_refreshing);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mTextView.setText(R.string.cube_ptr_refresh_complete);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only touch-driven moves in the prepare state change the prompt, so the refreshing or
        // done text is not overwritten while the header moves back.
        if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            mTextView.setText(indicator.isOverOffsetToRefresh()
                    ? R.string.cube_ptr_release_to_refresh : R.string.cube_ptr_pull_down_to_refresh);
        }
    }
}
