package app.net.model.io;

import app.StringDecoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public class XorOutputStream extends OutputStream {

    public byte[] buffer;
    public int count;
    public byte key;

    public XorOutputStream(int size, byte key) {
        if (size < 0) {
            throw new IllegalArgumentException(StringDecoder.decode("").concat(String.valueOf(size)));
        }
        buffer = new byte[size];
        this.key = key;
    }

    // Doubles the buffer as needed, capped near the largest array size.
    public final void ensureCapacity(int minCapacity) {
        if (minCapacity - buffer.length > 0) {
            int oldCapacity = buffer.length;
            int newCapacity = oldCapacity << 1;
            if (newCapacity - minCapacity < 0)
                newCapacity = minCapacity;
            if (newCapacity - 2147483639 > 0) {
                if (minCapacity < 0)
                    throw new OutOfMemoryError();
                newCapacity = minCapacity > 2147483639 ? Integer.MAX_VALUE : 2147483639;
            }
            buffer = Arrays.copyOf(buffer, newCapacity);
        }
    }

    @Override
    public void write(int oneByte) {
        ensureCapacity(count + 1);
        buffer[count] = (byte) (oneByte ^ key);
        count += 1;
    }

    @Override
    public synchronized void write(byte[] bytes, int offset, int length) {
        if ((offset < 0) || (offset > bytes.length) || (length < 0) ||
                ((offset + length) - bytes.length > 0)) {
            throw new IndexOutOfBoundsException();
        }
        ensureCapacity(count + length);
        for (int i = offset; i < offset + length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key);
        }
        System.arraycopy(bytes, offset, buffer, count, length);
        count += length;
    }

    public synchronized byte[] toByteArray() {
        return Arrays.copyOf(buffer, count);
    }

    /**
     * Closing has no effect.
     */
    @Override
    public void close() throws IOException {
    }

    @Override
    public synchronized String toString() {
        return new String(buffer, 0, count);
    }
}
