package app.networktest.ui

import android.os.SystemClock
import n_.b00
import n_.i00
import buffer.f__2
import buffer.g__2
import buffer.k_
import buffer.u_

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
            sink = u_(ProgressForwardingSink(writer, this))
        }
        delegate.writeTo(sink!!)
        sink!!.flush()
    }

    // Counts the bytes passed on to the wrapped sink.
    private class ProgressForwardingSink(
        writer: g__2,
        private val body: ProgressRequestBody
    ) : k_(writer) {

        override fun a_(source: f__2, byteCount: Long) {
            b_.a_(source, byteCount)
            body.bytesWritten += byteCount
        }
    }
}
