package app.dashboard.ui;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment;

// Opens the tapped image in the fullscreen viewer.
public final class ImageUrlHandler extends cg.k_2 implements bg.l_2 {
    public final ExplorationFragment fragment;

    public ImageUrlHandler(ExplorationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        b0.j_2.k(url, "url");
        // The URL is bundled under the key "imgUrl", so the destination must read that same key.
        c8.h_2.q(this.fragment).m(R.id.nav_fullscreen_img_fragment, k0.d_2.a(new qf.f_2<>("imgUrl", url)), null);
        return qf.l_2.a;
    }
}
