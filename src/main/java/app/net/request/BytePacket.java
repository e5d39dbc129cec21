package app.net.request;

public class BytePacket {

  public final byte type;
  public final byte[] data;

  public BytePacket(byte type, byte[] data) {
    this.type = type;
    // The array is kept by reference, so later changes to it show through.
    this.data = data;
  }

  @Override public String toString() {
    return "";
  }
}
