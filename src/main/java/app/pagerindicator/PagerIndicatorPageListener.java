/*
 * Keeps a scrolling pager indicator in step with the holder's ViewPager2 through three callbacks.
 * a records whether the scroll state is idle. b passes the position and a clamped offset to the
 * indicator. c, only while idle, resets the dot count from the holder's adapter and the current
 * position from its pager.
 */
package app.pagerindicator;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorPageListener extends ViewPager2.e {
    public final PagerIndicatorBinding holder;
    public final ScrollingPagerIndicator indicator;
    public boolean idle = true;

    public PagerIndicatorPageListener(PagerIndicatorBinding holder, ScrollingPagerIndicator indicator) {
        this.holder = holder;
        this.indicator = indicator;
    }

    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        PagerIndicatorBinding holder = this.holder;
        ScrollingPagerIndicator indicator = this.indicator;
        Objects.requireNonNull(holder);

        // Clamp the offset to the range [0, 1]
        float offsetValue;
        // For example, -0.2 becomes 0 and 1.3 becomes 1, while values in between pass through
        // unchanged.
        if (positionOffset < 0) {
            offsetValue = 0f;
        } else {
            offsetValue = Math.min(positionOffset, 1f);
        }
        indicator.d(position, offsetValue);
    }

    @Override
    public void c(int position) {
        // Only resync while the pager is idle
        if (idle) {
            // holder.adapter and holder.pager must already be set, or this throws.
            indicator.setDotCount(holder.adapter.getItemCount());
            indicator.setCurrentPosition(holder.pager.getCurrentItem());
        }
    }

    @Override
    public void a(int state) {
        idle = (state == ViewPager2.SCROLL_STATE_IDLE);
    }
}
