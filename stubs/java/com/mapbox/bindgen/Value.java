// Stand-in for the Mapbox Maps SDK's com.mapbox.bindgen.Value (the SDK is not served here):
// holds the plain value it was made from.
package com.mapbox.bindgen;

public class Value {
    private final Object contents;

    public Value(long value) { this.contents = value; }

    public Value(String value) { this.contents = value; }

    protected Value(Object value) { this.contents = value; }

    public Object getContents() { return contents; }

    @Override
    public String toString() { return String.valueOf(contents); }
}
