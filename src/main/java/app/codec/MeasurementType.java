/*
 * Measurement kinds. getNumber returns each constant's value, 0 through 3, which equals its
 * ordinal.
 */
package app.codec;

public enum MeasurementType
  implements MigrationImpl
{
  TYPE_UNKNOWN(0),
  TYPE_THIN(1),
  TYPE_THICK(2),
  TYPE_GMV(3);
  
  public final int value;
  
  private MeasurementType(int value)
  {
    this.value = value;
  }
  
  @Override
  public final int getNumber()
  {
    return value;
  }
}
