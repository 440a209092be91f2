/*
 * Builds a coroutine block that waits 800 ms, then finds the compound_button switch inside the
 * given view and checks it.
 */
package app.launcher

import android.view.View
import dralalio.launcher.R
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun checkSwitchJob(viewPager: View): suspend CoroutineScope.() -> Unit = {
    delay(800)

    val switchView = viewPager.findViewById<SwitchMaterial>(R.id.compound_button)
    switchView.setChecked(true)
}
