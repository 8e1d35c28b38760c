/*
 * Keeps one ImageView plus caption and subcaption strings that a subclass sets through the
 * abstract setters. It observes no fields, so the captions change only when those setters run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCaptionBinding extends ViewDataBinding {
    public final ImageView imageView;
    public String mCaption;
    public String mSubCaption;

    public abstract void setCaption(String str);

    public abstract void setSubCaption(String str);

    public ImageCaptionBinding(Object _bindingComponent, View _root, ImageView imageView2) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView2;
    }
}
