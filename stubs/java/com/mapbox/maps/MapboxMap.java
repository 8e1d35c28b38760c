// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
// Keeps the camera (clamped to the bounds' zoom range) and the loaded style; projects with Web
// Mercator on 512-pixel tiles over the view's size. No style data is rendered, so feature queries
// answer with an empty list.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Point;
import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {
    private static final double TILE_SIZE = 512.0;
    private final MapView view;
    private Point center = Point.fromLngLat(0.0, 0.0);
    private EdgeInsets padding = new EdgeInsets(0.0, 0.0, 0.0, 0.0);
    private double zoom;
    private double bearing;
    private double pitch;
    private double minZoom = 0.0;
    private double maxZoom = 22.0;
    private Style style;

    MapboxMap(MapView view) { this.view = view; }

    public CameraState getCameraState() { return new CameraState(center, padding, zoom, bearing, pitch); }

    public void setCamera(CameraOptions options) {
        if (options.getCenter() != null) center = options.getCenter();
        if (options.getPadding() != null) padding = options.getPadding();
        if (options.getZoom() != null) zoom = options.getZoom();
        if (options.getBearing() != null) bearing = options.getBearing();
        if (options.getPitch() != null) pitch = options.getPitch();
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    public void setBounds(CameraBoundsOptions options) {
        if (options.getMinZoom() != null) minZoom = options.getMinZoom();
        if (options.getMaxZoom() != null) maxZoom = options.getMaxZoom();
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    public Style getStyle() { return style; }

    /**
     * Sets the style at once, where the SDK loads it asynchronously and getStyle stays null until
     * loading ends.
     */
    public void loadStyleUri(String styleUri) { style = new Style(styleUri); }

    private double width() { return view.getWidth() > 0 ? view.getWidth() : TILE_SIZE; }

    private double height() { return view.getHeight() > 0 ? view.getHeight() : TILE_SIZE; }

    private static double projectX(Point p) { return (p.longitude() + 180.0) / 360.0; }

    private static double projectY(Point p) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, p.latitude())));
        return (1.0 - Math.log(Math.tan(lat) + 1.0 / Math.cos(lat)) / Math.PI) / 2.0;
    }

    /**
     * Ignores bearing and pitch, unlike the SDK; at zoom 0 on a 512-pixel view, a point 90 degrees
     * east of the centre lands 0.25 * 512 = 128 pixels right of the middle.
     */
    public ScreenCoordinate pixelForCoordinate(Point point) {
        double world = TILE_SIZE * Math.pow(2.0, zoom);
        return new ScreenCoordinate(width() / 2.0 + (projectX(point) - projectX(center)) * world,
                height() / 2.0 + (projectY(point) - projectY(center)) * world);
    }

    /** The area the view shows with the given camera (its centre and zoom, else the current ones). */
    public CoordinateBounds coordinateBoundsForCamera(CameraOptions camera) {
        Point c = camera.getCenter() != null ? camera.getCenter() : center;
        double z = camera.getZoom() != null ? camera.getZoom() : zoom;
        double world = TILE_SIZE * Math.pow(2.0, z);
        double dx = width() / 2.0 / world, dy = height() / 2.0 / world;
        return new CoordinateBounds(unproject(projectX(c) - dx, projectY(c) + dy),
                unproject(projectX(c) + dx, projectY(c) - dy));
    }

    private static Point unproject(double x, double y) {
        double lng = Math.max(-180.0, Math.min(180.0, x * 360.0 - 180.0));
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y))));
        return Point.fromLngLat(lng, lat);
    }

    public CameraOptions cameraForCoordinates(List<Point> coordinates, EdgeInsets padding) {
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Point p : coordinates) {
            minX = Math.min(minX, projectX(p));
            maxX = Math.max(maxX, projectX(p));
            minY = Math.min(minY, projectY(p));
            maxY = Math.max(maxY, projectY(p));
        }
        if (coordinates.isEmpty()) return new CameraOptions.Builder().padding(padding).build();
        double w = Math.max(1.0, width() - padding.getLeft() - padding.getRight());
        double h = Math.max(1.0, height() - padding.getTop() - padding.getBottom());
        double fit = Math.min(w / Math.max(maxX - minX, 1e-9), h / Math.max(maxY - minY, 1e-9)) / TILE_SIZE;
        double fitZoom = Math.max(minZoom, Math.min(maxZoom, Math.log(fit) / Math.log(2.0)));
        double cx = (minX + maxX) / 2.0;
        double cy = (minY + maxY) / 2.0;
        double lng = cx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * cy))));
        return new CameraOptions.Builder().center(Point.fromLngLat(lng, lat)).padding(padding)
                .zoom(fitZoom).bearing(0.0).pitch(0.0).build();
    }

    /**
     * Answers at once with an empty list and returns nothing, where the SDK queries rendered data
     * asynchronously and returns a Cancelable.
     */
    public void queryRenderedFeatures(RenderedQueryGeometry geometry, RenderedQueryOptions options,
                                      QueryFeaturesCallback callback) {
        callback.run(Expected.value(new ArrayList<>()));
    }

    public void querySourceFeatures(String sourceId, SourceQueryOptions options, QueryFeaturesCallback callback) {
        callback.run(Expected.value(new ArrayList<>()));
    }
}
