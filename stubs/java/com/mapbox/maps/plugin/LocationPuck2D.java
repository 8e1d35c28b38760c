// Stand-in for the Mapbox Maps SDK (com.mapbox.maps.plugin, not served here): the puck's images
// and scale are kept, nothing is drawn.
package com.mapbox.maps.plugin;

import android.graphics.drawable.Drawable;

public final class LocationPuck2D extends LocationPuck {
    private Drawable topImage;
    private String scaleExpression;

    public Drawable getTopImage() { return topImage; }

    public void setTopImage(Drawable topImage) { this.topImage = topImage; }

    public String getScaleExpression() { return scaleExpression; }

    public void setScaleExpression(String scaleExpression) { this.scaleExpression = scaleExpression; }
}
