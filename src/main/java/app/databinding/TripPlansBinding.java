/*
 * Drives the visibility of a trip card, an empty-state layout and an action button from two
 * LiveData values on the view model: createTripVariant and tripsLiveData. Bits 1 and 2 mark
 * changes from those two LiveData (observer slots 0 and 1), bit 4 a new view model and bit 8
 * invalidateAll. executeBindings reads the variant flag first and the trip list second, then
 * decides the trip card and empty-state visibility from both. The action button depends on the
 * list size alone. Visibility from the variant is written whenever any of these bits is set; the
 * action button is written only when a bit other than 1 is set.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class TripPlansBinding extends TripBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starting at -1 sets every bit, so the first pass meets every mask test.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout emptyStateLayout;

    public final CardView tripCard;

    static {
        VIEW_IDS.put(R.id.nearby_title, 4);
        VIEW_IDS.put(R.id.countdown_fragment, 5);
        VIEW_IDS.put(R.id.plan_recycler, 6);
        VIEW_IDS.put(R.id.create_plan_view, 7);
        VIEW_IDS.put(R.id.img_holder, 8);
        VIEW_IDS.put(R.id.textView3, 9);
        VIEW_IDS.put(R.id.create_trip_img, 10);
        VIEW_IDS.put(R.id.view8, 11);
        VIEW_IDS.put(R.id.create_a_trip_btn, 12);
    }

    public TripPlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private TripPlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the create button from slot 12, the container from 7, the image
        // from 10, the root LinearLayout from 0 as list holder, the expandable list from 6 and the
        // action button from 2.
        super(bindingComponent, root, (MaterialButton)bindings[12], (ConstraintLayout)bindings[7], (ShapeableImageView)bindings[10], (LinearLayout)bindings[0], (ExpandableRecyclerView)bindings[6], (MaterialButton)bindings[2]);

        FragmentContainerView countdownFragment = (FragmentContainerView)bindings[5];
        MaterialButton createTripBtn = (MaterialButton)bindings[12];
        ConstraintLayout createPlanView = (ConstraintLayout)bindings[7];
        ShapeableImageView createTripImg = (ShapeableImageView)bindings[10];
        FrameLayout imgHolder = (FrameLayout)bindings[8];
        LinearLayout rootLayout = (LinearLayout)bindings[0];
        TextView nearbyTitle = (TextView)bindings[4];
        ExpandableRecyclerView planRecycler = (ExpandableRecyclerView)bindings[6];
        TextView promptText = (TextView)bindings[9];
        View separator = (View)bindings[11];
        // The empty-state layout in slot 1 and the trip card in slot 3 are tagged views kept as
        // fields, because executeBindings sets their visibility.
        emptyStateLayout = (LinearLayout)bindings[1];
        emptyStateLayout.setTag(null);
        tripCard = (CardView)bindings[3];
        tripCard.setTag(null);
        listHolder.setTag(null);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        TripViewModel model = viewModel;
        boolean showVariant = false;
        List<Trip> tripList = null;
        // Mask 15 covers all four bits; mask 14, used below, leaves out bit 1, so a change in the
        // variant alone skips reading the trip list in this block.
        long changed = dirty & 15L;
        boolean noTrips = false;
        int tripCount;
        int actionVisibility;
        LiveData<List<Trip>> tripsData;
        if (changed != 0L) {
            LiveData variantData;
            if (model != null) {
                variantData = model.createTripVariant;
            } else {
                variantData = null;
            }

            // Slot 0 follows the current model's createTripVariant, or nothing when the model is
            // null.
            updateLiveDataRegistration(0, variantData);
            Boolean variant;
            if (variantData != null) {
                variant = (Boolean)variantData.getValue();
            } else {
                variant = null;
            }

            // safeUnbox turns a null Boolean into false, so a missing variant value acts like
            // false.
            showVariant = safeUnbox(variant);
            if ((dirty & 15L) != 0L) {
                if (showVariant) {
                    dirty |= 2048L;
                } else {
                    dirty |= 1024L;
                }
            }

            // The list is read when the trips changed, a new model was set or invalidateAll ran.
            if ((dirty & 14L) != 0L) {
                if (model != null) {
                    tripsData = model.tripsLiveData;
                } else {
                    tripsData = null;
                }

                updateLiveDataRegistration(1, tripsData);
                if (tripsData != null) {
                    tripList = tripsData.getValue();
                } else {
                    tripList = null;
                }

                if (tripList != null) {
                    tripCount = tripList.size();
                } else {
                    tripCount = 0;
                }

                // the action button only shows once there are more than two trips
                boolean manyTrips;
                // Example: two trips leave manyTrips false and the button GONE; three make it
                // VISIBLE; a null list counts as 0.
                if (tripCount > 2) {
                    manyTrips = true;
                } else {
                    manyTrips = false;
                }

                if ((dirty & 14L) != 0L) {
                    if (manyTrips) {
                        dirty |= 512L;
                    } else {
                        dirty |= 256L;
                    }
                }

                if (manyTrips) {
                    actionVisibility = 0;
                } else {
                    actionVisibility = 8;
                }
            } else {
                // These defaults are never written to a view, because the action button is only
                // set under mask 14.
                tripsData = null;
                tripCount = 0;
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
            tripCount = 0;
            tripsData = null;
        }

        // Bit 2048 is set above only when the variant is true, so the trip list is read here even
        // if the block above skipped it because only bit 1 changed.
        if ((dirty & 2048L) != 0L) {
            if (model != null) {
                tripsData = model.tripsLiveData;
            }

            updateLiveDataRegistration(1, tripsData);
            if (tripsData != null) {
                tripList = tripsData.getValue();
            }

            int currentCount;
            if (tripList != null) {
                currentCount = tripList.size();
            } else {
                // Falls back to the earlier count, which is 0 when no list was read, so a null
                // list with a true variant counts as no trips.
                currentCount = tripCount;
            }

            if (currentCount == 0) {
                noTrips = true;
            }
        }

        changed = dirty & 15L;
        int cardVisibility;
        int emptyVisibility;
        if (changed != 0L) {
            // With the variant false, noTrips is forced false whatever the list holds.
            if (!showVariant) {
                noTrips = false;
            }

            if (changed != 0L) {
                if (noTrips) {
                    dirty |= 32L | 128L;
                } else {
                    dirty |= 16L | 64L;
                }
            }

            // noTrips makes the trip card VISIBLE (0) and the empty-state layout GONE (8);
            // otherwise the reverse. Example: variant true with an empty list shows the card;
            // variant false with three trips shows the empty layout and the action button.
            if (noTrips) {
                cardVisibility = 0;
            } else {
                cardVisibility = 8;
            }

            if (noTrips) {
                emptyVisibility = 8;
            } else {
                emptyVisibility = 0;
            }
        } else {
            emptyVisibility = 0;
            cardVisibility = 0;
        }

        if ((dirty & 15L) != 0L) {
            emptyStateLayout.setVisibility(emptyVisibility);
            tripCard.setVisibility(cardVisibility);
        }

        // A change in the variant alone (bit 1) leaves the action button's visibility as it was.
        if ((dirty & 14L) != 0L) {
            actionButton.setVisibility(actionVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 8 replaces other bits and meets both the 15 and 14 masks, so a full pass
            // follows.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is tripsLiveData and marks bit 2; slot 0 is createTripVariant and marks bit 1;
        // any other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                LiveData tripsData = (LiveData)object;
                boolean changed = false;

                boolean updated = false;
                // LiveData changes arrive with field id 0.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 2L;
                        updated = true;
                    }
                }

                changed = updated;

                return changed;
            }
        } else {
            MutableLiveData variantData = (MutableLiveData)object;
            boolean changed = false;

            boolean updated = false;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 1L;
                    updated = true;
                }
            }

            changed = updated;

            return changed;
        }

    }

    @Override
    public final void setViewModel(TripViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 makes the next pass move both registrations to the new model's LiveData.
            dirtyFlags |= 4L;
        }

        // 107 is the property id announced for viewModel.
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the view model is set only through setViewModel.
        return false;
    }
}
