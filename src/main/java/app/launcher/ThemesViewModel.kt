package app.launcher

import androidx.lifecycle.ViewModel

/** Keeps the themes screen's snapped item across activity re-creation; -1 when none was saved. */
class ThemesViewModel : ViewModel() {
    var selectedIndex: Int = -1
}
