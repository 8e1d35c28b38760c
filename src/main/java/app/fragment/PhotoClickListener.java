/*
 * Removes one photo from PhotoAdapter when its remove view is clicked, and animates that row out.
 */
package app.fragment;

import android.net.Uri;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.exploring.PhotoAdapter;

// Split out of ActionClickListener (case 6), moved word for word.
public final class PhotoClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public PhotoClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        PhotoAdapter photoAdapter = (PhotoAdapter) this.f$0;
        Uri uri = (Uri) this.f$1;
        Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(uri, "$uri");
        // The index is read before removal. If the uri was not in the list, remove returns false
        // and no row is notified.
        int indexOf = photoAdapter.uris.indexOf(uri);
        if (photoAdapter.uris.remove(uri)) {
            photoAdapter.notifyItemRemoved(indexOf);
            return;
        }
        return;
    }
}
