// Stand-in for the Mapbox Maps SDK's attribution plugin (not served here).
package com.mapbox.maps.plugin.attribution.generated

interface AttributionSettingsInterface {
  var enabled: Boolean
}
