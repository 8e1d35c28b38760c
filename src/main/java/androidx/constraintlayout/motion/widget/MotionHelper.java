/*
 * A ConstraintHelper that also listens to MotionLayout transitions. It reads two boolean
 * attributes in init and stores a progress value in setProgress. When the helper has referenced
 * ids, setProgress resolves them into views of the parent; otherwise it walks the parent's
 * children. Both transition callbacks are empty.
 */
package androidx.constraintlayout.motion.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MotionHelper extends androidx.constraintlayout.widget.ConstraintHelper implements androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener {
   public boolean D;
   public boolean E;
   public float F;
   public View[] G;

   protected MotionHelper() {
      super(null);
   }

   @Override
   public final void init(AttributeSet attrs) {
      super.init(attrs);
      if (attrs != null) {
         // With null attrs no attributes are read, and both flags keep their false defaults.
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.MotionHelper);
         int indexCount = array.getIndexCount();
         for (int i = 0; i < indexCount; i++) {
            int attr = array.getIndex(i);
            if (attr == 1) {
               this.D = array.getBoolean(attr, this.D);
            } else if (attr == 0) {
               this.E = array.getBoolean(attr, this.E);
            }
         }
         // The TypedArray is recycled once every index is read and must not be touched after this.
         array.recycle();
      }
   }

   public void setProgress(float progress) {
      this.F = progress;
      int i = 0;
      if (mCount > 0) {
         // The parent must be a ConstraintLayout on this path, or the cast throws.
         ConstraintLayout parent = (ConstraintLayout) this.getParent();
         View[] views = mViews;
         // The array is reused while its length still equals mCount, and is reallocated only when
         // it is missing or the count has changed.
         if (views == null || views.length != mCount) {
            mViews = new View[mCount];
         }
         for (int index = 0; index < mCount; index++) {
            int id = mIds[index];
            mViews[index] = parent.getViewById(id);
         }
         this.G = mViews;
         for (; i < mCount; i++) {
            View view = this.G[i];
         }
      } else {
         ViewGroup container = (ViewGroup) this.getParent();
         int childCount = container.getChildCount();
         for (; i < childCount; i++) {
            boolean isHelper = container.getChildAt(i) instanceof MotionHelper;
         }
      }
   }

   /**
    * Returns the last value given to setProgress, or 0 before the first call.
    */
   public float getProgress() {
      return this.F;
   }

   @Override
   public final void a() {
   }

   @Override
   public final void b() {
   }
}
