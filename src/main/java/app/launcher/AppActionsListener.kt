package app.launcher

import android.os.Bundle
import android.view.View

/**
 * What items are handed to start an app; AppActions implements it and is bound under this key.
 */
interface AppActionsListener {

    fun startAppFromView(app: ComponentIcon, v: View?, viewType: ItemViewType, bundle: Bundle?, page: Int)
}
