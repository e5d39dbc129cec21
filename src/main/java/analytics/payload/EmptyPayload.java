package analytics.payload;

import app.net.request.BytePacket;

/** The key payload ReportRequest encrypts the report key with: empty. */
public final class EmptyPayload {
    public static final BytePacket EMPTY_PAYLOAD = new BytePacket((byte) 0, new byte[0]);
}
