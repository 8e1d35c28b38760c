/*
 * DEFAULT_LEVEL is 0. Loading the class also fetches its named Logger.
 */
package app.codec;

import java.util.logging.Logger;

public final class LoggerHolder
{
  public static final int DEFAULT_LEVEL;

  static
  {
    DEFAULT_LEVEL = 0;
    Logger.getLogger(LoggerHolder.class.getName());
  }
}
