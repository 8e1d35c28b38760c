/*
 * Holds the views of a paragraph panel (a heading, body text, progress bar, close button and
 * action button). It also holds the four values a subclass binds into them: the paragraph, a
 * title, and loading and visible flags. Each value stays null until its abstract setter is called,
 * and each setter is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.util.Paragraph;

public abstract class ParagraphBinding extends ViewDataBinding {
   public final Button actionButton;
   public final TextView bodyText;
   public final ImageButton closeButton;
   public final TextView headingText;
   public final ProgressBar progressBar;
   public Paragraph paragraph;
   public Boolean loading;
   public Boolean visible;
   public String title;
   public static final int inflateFlag = 0;

   public ParagraphBinding(Object bindingComponent, View root, TextView headingText, ProgressBar progressBar, ImageButton closeButton, TextView bodyText, Button actionButton) {
      super(bindingComponent, root, 0);
      this.headingText = headingText;
      this.progressBar = progressBar;
      this.closeButton = closeButton;
      this.bodyText = bodyText;
      this.actionButton = actionButton;
   }

   public abstract void setTitle(String title);

   public abstract void setParagraph(Paragraph paragraph);

   public abstract void setLoading(Boolean loading);

   public abstract void setVisible(Boolean visible);
}
