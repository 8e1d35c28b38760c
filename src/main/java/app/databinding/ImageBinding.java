/*
 * Exposes one ImageView; the two-argument constructor leaves imageView null, and since the field
 * is not final it can be assigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public ImageView imageView;

    public ImageBinding(Object object, View view) {
        super(object, view, 0);
    }

    public ImageBinding(Object object, View view, ImageView imageView) {
        super(object, view, 0);
        this.imageView = imageView;
    }
}
