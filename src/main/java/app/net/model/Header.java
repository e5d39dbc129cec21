package app.net.model;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Header extends Table {

    public static int addValue(FlatBufferBuilder builder, int value) {
        builder.d_(1);
        builder.b_(0, value, 0);
        return builder.b_();
    }
}
