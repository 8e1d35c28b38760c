package app.media.extractor;

import c0.b_2;

import e2.e;
import e2.o;
import e2.r_2;
import e2.u_2;

import p1.l_2;
import p1.n_2;
import p1.s_2;
import p1.v_2;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Objects;

/**
 * Seeks by searching for frames that start with the 16-bit sync code.
 */
public final class FrameSyncSeeker extends e {
   public FrameSyncSeeker(u_2 streamInfo, int syncCode, long firstFramePosition, long inputLength) {
      // Example: with d=100 and c=50, (100+50)/2+1 = 76; with d=0, a=b=0, g=2 and h=16,
      // 4096*2*16/8+64 = 16448.
      super(new b_2(Objects.requireNonNull(streamInfo), 14),
            new FrameTimestampSeeker(streamInfo, syncCode),
            streamInfo.c(),
            streamInfo.j,
            firstFramePosition,
            inputLength,
            // Approximate bytes per frame, from the frame sizes if known, else from the block size.
            streamInfo.d > 0
                  ? ((long) streamInfo.d + streamInfo.c) / 2L + 1L
                  : (streamInfo.a == streamInfo.b && streamInfo.a > 0 ? streamInfo.a : 4096L) * streamInfo.g * streamInfo.h / 8L + 64L,
            Math.max(6, streamInfo.c));
   }

   public static final class FrameTimestampSeeker implements e.f_2 {
      public final u_2 streamInfo;
      public final int syncCode;
      public final r_2.a_2 frameHeader;

      @Override
      public final e.e_2 a(o input, long targetTimestamp) throws EOFException, InterruptedIOException, p1.a_2.a_3, p1.c_2.a_2, l_2.b_2, n_2, s_2.a_2, v_2.a_2 {
         long startPos = input.getPosition();
         long timestamp = this.scanForFrame(input);
         long nextFramePos = input.e();
         // Steps at least 6 bytes past the first frame so that the second scan cannot match it
         // again.
         input.f(Math.max(6, this.streamInfo.c));
         long nextFrameTimestamp = this.scanForFrame(input);
         long postNextFramePos = input.e();
         // A target inside the first frame gives nextFramePos; otherwise the search goes on later
         // or earlier.
         return timestamp <= targetTimestamp && nextFrameTimestamp > targetTimestamp ? e.e_2.b(nextFramePos) : (nextFrameTimestamp <= targetTimestamp ? e.e_2.c(nextFrameTimestamp, postNextFramePos) : e.e_2.a(timestamp, startPos));
      }

      // Peeks forward one byte at a time until a frame header with the sync code parses.
      public final long scanForFrame(o input) throws EOFException, InterruptedIOException, p1.a_2.a_3, p1.c_2.a_2, l_2.b_2, n_2, s_2.a_2, v_2.a_2 {
         // The last 6 bytes are never scanned for a sync code.
         while(input.e() < input.a() - 6L) {
            long frameStart = input.e();
            byte[] syncBytes = new byte[2];
            boolean frameFound = false;
            input.p(syncBytes, 0, 2);
            // The two bytes are read big-endian, for example 0xFF, 0xF8 gives 0xFFF8.
            if (((syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff) == this.syncCode) {
               o1.r_2 header = new o1.r_2(16);
               System.arraycopy(syncBytes, 0, header.a, 0, 2);
               byte[] headerData = header.a;
               int bytesRead = 0;
               // Up to 14 bytes are read after the sync bytes to fill the 16-byte header; end of
               // input leaves it shorter.
               while (bytesRead < 14) {
                  int count = input.i(headerData, 2 + bytesRead, 14 - bytesRead);
                  if (count == -1) {
                     break;
                  }
                  bytesRead += count;
               }
               header.F(bytesRead);
               input.l();
               // Back to the frame start whether or not the header parses, so a miss moves on by
               // only one byte.
               input.f((int) (frameStart - input.getPosition()));
               frameFound = r_2.a(header, this.streamInfo, this.syncCode, this.frameHeader);
            } else {
               input.l();
               input.f((int) (frameStart - input.getPosition()));
            }

            if (frameFound) {
               break;
            }
            input.f(1);
         }

         // Past the scan limit, the scan moves to the end and returns streamInfo.j.
         if (input.e() >= input.a() - 6L) {
            input.f((int) (input.a() - input.e()));
            return this.streamInfo.j;
         }

         // Filled by the successful parse in r_2.a.
         return this.frameHeader.a;
      }

      public FrameTimestampSeeker(u_2 streamInfo, int syncCode) {
         super();
         this.streamInfo = streamInfo;
         this.syncCode = syncCode;
         this.frameHeader = new r_2.a_2();
      }
   }
}
