package app.text.helpers

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's own exceptionLabel() is package-private; the same text, built from its public parts. */
fun RecyclerView.exceptionLabel(): String = " " + toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context
