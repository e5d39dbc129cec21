/*
 * Declares a final FlatBuffers Table subclass with no members of its own.
 */
package analytics.payload;

import com.google.flatbuffers.Table;

public final class EmptyTableD extends Table {
}
