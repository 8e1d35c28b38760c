package app.pagerindicator;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Adapter observer that passes data change notifications on to the indicator.
 */
public final class PagerIndicatorObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Final, so every notification is forwarded to the indicator this observer was built with.
     */
    public final ScrollingPagerIndicator indicator;

    public PagerIndicatorObserver(ScrollingPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onChanged() {
        indicator.reattach();
    }
}
