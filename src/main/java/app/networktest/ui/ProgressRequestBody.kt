package app.networktest.ui

import android.os.SystemClock
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class ProgressRequestBody(private val delegate: RequestBody) : RequestBody() {
    @Volatile
    var bytesWritten = 0L

    @Volatile
    var startTimeMs: Long? = null

    private var sink: BufferedSink? = null

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(writer: BufferedSink) {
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
        writer: BufferedSink,
        private val body: ProgressRequestBody
    ) : ForwardingSink(writer) {

        override fun write(source: Buffer, byteCount: Long) {
            delegate.write(source, byteCount)
            body.bytesWritten += byteCount
        }
    }
}
