package app.net.request2;

import app.net.request.RequestSpec;
import java.io.IOException;
import n_.b00;
import n_.f00;
import n_.i00;
import app.StringDecoder;

public abstract class EmptyPostBody extends i00 implements RequestSpec {
    @Override
    public final long contentLength() {
        return -1;
    }

    @Override
    public final b00 contentType() {
        return b00.a_(StringDecoder.decode(""));
    }

    @Override
    public final void execute() {

    }

    @Override
    public final void writeTo(o_.g__2 out) throws IOException {
        // nothing to write
    }

    @Override
    public void applyTo(f00.a_ builder) {
        builder.a_("POST", this);
    }
}
