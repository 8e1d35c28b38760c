package uk.co.dalnovan.ui.map

/**
 * A no-argument callback that resets the map state of the fragment it holds.
 */
internal class FragmentCallbackA(
	private val fragment: MapsFragment
) : Function0<Unit> {

	override fun invoke() {
		fragment.apply {
			resetMapState()
		}
	}
}
