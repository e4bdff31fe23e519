/*
 * Walks the SEI messages in a buffer, reading each coded type and size, and copies caption triples
 * from registered user data to every output. Any other message, or one whose triples would overrun
 * it, is skipped by jumping to its end.
 */
package q0;

import Y.ReadableBytes;
import java.util.Arrays;

/** Reads the caption data of SEI messages (ATSC A/53 user data) and writes it to outputs. */
public final class SeiReader {
  private static final int[] CAPTION_HEADER = {0xB5, 0x00, 0x31, 'G', 'A', '9', '4', 3};

  private SeiReader() {}

  public static void consume(long time, ReadableBytes data, CaptionOutput[] outputs) {
    // The last byte is the trailing bits of the unit, not a message.
    while (data.bytesLeft() > 1) {
      int type = readCoded(data);
      int size = readCoded(data);
      // end is taken before the payload is read, so every branch can skip to it.
      int end = data.position + size;
      // A truncated final message stops all further reading.
      if (size > data.bytesLeft()) {
        return;
      }
      // Payload type 4 is registered user data; the header tells caption data apart.
      if (type == 4 && size >= CAPTION_HEADER.length + 2 && isCaptionHeader(data)) {
        // cc_count is the low five bits; the em_data byte follows before the triples.
        int count = data.readUnsignedByte() & 0x1F;
        // Skips the em_data byte; for a 20-byte payload with cc_count 3, the triples take bytes 10
        // to 18.
        int start = data.position + 1;
        if (start + count * 3 <= end) {
          byte[] captions = Arrays.copyOfRange(data.data, start, start + count * 3);
          for (CaptionOutput output : outputs) {
            output.a(captions, time);
          }
        }
      }
      // Jumping to end also undoes a partial header match that consumed bytes.
      data.position = end;
    }
  }

  /** A value coded as a run of 0xFF bytes, each adding 255, and a last byte. */
  private static int readCoded(ReadableBytes data) {
    // For example, bytes 0xFF then 0x05 give 255 + 5 = 260.
    int value = 0;
    int next;
    do {
      next = data.readUnsignedByte();
      value += next;
    } while (next == 0xFF);
    return value;
  }

  private static boolean isCaptionHeader(ReadableBytes data) {
    for (int expected : CAPTION_HEADER) {
      if (data.readUnsignedByte() != expected) {
        return false;
      }
    }
    return true;
  }
}
