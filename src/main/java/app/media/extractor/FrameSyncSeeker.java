/*
 * Seeks in a FLAC stream by binary search over byte offsets, with sample numbers serving as the
 * timestamps searched for. The constructor gives BinarySearchSeeker the stream's bounds and a
 * bytes-per-frame estimate, and the inner FrameTimestampSeeker answers each probe by finding frame
 * headers near a byte position and reading their sample numbers. scanForFrame is the shared step:
 * it moves the input's peek position to the next parseable header and reports that frame's first
 * sample, or totalSamples when it runs out of input.
 */
package app.media.extractor;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacStreamMetadata;

import java.io.IOException;
import java.util.Objects;

public final class FrameSyncSeeker extends BinarySearchSeeker {
   public FrameSyncSeeker(FlacStreamMetadata streamInfo, int syncCode, long firstFramePosition, long inputLength) {
      // The method reference turns a seek time into a target sample; the search spans samples 0 to
      // totalSamples over bytes from the first frame to the input's end. Example estimates: frame
      // sizes 2000 to 8000 give (8000 + 2000) / 2 + 1 = 5001; with no frame sizes, a fixed
      // 4608-sample block, 2 channels and 16 bits give 4608 * 2 * 16 / 8 + 64 = 18496, and unequal
      // block sizes use 4096 samples instead.
      super(Objects.requireNonNull(streamInfo)::getSampleNumber,
            new FrameTimestampSeeker(streamInfo, syncCode),
            streamInfo.getDurationUs(),
            0L,
            streamInfo.totalSamples,
            firstFramePosition,
            inputLength,
            // Approximate bytes per frame, from the frame sizes if known, else from the block size.
            streamInfo.maxFrameSize > 0
                  ? ((long) streamInfo.maxFrameSize + streamInfo.minFrameSize) / 2L + 1L
                  : (streamInfo.minBlockSizeSamples == streamInfo.maxBlockSizeSamples && streamInfo.minBlockSizeSamples > 0 ? streamInfo.minBlockSizeSamples : 4096L) * streamInfo.channels * streamInfo.bitsPerSample / 8L + 64L,
            Math.max(6, streamInfo.minFrameSize));
   }

   /**
    * Answers one probe of the binary search, holding the metadata, the expected sync code and one
    * sample-number holder reused by every header parse.
    */
   public static final class FrameTimestampSeeker implements BinarySearchSeeker.TimestampSeeker {
      public final FlacStreamMetadata streamInfo;
      public final int syncCode;
      /**
       * Each successful parse overwrites it, and scanForFrame reads it straight after.
       */
      public final FlacFrameReader.SampleNumberHolder frameHeader;

      @Override
      public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
         // The read position, returned with an overestimated result as the point to search before.
         long startPos = input.getPosition();
         long timestamp = this.scanForFrame(input);
         // scanForFrame leaves the peek position at the start of the frame it found, so this is
         // that first frame's byte offset.
         long nextFramePos = input.getPeekPosition();
         // Skips at least the smallest possible frame so the second scan cannot find the same
         // header again.
         input.advancePeekPosition(Math.max(6, this.streamInfo.minFrameSize));
         long nextFrameTimestamp = this.scanForFrame(input);
         long postNextFramePos = input.getPeekPosition();
         // Example with target 10000: frames at samples 8192 and 12288 give targetFound at the
         // first frame's offset; 4096 and 8192 give underestimated from the second frame; 12288
         // and 16384 give overestimated back at startPos.
         return timestamp <= targetTimestamp && nextFrameTimestamp > targetTimestamp ? BinarySearchSeeker.TimestampSearchResult.targetFoundResult(nextFramePos) : (nextFrameTimestamp <= targetTimestamp ? BinarySearchSeeker.TimestampSearchResult.underestimatedResult(nextFrameTimestamp, postNextFramePos) : BinarySearchSeeker.TimestampSearchResult.overestimatedResult(timestamp, startPos));
      }

      // Peeks forward one byte at a time until a frame header with the sync code parses.
      public final long scanForFrame(ExtractorInput input) throws IOException {
         // Stops 6 bytes short of the end, leaving room for the sync bytes and more of a header at
         // every candidate.
         while(input.getPeekPosition() < input.getLength() - 6L) {
            long frameStart = input.getPeekPosition();
            byte[] syncBytes = new byte[2];
            boolean frameFound = false;
            input.peekFully(syncBytes, 0, 2);
            // Joins the two bytes big-endian, e.g. 0x12 then 0x34 give 0x1234; only on a match is
            // a full header read.
            if (((syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff) == this.syncCode) {
               // Room for the 2 sync bytes copied in plus up to 14 peeked after them.
               ParsableByteArray header = new ParsableByteArray(16);
               System.arraycopy(syncBytes, 0, header.getData(), 0, 2);
               byte[] headerData = header.getData();
               int bytesRead = 0;
               // peek may return fewer bytes than asked, so it loops; -1 means the input ended and
               // parsing uses what was read.
               while (bytesRead < 14) {
                  int count = input.peek(headerData, 2 + bytesRead, 14 - bytesRead);
                  if (count == -1) {
                     break;
                  }
                  bytesRead += count;
               }
               header.setLimit(bytesRead);
               // Resetting and re-advancing returns the peek position to frameStart however many
               // bytes were peeked, so the next step starts from this candidate.
               input.resetPeekPosition();
               input.advancePeekPosition((int) (frameStart - input.getPosition()));
               frameFound = FlacFrameReader.checkAndReadFrameHeader(header, this.streamInfo, this.syncCode, this.frameHeader);
            } else {
               input.resetPeekPosition();
               input.advancePeekPosition((int) (frameStart - input.getPosition()));
            }

            // On success the peek position stays at frameStart, which searchForTimestamp reads as
            // the frame's offset.
            if (frameFound) {
               break;
            }
            // A failed candidate moves on by just one byte, so a header starting at any offset is
            // found.
            input.advancePeekPosition(1);
         }

         // Past the scan limit, the scan moves to the end and returns streamInfo.totalSamples.
         if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return this.streamInfo.totalSamples;
         }

         // Filled by the successful parse in checkAndReadFrameHeader.
         return this.frameHeader.sampleNumber;
      }

      public FrameTimestampSeeker(FlacStreamMetadata streamInfo, int syncCode) {
         super();
         this.streamInfo = streamInfo;
         this.syncCode = syncCode;
         this.frameHeader = new FlacFrameReader.SampleNumberHolder();
      }
   }
}
