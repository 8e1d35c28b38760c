package ui

import uk.co.dalnovan.model.mivatec.Advice
import uk.co.dalnovan.model.visa.Visa

/**
 * How the map colours its countries. Advice and visa modes carry the rows they colour from; an
 * empty list is filled by MapViewModel.setCountryMode before the mode is published.
 */
sealed class MapAction {
    class Default : MapAction()
    class Explore : MapAction()
    class SearchHere : MapAction()
    class ClearCountry : MapAction()
    class Fill : MapAction()
    class NoFill : MapAction()
    class HiddenFill : MapAction()
    class Countries : MapAction()
    class Discovery : MapAction()
    class CountryMode(@JvmField val list: List<*>) : MapAction()
    class MivaTec(@JvmField var list: List<Advice>) : MapAction()
    class Visas(@JvmField var list: List<Visa>) : MapAction()
}
