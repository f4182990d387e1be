/*
 * Robolectric tests that build real activities and check three of the app's widgets: an
 * LRecyclerView's header and footer views, the view types that MRecyclerViewAdapter reports around
 * its load-more view, and the height a MeasureViewPager takes from its pages. Rows supplies plain
 * text rows to the first two tests. layOut runs a measure and layout pass directly, so each check
 * reads the result without waiting for the activity to draw.
 */
package com.dalredex.xunding.presenter.wedgit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalredex.xunding.presenter.wedgit.recyclerview.MRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The list and pager widgets that the app's screens lay their rows and pages out with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListWidgetsTest {

    /** Rows of text; its view type comes from the row's text, as a list of mixed rows does. */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> data;

        Rows(String... data) {
            this.data = Arrays.asList(data);
        }

        @Override
        public int getItemViewType(int position) {
            // Each row's view type is its text length, so "a" gives 1 and "bb" gives 2. That keeps
            // the inner types distinct from the -2 expected for the load-more view.
            return data.get(position).length();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Width is exact at 1080 and height is at most 1920. Layout then uses the measured height, so
     * the view gets only the height it asked for.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    @Test
    public void eachHeaderAndFooterOfAnLRecyclerViewShowsItsOwnView() {
        // setup() runs the activity up to resumed, so the list can be attached with
        // setContentView.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        LRecyclerView list = new LRecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        // These are four separate instances, so assertSame can tell each header and footer apart.
        View[] fixed = {new TextView(a), new TextView(a), new TextView(a), new TextView(a)};
        list.addHeadView(fixed[0]);
        list.addHeadView(fixed[1]);
        list.addFootView(fixed[2]);
        list.addFootView(fixed[3]);
        list.setAdapter(new Rows("a", "b"));
        a.setContentView(list);
        layOut(list);
        // Two heads, two rows and two feet make 6 children: heads at 0 and 1, rows at 2 and 3,
        // feet at 4 and 5. The 1920 limit leaves room for all six, so none stay detached.
        assertEquals(6, list.getChildCount());
        assertSame(fixed[0], list.getChildAt(0));
        assertSame(fixed[1], list.getChildAt(1));
        assertSame(fixed[2], list.getChildAt(4));
        assertSame(fixed[3], list.getChildAt(5));
    }

    @Test
    public void theLoadMoreFooterOfAnMRecyclerViewAdapterIsNotLookedUpInTheRows() {
        MRecyclerViewAdapter adapter = new MRecyclerViewAdapter();
        adapter.setInnerAdapter(new Rows("a", "bb"));
        // The activity is built but not set up, because it only serves as the Context of the view.
        adapter.setLoadMoreView(new TextView(Robolectric.buildActivity(Activity.class).get()));
        assertEquals(2, adapter.getItemViewType(1));
        // Position 2 is one past the two rows. Asking Rows for it would throw
        // IndexOutOfBoundsException from data.get(2), so -2 shows that the footer is answered
        // without touching the rows.
        assertEquals(-2, adapter.getItemViewType(2));
    }

    @Test
    public void aMeasureViewPagerTakesItsPagesHeightAfterPagingOn() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        MeasureViewPager pager = new MeasureViewPager(a, null);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(a);
                // A minimum height of 300 is the only height a page has, and it is the value the
                // last assertion expects.
                page.setMinimumHeight(300);
                // instantiateItem must attach the page to the container itself, and destroyItem
                // below detaches it again.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        FrameLayout root = new FrameLayout(a);
        // WRAP_CONTENT leaves the pager's height to its own measuring rather than the parent's.
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        a.setContentView(root);
        // Passing false jumps straight to page 2 with no scroll animation.
        pager.setCurrentItem(2, false);
        layOut(root); // the first pass adds the pages, the second measures them
        // View.measure skips onMeasure when the specs are unchanged and no layout was requested.
        // Without this call, the second pass would reuse the first height.
        pager.requestLayout();
        layOut(root);
        // 300 is the pages' minimum height, as set in instantiateItem.
        assertEquals(300, pager.getMeasuredHeight());
    }
}
