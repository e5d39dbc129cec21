package app.net.model;

import com.google.flatbuffers.Table;

public final class Label extends Table {

    /**
     * Gets name.
     *
     * @return the name
     */
    public final String getName() {
        int o = a_(4);
        return o != 0 ? b_(o + a_) : null;
    }

}
