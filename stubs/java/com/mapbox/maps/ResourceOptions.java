// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
package com.mapbox.maps;

public final class ResourceOptions {
    private final String accessToken;

    public ResourceOptions(String accessToken) { this.accessToken = accessToken; }

    public String getAccessToken() { return accessToken; }
}
