package ch;

import java.io.EOFException;

import kh.i_2;

import wg.t_2;

/**
 * Reads header lines from a source until an empty line, passing the remaining byte limit to
 * each read.
 */
public final class a_2 {

  public final i_2 b;
  public long a;

  public a_2(i_2 source) {
    this.b = source;
    // 256 KiB
    a = 262144;
  }

  /**
   * Reads lines until an empty line and returns them as headers. The length of each line read is
   * subtracted from the remaining limit.
   */
  public final t_2 a() throws EOFException {
    t_2.a_2 headers = new t_2.a_2();
    for (; ; ) {
      String line = b.Q(a);
      // The limit shrinks by each line's length, so it bounds all header lines together rather
      // than each line.
      a -= line.length();
      // The empty line ends the headers and is not added.
      if (line.length() == 0) break;
      headers.b(line);
    }
    return headers.d();
  }
}
