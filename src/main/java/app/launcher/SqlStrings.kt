package app.launcher

import androidx.room.util.appendPlaceholders as appendRoomPlaceholders

object SqlStrings {
    // Appends count "?" placeholders, comma separated, for an IN (...) list.
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        appendRoomPlaceholders(builder, count)
    }
}
