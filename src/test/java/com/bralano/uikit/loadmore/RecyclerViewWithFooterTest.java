/*
 * Drives RecyclerViewWithFooter in a Robolectric activity, using a plain TextView adapter over
 * mItems and a load-more listener that only counts calls. Each page appends two items and
 * announces them with notifyItemRangeInserted. The main looper is then run, so layout and the
 * listener happen before the count is read. The count and the footer text are checked through
 * loading, a repeat layout, setEnd and setPullToLoad.
 */
package com.bralano.uikit.loadmore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralano.crew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The footer asks for the next page once per page, shows its state, and stops at the end. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewWithFooterTest {
    private final List<String> mItems = new ArrayList<>();
    /**
     * Number of load-more requests the list has made, read after each step.
     */
    private int mLoads;

    @Test
    public void loadsMoreOncePerPageUntilTheEnd() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerViewWithFooter list = new RecyclerViewWithFooter(activity);
        activity.setContentView(list);
        list.setVerticalLinearLayout();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(mItems.get(position));
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        };
        list.setAdapter(adapter);
        list.setOnLoadMoreListener(() -> mLoads++);
        // Runs the pending layout; with no items, the listener must not fire.
        idle();
        assertEquals("an empty list shows no footer", 0, mLoads);

        addPage(adapter);
        // The first page triggers one request, and the footer at the last adapter position shows
        // the loading text.
        assertEquals(1, mLoads);
        assertEquals(activity.getString(R.string.progress_loading), footerText(list));
        // A fresh layout with no new data must not request again while the earlier request is
        // still open.
        list.requestLayout();
        idle();
        assertEquals("no second request while a page loads", 1, mLoads);

        addPage(adapter);
        // The newly inserted items end the loading state, so the second page asks again, bringing
        // the count to 2.
        assertEquals(2, mLoads);

        // After setEnd, the footer shows the given text and added pages make no further requests.
        list.setEnd("到底了");
        assertEquals("到底了", footerText(list));
        addPage(adapter);
        assertEquals(2, mLoads);

        // setPullToLoad clears the end state, so the next page requests again, bringing the count
        // to 3.
        list.setPullToLoad();
        addPage(adapter);
        assertEquals(3, mLoads);
    }

    private void addPage(RecyclerView.Adapter<?> adapter) {
        // Appends items start and start+1, for example 2 and 3 on the second page, and notifies
        // only that range.
        int start = mItems.size();
        mItems.add("item " + start);
        mItems.add("item " + (start + 1));
        adapter.notifyItemRangeInserted(start, 2);
        idle();
    }

    private static String footerText(RecyclerView list) {
        // Reads the view at the list's own last adapter position, which the test expects to be the
        // footer. findViewByPosition gives null unless that row is laid out.
        return ((TextView) list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1)
                .findViewById(R.id.load_more_text)).getText().toString();
    }

    private static void idle() {
        // Runs everything queued on Robolectric's main looper, including layout passes posted by
        // the list.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
