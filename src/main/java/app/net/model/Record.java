package app.net.model;

import com.google.flatbuffers.Table;

public final class Record extends Table {

    /**
     * Gets count.
     *
     * @return the count
     */
    public final int getCount() {
        int o = a_(6);
        return o != 0 ? b_.getInt(o + a_) : 0;
    }

    /**
     * Gets nested.
     *
     * @return the nested
     */
    public final Label getNested() {
        Label obj = new Label();
        int o = a_(12);
        if (o == 0) {
            return null;
        }
        int pos = o + a_;
        obj.a_ = b_.getInt(pos) + pos;
        obj.b_ = b_;
        return obj;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public final String getTitle() {
        int o = a_(4);
        return o != 0 ? b_(o + a_) : null;
    }

    /**
     * Gets note.
     *
     * @return the note
     */
    public final String getNote() {
        int o = a_(10);
        return o != 0 ? b_(o + a_) : null;
    }

}
