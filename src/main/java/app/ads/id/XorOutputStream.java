package app.ads.id;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes every byte XOR-ed with the key to the stream it wraps. */
public class XorOutputStream extends FilterOutputStream {
    public final byte key;

    public XorOutputStream(OutputStream out, byte key) {
        super(out);
        this.key = key;
    }

    @Override
    public void write(int oneByte) throws IOException {
        out.write(oneByte ^ key);
    }
}
