/*
 * Holds the pager, its adapter, and the page listener and data observer that keep an indicator in
 * step with them.
 */
package app.pagerindicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerIndicatorBinding extends ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator.PagerAttacher<ViewPager2> {

    public ViewPager2 pager;
    public RecyclerView.Adapter adapter;
    public PagerIndicatorPageListener pageListener;
    public PagerIndicatorObserver observer;

}
