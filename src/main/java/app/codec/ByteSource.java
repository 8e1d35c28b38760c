/*
 * Marker interface with no members; EventDispatcher passes instances unchanged to its sinks.
 */
package app.codec;

public interface ByteSource {}
