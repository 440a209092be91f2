/*
 * Parses the text field's query into a location through the weather service and stores it in the
 * shared reference. On a connection or no-results failure, it shows a matching error on the layout
 * and clears the reference.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import android.widget.EditText
import dralalio.launcher.R
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException

internal suspend fun LocationSearchCoroutine(
    text: EditText,
    location: Ref.ObjectRef<Any?>,
    service: WeatherRepository2,
    layout: TextInputLayout,
    callback: ActionCallback
) {
    val query = RegistryUtil.textOf(text)
    try {
        location.element = service.parseLocation(query)
    } catch (e: IOException) {
        layout.error = callback.context.getString(R.string.error_no_server_connection)
        location.element = null
    } catch (e: LocationLookupException) {
        layout.error = callback.context.getString(R.string.dialog_weather_location_no_results)
        location.element = null
    }

    // Refresh runs only when a non-null location was stored, so both failure paths skip it.
    if (location.element != null) {
        callback.refresh()
    }
}
