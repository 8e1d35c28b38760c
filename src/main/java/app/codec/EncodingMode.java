/*
 * Three constants whose ordinal() values are 0, 1 and 2, in declared order.
 */
package app.codec;

public enum EncodingMode
{
  DEFAULT,
  SIGNED,
  FIXED;

  private EncodingMode() {}
}
