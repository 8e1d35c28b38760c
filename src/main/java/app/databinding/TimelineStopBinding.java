/*
 * Binds a timeline event (PathEvent) and two flags, showEmpty and showIndicator, to a timeline
 * row. The event's time (as HH:mm), title, icon and points fill text and image views, its start
 * flag picks the path color, and the flags together with whether the event has images decide the
 * visibility of five views. Each setter stores its value, marks a dirty bit, notifies and requests
 * a rebind. executeBindings clears the bits, derives every visibility and writes only the views
 * whose masks hit. Bits above 0x8 exist only within one pass, recording which branch a condition
 * took.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

import timeline.PathEvent;
import uk.co.dalnovan.R;

public final class TimelineStopBinding extends PhotoCarouselBinding  {

    /**
     * Maps six view ids to slots 10 to 15 of the sixteen-slot array. Slots 13 to 15 reach the
     * superclass as the description text, the image recycler and the indicator.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.img_holder, 10);
        viewIdMap.put(R.id.inner_img_holder, 11);
        viewIdMap.put(R.id.info_holder, 12);
        viewIdMap.put(R.id.description_txt, 13);
        viewIdMap.put(R.id.image_recycler, 14);
        viewIdMap.put(R.id.indicator, 15);
    }

    // Dirty bits: 0x1 showEmpty, 0x2 showIndicator, 0x4 model, 0x8 full rebind.
    public long dirtyFlags = -1L;
    public TimelineStopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }
    private TimelineStopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[13]
            , (RecyclerView) bindings[14]
            , (CircleIndicator2) bindings[15]
            , (View) bindings[3]
            , (View) bindings[4]
            , (CardView) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (View) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[2]
            );
        this.emptyContainer.setTag(null);
        this.moreButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.card.setTag(null);
        this.moreText.setTag(null);
        this.emptyIcon.setTag(null);
        this.emptyText.setTag(null);
        this.indicatorContainer.setTag(null);
        this.countText.setTag(null);
        this.carouselContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies inside every mask used below (0xb, 0xc, 0xd,
                // 0xe, 0xf), so the next pass sets all views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setShowIndicator(Boolean ShowIndicator) {
        this.showIndicator = ShowIndicator;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setShowEmpty(Boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }
    @Override
    public final void setModel(PathEvent Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showEmpty = this.showEmpty;
        Boolean showIndicator = this.showIndicator;
        PathEvent model = this.model;
        // 0xb is showEmpty, showIndicator or full rebind, the inputs of the carousel container.
        // 0x8000 records showEmpty as true and 0x4000 as false; later steps test these bits to
        // decide whether to read showIndicator again.
        long emptyFlags = flags & 0xbL;
        boolean empty;
        if (emptyFlags != 0L) {
            empty = ViewDataBinding.safeUnbox(showEmpty);
            if (emptyFlags != 0L) {
                if (empty) {
                    flags |= 0x8000L;
                } else {
                    flags |= 0x4000L;
                }
            }
        } else {
            empty = false;
        }
        // 0xe is showIndicator, model or full rebind; 0x2000 records showIndicator as true, and
        // that bit later triggers a fresh read of the start flag.
        long indicatorFlags = flags & 0xeL;
        boolean indicator;
        if (indicatorFlags != 0L) {
            indicator = ViewDataBinding.safeUnbox(showIndicator);
            if (indicatorFlags != 0L) {
                if (indicator) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
        } else {
            indicator = false;
        }
        int gone = 8;
        Boolean start = null;
        // Starts true, so a true showEmpty hides the carousel container without showIndicator
        // being consulted.
        boolean dashHidden = true;
        String time;
        String title;
        Integer icon;
        String pointsText;
        int pointsVisibility;
        boolean hasImages;
        int pathColor;
        boolean notStart;
        // 0xf is any bit at all; inside it, each value is computed only under the mask of the
        // views that use it.
        if ((flags & 0xfL) != 0L) {
            long modelFlags = flags & 0xcL;
            if (modelFlags != 0L) {
                int points;
                if (model != null) {
                    // Formats with the device's default locale and time zone; for example, an
                    // event at a quarter past two in the afternoon shows 14:15.
                    time = new SimpleDateFormat("HH:mm").format(model.date);
                    title = model.title;
                    icon = model.icon;
                    points = model.points;
                } else {
                    // With no model the points count is 0, so the points text is still formatted
                    // but ends up hidden.
                    points = 0;
                    time = null;
                    title = null;
                    icon = null;
                }
                // For example, 5 points formats plus_points with 5 and gives 0 (VISIBLE), while 0
                // or a negative count gives 8 (GONE).
                pointsText = this.emptyText.getResources().getString(R.string.plus_points, Integer.valueOf(points));
                boolean hasPoints = points > 0;
                if (modelFlags != 0L) {
                    flags |= hasPoints ? 128L : 64L;
                }
                pointsVisibility = hasPoints ? 0 : 8;
            } else {
                pointsVisibility = 0;
                pointsText = null;
                time = null;
                title = null;
                icon = null;
            }
            long imagesFlags = flags & 0xeL;
            if (imagesFlags != 0L) {
                List<String> imgUrls;
                if (model != null) {
                    imgUrls = model.imgUrls;
                } else {
                    imgUrls = null;
                }
                // A null or empty image list counts as having no images.
                hasImages = (imgUrls != null ? imgUrls.size() : 0) > 0;
                if (imagesFlags != 0L) {
                    if (hasImages) {
                        flags |= 0x800L;
                    } else {
                        flags |= 0x400L;
                    }
                }
            } else {
                hasImages = false;
            }
            // 0xd is showEmpty, model or full rebind. start is read here because the ride button
            // needs it, and a null start unboxes to false.
            if ((flags & 0xdL) != 0L) {
                if (model != null) {
                    start = model.start;
                }
                boolean isStart = ViewDataBinding.safeUnbox(start);
                if ((flags & 0xcL) != 0L) {
                    if (isStart) {
                        flags |= 0x20000L;
                    } else {
                        flags |= 0x10000L;
                    }
                }
                // The color is resolved only when the model or a full rebind is dirty, since only
                // the background of emptyContainer uses it.
                pathColor = (flags & 0xcL) != 0L
                        ? ViewDataBinding.getColorFromResource(this.emptyContainer, isStart ? R.color.timeline_path_color : R.color.timeline_color)
                        : 0;
                notStart = !isStart;
                if ((flags & 0xdL) != 0L) {
                    if (notStart) {
                        flags |= 0x200000L;
                    } else {
                        flags |= 0x100000L;
                    }
                }
            } else {
                notStart = false;
                pathColor = 0;
            }
        } else {
            pointsText = null;
            time = null;
            title = null;
            icon = null;
            pointsVisibility = 0;
            notStart = false;
            hasImages = false;
            pathColor = 0;
        }
        boolean showCard;
        // The card shows only when the event has images (0x800) and showIndicator is false. For
        // example, two image URLs with a null showIndicator, which unboxes to false, leave the
        // card at 0 (VISIBLE).
        if ((flags & 0x800L) != 0L) {
            indicator = ViewDataBinding.safeUnbox(showIndicator);
            if ((flags & 0xeL) != 0L) {
                if (indicator) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
            showCard = !indicator;
        } else {
            showCard = false;
        }
        long cardFlags = flags & 0xeL;
        int cardVisibility;
        if (cardFlags != 0L) {
            if (!hasImages) {
                showCard = false;
            }
            if (cardFlags != 0L) {
                flags |= showCard ? 8388608L : 4194304L;
            }
            if (!showCard) {
                cardVisibility = 8;
            } else {
                cardVisibility = 0;
            }
        } else {
            cardVisibility = 0;
        }
        // When showIndicator is true, start is read again, so the indicator container can be
        // decided even in a pass where only showIndicator changed and the 0xd block above was
        // skipped.
        if ((flags & 0x2000L) != 0L) {
            boolean isStart = ViewDataBinding.safeUnbox(model != null ? model.start : start);
            if ((flags & 0xcL) != 0L) {
                if (isStart) {
                    flags |= 0x20000L;
                } else {
                    flags |= 0x10000L;
                }
            }
            notStart = !isStart;
            if ((flags & 0xdL) != 0L) {
                if (notStart) {
                    flags |= 0x200000L;
                } else {
                    flags |= 0x100000L;
                }
            }
        }
        boolean showRide;
        // When the event is not a start (0x200000), showEmpty is read again, because a pass where
        // only the model changed skips the 0xb read above. The ride button therefore shows only
        // for a non-start event with showEmpty false.
        if ((flags & 0x200000L) != 0L) {
            empty = ViewDataBinding.safeUnbox(showEmpty);
            if ((flags & 0xbL) != 0L) {
                flags |= empty ? 32768L : 16384L;
            }
            showRide = !empty;
        } else {
            showRide = false;
        }
        long rideFlags = flags & 0xdL;
        int rideVisibility;
        if (rideFlags != 0L) {
            if (!notStart) {
                showRide = false;
            }
            if (rideFlags != 0L) {
                flags |= showRide ? 512L : 256L;
            }
            rideVisibility = showRide ? 0 : gone;
        } else {
            rideVisibility = 0;
        }
        // When showEmpty is false, showIndicator is read again, so a pass where only showEmpty
        // changed still has it for the carousel container below.
        if ((flags & 0x4000L) != 0L) {
            indicator = ViewDataBinding.safeUnbox(showIndicator);
            if ((flags & 0xeL) != 0L) {
                if (indicator) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
        }
        long dashEndFlags = flags & 0xeL;
        int dashEndVisibility;
        if (dashEndFlags != 0L) {
            // The indicator container turns 4 (INVISIBLE) only when showIndicator is true and the
            // event is not a start; otherwise it is 0 (VISIBLE).
            if (!indicator) {
                notStart = false;
            }
            if (dashEndFlags != 0L) {
                flags |= notStart ? 32L : 16L;
            }
            if (notStart) {
                dashEndVisibility = 4;
            } else {
                dashEndVisibility = 0;
            }
        } else {
            dashEndVisibility = 0;
        }
        long dashFlags = flags & 0xbL;
        int dashVisibility;
        if (dashFlags != 0L) {
            // The carousel container is hidden when showEmpty or showIndicator is true. For
            // example, showEmpty false with showIndicator true gives 4 (INVISIBLE), and both false
            // gives 0.
            if (!empty) {
                dashHidden = indicator;
            }
            if (dashFlags != 0L) {
                flags |= dashHidden ? 524288L : 262144L;
            }
            if (dashHidden) {
                dashVisibility = 4;
            } else {
                dashVisibility = 0;
            }
        } else {
            dashVisibility = 0;
        }
        // Each group of writes runs only when its own inputs changed, so a pass caused by one flag
        // leaves the model's text, icon and color untouched.
        if ((flags & 0xcL) != 0L) {
            this.emptyContainer.setBackground(new ColorDrawable(pathColor));
            TextViewBindingAdapter.setText(this.moreText, title);
            ViewBindingsKt.setImageResourceSafe(this.emptyIcon, icon);
            TextViewBindingAdapter.setText(this.emptyText, pointsText);
            this.emptyText.setVisibility(pointsVisibility);
            TextViewBindingAdapter.setText(this.countText, time);
        }
        if ((flags & 0xdL) != 0L) {
            this.moreButton.setVisibility(rideVisibility);
        }
        if ((flags & 0xeL) != 0L) {
            this.card.setVisibility(cardVisibility);
            this.indicatorContainer.setVisibility(dashEndVisibility);
        }
        if ((flags & 0xbL) != 0L) {
            this.carouselContainer.setVisibility(dashVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
