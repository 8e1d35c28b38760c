package okhttp3.internal.http1;

import java.io.IOException;

import okio.BufferedSource;

import okhttp3.Headers;

/**
 * Reads header lines from a source until an empty line, passing the remaining byte limit to
 * each read.
 */
public final class HeadersReader {

  public final BufferedSource b;
  public long a;

  public HeadersReader(BufferedSource source) {
    this.b = source;
    // 256 KiB
    a = 262144;
  }

  /**
   * Reads lines until an empty line and returns them as headers. The length of each line read is
   * subtracted from the remaining limit.
   */
  public final Headers a() throws IOException {
    Headers.Builder headers = new Headers.Builder();
    for (; ; ) {
      String line = b.readUtf8LineStrict(a);
      // The limit shrinks by each line's length, so it bounds all header lines together rather
      // than each line.
      a -= line.length();
      // The empty line ends the headers and is not added.
      if (line.length() == 0) break;
      headers.addLenient$okhttp(line);
    }
    return headers.build();
  }
}
