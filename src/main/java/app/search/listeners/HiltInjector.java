package app.search.listeners;

import android.content.Context;

import uk.co.dalnovan.ui.search.SearchActivity;

public final class HiltInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBaseActivity host;

    public HiltInjector(HiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity host = this.host;
        // The injected flag makes initialization run once per host, even if the context-available
        // callback fires again.
        if (!host.injected) {
            host.injected = true;
            // host.generatedComponent() builds the activity component on first use; initialize() then runs on it.
            Initializable initializable = (Initializable) host.generatedComponent();
            // fails fast if the host is not a SearchActivity
            SearchActivity activity = (SearchActivity) host;
            initializable.initialize();
            return;
        }
    }
}
