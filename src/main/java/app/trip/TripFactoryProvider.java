package app.trip;

/**
 * Third supplier for TripViewModel in TripViewFragment. Its code matches MapFactoryProvider, and
 * it runs only when invoked.
 */
public final class TripFactoryProvider extends cast.Lambda implements functions.Function0 {
    public final androidx.fragment.app.Fragment $this_activityViewModels;

    public TripFactoryProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // functions.Function0
    public final java.lang.Object invoke() {
        return com.mapbox.maps.plugin.a_2.b(this.$this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
