/*
 * Binds a paragraph card made of a heading and body text, a speaker button, a progress bar and an
 * action button, driven by four inputs: paragraph, loading, title and visible. Each typed setter
 * stores its value, ORs one dirty bit under the object lock and asks for a rebind. executeBindings
 * later snapshots and clears those bits, derives text, visibility and icon values, and writes to a
 * view only when a bit that view depends on is set. Several setter calls made before the rebind
 * runs therefore merge into a single pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.util.Paragraph;

public final class ParagraphBindingImpl extends ParagraphBinding {

    /**
     * Holds the pending change bits. The -1 start value lasts only until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the root and 1 to 5 for the child views. Both extra arguments are null,
        // so every view is found by its layout tag rather than by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
                (TextView) bindings[5],
                (ProgressBar) bindings[4],
                (ImageButton) bindings[2],
                (TextView) bindings[1],
                (Button) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tags served only to locate views during mapBindings, so they are cleared now
        // that the fields hold the references.
        headingText.setTag(null);
        progressBar.setTag(null);
        closeButton.setTag(null);
        bodyText.setTag(null);
        actionButton.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the initial refresh bit, so the first executeBindings fills every view even though
        // no setter has run yet.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing them, which drops any pending input bits. Nothing is
     * lost, because 0x10 alone satisfies every view mask (0x11, 0x12, 0x17 and 0x18).
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the initial refresh. The other bits are 1 for paragraph, 2 for loading,
            // 4 for title and 8 for visible. Each view's mask ORs its inputs with 0x10; for
            // example, 0x17 covers the action button.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // 48 is the property id reported to listeners for title. Each of the other setters reports
        // its own id: 63, 82 and 101.
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setParagraph(Paragraph paragraph) {
        this.paragraph = paragraph;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A reported field change never marks anything dirty here. Only the four setters and
        // invalidateAll set bits.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits this pass adds to its local copy, 0x20 and up, only steer the rest of the pass.
        // None of them are written back to mDirtyFlags.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read after the flags are cleared. A setter that runs during this pass sets
        // its bit again, so its value is applied on the next pass at the latest.
        Paragraph paragraph = this.paragraph;
        Boolean jIsTranslating = this.loading;
        String jTitleInput = this.title;
        Boolean jIsActive = this.visible;
        long dirtyParagraph = dirtyFlags & 0x11L;
        int jIsSpeakableVisibleGone;
        String lParagraphTitle;
        String lParagraphText;
        if (dirtyParagraph != 0) {
            boolean jIsSpeakableBoolean;
            // A null paragraph reads as not speakable and, further down, as untranslated.
            if (paragraph != null) {
                jIsSpeakableBoolean = paragraph.getSpeakable();
                lParagraphTitle = paragraph.getTitle();
                lParagraphText = paragraph.getText();
            } else {
                jIsSpeakableBoolean = false;
                lParagraphTitle = null;
                lParagraphText = null;
            }

            if (dirtyParagraph != 0) {
                if (jIsSpeakableBoolean) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // The speaker button is GONE for non-speakable paragraphs, which frees its space.
            jIsSpeakableVisibleGone = jIsSpeakableBoolean ? View.VISIBLE : View.GONE;
        } else {
            // These placeholders are never written to a view, because the write at the end uses
            // the same 0x11 mask that skipped this branch.
            jIsSpeakableVisibleGone = 0;
            lParagraphText = null;
            lParagraphTitle = null;
        }
        long dirtyLoading = dirtyFlags & 0x12L;
        int jTranslatingIsActiveSetup;
        if (dirtyLoading != 0) {
            // safeUnbox turns a null loading value into false, so an unset loading input hides the
            // progress bar with GONE.
            boolean jIsActiveVisibleGone = ViewDataBinding.safeUnbox(jIsTranslating);

            if (dirtyLoading != 0) {
                if (jIsActiveVisibleGone) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            jTranslatingIsActiveSetup = jIsActiveVisibleGone ? View.VISIBLE : View.GONE;
        } else {
            jTranslatingIsActiveSetup = 0;
        }

        // The title mask includes the paragraph and loading bits because the action button depends
        // on all three.
        long dirtyTitle = dirtyFlags & 0x17L;
        boolean hasModelsParagraphBool;
        if (dirtyTitle != 0) {
            // Only whether a title is set matters here. This binding never displays the title text
            // itself.
            hasModelsParagraphBool = jTitleInput != null;

            if (dirtyTitle != 0) {
                if (hasModelsParagraphBool) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hasModelsParagraphBool = false;
        }
        long dirtyVisible = dirtyFlags & 0x18L;
        Drawable jDrawableImage;
        if (dirtyVisible != 0) {
            // The visible input only swaps the button icon: ic_stop when r(mVisible) is true and
            // ic_speaker_24 otherwise. It never changes the button's visibility.
            boolean hasModelsParagraph2 = ViewDataBinding.safeUnbox(jIsActive);
            if (dirtyVisible != 0) {
                if (hasModelsParagraph2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            Context context;
            int jCloseImageViewSrc;
            if (hasModelsParagraph2) {
                context = this.closeButton.getContext();
                jCloseImageViewSrc = R.drawable.ic_stop;
            } else {
                context = this.closeButton.getContext();
                jCloseImageViewSrc = R.drawable.ic_speaker_24;
            }
            // The drawable is resolved with the speaker button's own context, so it follows that
            // view's theme.
            jDrawableImage = androidx.core.content.ContextCompat.getDrawable(context, jCloseImageViewSrc);
        } else {
            jDrawableImage = null;
        }
        boolean jCloseClickIsActive;
        // Translation status is read only when a title is set (bit 0x400). With no title, the
        // action button stays hidden whatever the paragraph says.
        if ((dirtyFlags & 0x400L) != 0) {
            // Example: title "Intro" and a paragraph with translated false. The title makes bit
            // 0x400 set, so this yields true, and bit 0x10000 then follows below. A null paragraph
            // also yields true here.
            jCloseClickIsActive = !(paragraph != null ? paragraph.getTranslated() : false);
        } else {
            jCloseClickIsActive = false;
        }
        long dirtyTranslated = dirtyFlags & 0x17L;
        if (dirtyTranslated != 0) {
            if (!hasModelsParagraphBool) {
                jCloseClickIsActive = false;
            }

            if (dirtyTranslated != 0) {
                if (jCloseClickIsActive) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            jCloseClickIsActive = false;
        }
        boolean jInputBoolean;
        // The progress bar needs r(mLoading) to be true and the action button needs it false, so
        // the two are never both VISIBLE.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean jTranslatingIsActive = ViewDataBinding.safeUnbox(jIsTranslating);
            if ((dirtyFlags & 0x12L) != 0) {
                if (jTranslatingIsActive) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Continuing the example: loading false gives true, and the action button becomes
            // VISIBLE. Loading true gives false and the button turns INVISIBLE. A null loading
            // value unboxes to false and leaves the button VISIBLE.
            jInputBoolean = !jTranslatingIsActive;
        } else {
            jInputBoolean = false;
        }
        long dirtyAction = dirtyFlags & 0x17L;
        int jItemLabelVisibleVisibility;
        if (dirtyAction != 0) {
            if (!jCloseClickIsActive) {
                jInputBoolean = false;
            }
            if (dirtyAction != 0) {
                if (jInputBoolean) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // shown only with a title, an untranslated paragraph and no translation running
            jItemLabelVisibleVisibility = jInputBoolean ? View.VISIBLE : View.INVISIBLE;
        } else {
            jItemLabelVisibleVisibility = 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // headingText shows the paragraph's text and bodyText its title; the field names do
            // not match what they display.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, lParagraphText);
            // The speaker button's visibility follows only the paragraph. Its icon is set
            // separately by the 0x18 block below, so a change to visible alone never brings back a
            // GONE button.
            this.closeButton.setVisibility(jIsSpeakableVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, lParagraphTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.progressBar.setVisibility(jTranslatingIsActiveSetup);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on a visible change even while the button is GONE, so the icon is already right
            // when a speakable paragraph later shows the button.
            this.closeButton.setImageDrawable(jDrawableImage);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // INVISIBLE rather than GONE keeps the action button's space in the layout while it is
            // hidden.
            this.actionButton.setVisibility(jItemLabelVisibleVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
