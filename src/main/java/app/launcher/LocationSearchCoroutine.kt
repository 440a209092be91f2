package app.launcher

import android.widget.EditText
import dralalio.launcher.R
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException

internal suspend fun LocationSearchCoroutine(
    text: EditText,
    location: IconPackSource,
    service: WeatherRepository2,
    layout: TextInputLayout,
    callback: ActionCallback
) {
    val query = RegistryUtil.textOf(text)
    // Each failure sets a layout error and clears the previous location, so stale info never
    // survives a failed search.
    try {
        location.info = service.parseLocation(query)
    } catch (e: IOException) {
        layout.error = callback.context.getString(R.string.error_no_server_connection)
        location.info = null
    } catch (e: LocationLookupException) {
        layout.error = callback.context.getString(R.string.dialog_weather_location_no_results)
        location.info = null
    }

    // Refresh only after a successful parse; on error the message stays visible.
    if (location.info != null) {
        callback.refresh()
    }
}
