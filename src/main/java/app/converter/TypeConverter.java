/*
 * Minimal converter contract: report the Java type handled, which may be null.
 */
package app.converter;

public interface TypeConverter {

    Class<?> getType();
}
