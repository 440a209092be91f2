package app.launcher

import android.view.View

/** What a click on a sheet row ([IconEntry.event]) does; [view] is the clicked row. */
fun interface IconAction {
    fun perform(view: View)
}
