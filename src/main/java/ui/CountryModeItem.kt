package ui

/**
 * An entry of the country-mode dialog: the way the map colours its countries, chosen from a
 * two-column grid. The list entries carry the rows their mode colours from (empty until
 * MapViewModel.setCountryMode fills them).
 */
sealed class CountryModeItem(@JvmField val label: String) {
    abstract fun toMapAction(): MapAction

    class PlainEntry : CountryModeItem("Discovered") {
        override fun toMapAction(): MapAction = MapAction.Discovery()
    }

    class ListEntry(@JvmField val list: List<*>) : CountryModeItem("Travel advice") {
        @Suppress("UNCHECKED_CAST")
        override fun toMapAction(): MapAction = MapAction.MivaTec(list as List<uk.co.dalnovan.model.mivatec.Advice>)
    }

    class SecondPlainEntry : CountryModeItem("Explore") {
        override fun toMapAction(): MapAction = MapAction.Explore()
    }

    class SecondListEntry(@JvmField val list: List<*>) : CountryModeItem("Visas") {
        @Suppress("UNCHECKED_CAST")
        override fun toMapAction(): MapAction = MapAction.Visas(list as List<uk.co.dalnovan.model.visa.Visa>)
    }

    class ThirdPlainEntry : CountryModeItem("None") {
        override fun toMapAction(): MapAction = MapAction.Default()
    }
}
