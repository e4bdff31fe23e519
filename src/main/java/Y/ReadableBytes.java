/*
 * Wraps a byte array with a cursor that starts at 0. Reads move the cursor forward and bytesLeft
 * counts what remains; for example, ten bytes with position 4 leaves 6.
 */
package Y;

/** Bytes with a read position. */
public final class ReadableBytes {
  public final byte[] data;
  public int position;

  public ReadableBytes(byte[] data) {
    this.data = data;
  }

  public int bytesLeft() {
    return data.length - position;
  }

  public int readUnsignedByte() {
    // Masking with 0xFF turns a stored -1 into 255; reading past the end throws
    // ArrayIndexOutOfBoundsException.
    return data[position++] & 0xFF;
  }
}
