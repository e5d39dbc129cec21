package app.networktest.ui

import android.os.SystemClock
import okhttp3.MediaType as b00
import okhttp3.RequestBody as i00
import okio.Buffer as f__2
import okio.BufferedSink as g__2
import okio.ForwardingSink as k_
import okio.buffer

class ProgressRequestBody(private val delegate: i00) : i00() {
    @Volatile
    var bytesWritten = 0L

    @Volatile
    var startTimeMs: Long? = null

    private var sink: g__2? = null

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): b00? {
        return delegate.contentType()
    }

    override fun writeTo(writer: g__2) {
        if (startTimeMs == null) {
            startTimeMs = SystemClock.uptimeMillis()
        }
        if (sink == null) {
            sink = ProgressForwardingSink(writer, this).buffer()
        }
        delegate.writeTo(sink!!)
        sink!!.flush()
    }

    // Counts the bytes passed on to the wrapped sink.
    private class ProgressForwardingSink(
        writer: g__2,
        private val body: ProgressRequestBody
    ) : k_(writer) {

        override fun write(source: f__2, byteCount: Long) {
            delegate.write(source, byteCount)
            body.bytesWritten += byteCount
        }
    }
}
