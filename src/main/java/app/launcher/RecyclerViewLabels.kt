package app.launcher

import androidx.recyclerview.widget.RecyclerView

/**
 * The label RecyclerView adds to its own error messages (its exceptionLabel, which is not public):
 * the view, its adapter, its layout manager and its context.
 */
fun RecyclerView.exceptionLabel(): String =
    " " + toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context
