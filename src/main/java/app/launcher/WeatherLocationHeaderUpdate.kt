/*
 * Finds the device location, fetches a forecast for it and shows the result in a sheet dialog's
 * header, then closes the dialog. update first prepares the sheet controller, then picks a
 * location source from checkPermission and the test build flag. If no location is found, the
 * dialog is dismissed silently, shows an error in the header, or hands the error to the message
 * presenter. On success the forecast is fetched on the IO dispatcher and saved with useAddress,
 * and the header fades from the Lottie animation to the address text.
 */
package app.launcher

import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.ResolvableApiException
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Updates the dialog header by showing the user address, then dismisses the dialog.
 */
internal class WeatherLocationHeaderUpdate(
    private val checkPermission: Boolean,
    private val dependencies: WeatherRepository2,
    private val contextRef: WeakReference<*>,
    private val viewUpdater: DialogBuilder,
    private val useAddress: Boolean
) {

    /**
     * View work happens after each suspension, so the caller must run this on a dispatcher allowed
     * to touch these views.
     */
    suspend fun update(host: SimpleSheetDialog, container: View) {
        (host.controller as SheetController).prepare()

        val animationView = container.findViewById<LottieAnimationView>(R.id.animation_view)
        val headerTextView = container.findViewById<TextView>(R.id.header_text_view)

        val location =
            try {
                when (checkPermission) {
                    true ->
                        (dependencies.forecastRepository as ForecastRepositoryImpl)
                            .getCurrentLocation(contextRef)

                    false ->
                        when (BuildConfig.IS_TEST_BL) {
                            true -> (dependencies.forecastRepository as ForecastRepositoryImpl).getLocationFromManager()
                            // Neither catch below handles SwitchCaseException, so it leaves update
                            // and the dialog stays open.
                            false -> throw SwitchCaseException(false)
                        }
                }
            } catch (e: ExpectedNoLocationException) {
                // the user can resolve this himself, so no message is shown
                if (e.error is ResolvableApiException) {
                    host.dismiss()
                    return
                }
                val message = host.context.getString(R.string.error_no_location)

                // Lets the animation play another 600 ms before the 250 ms fade starts.
                delay(600L)

                animationView.animate()
                    .alpha(0f)
                    .setInterpolator(AnimationInterpolators.decelerate)
                    .setDuration(250L)
                    .awaitEnd()

                // Set only after the fade ends, so the fade stays visible.
                animationView.visibility = View.GONE
                // stops the Lottie animation
                animationView.zqrjGIOMa8ig44nTWechDDdrV8P = false
                animationView.Zn00THlJRT7VeskLutaed.QqXuOucJegExM3pFFewVny7k8()
                headerTextView.text = message
                (viewUpdater.headerController as HeaderController).setContentView(headerTextView, false)
                headerTextView.animate()
                    .alpha(1f)
                    .setInterpolator(AnimationInterpolators.accelerate)
                    .setDuration(300L)
                    .awaitEnd()

                delay(2000L)
                host.dismiss()
                return
            } catch (e: NoLocationException) {
                // Unlike the other endings, this path neither dismisses the dialog nor hides the
                // animation.
                val message = host.context.getString(R.string.error_no_location)
                (dependencies.messages as MessagePresenter).setMessageWithLearnMore(message, e)
                return
            }

        // Only the fetch runs on IO, and execution comes back to the caller's dispatcher for the
        // view updates below.
        val forecast = withContext(Dispatchers.IO) {
            fetchForecast(dependencies,location)
        }
        (dependencies.preferences as WeatherPreferences).saveLocation(forecast,useAddress)

        // Falls back to forecast.name() when the forecast has no address.
        val addressText = forecast.address?.let { ResultUtils.formatAddress(it) } ?: forecast.name()

        delay(600L)

        animationView.animate()
            .alpha(0f)
            .setInterpolator(AnimationInterpolators.decelerate)
            .setDuration(250L)
            .awaitEnd()

        animationView.visibility = View.GONE
        // stops the Lottie animation
        animationView.zqrjGIOMa8ig44nTWechDDdrV8P = false
        animationView.Zn00THlJRT7VeskLutaed.QqXuOucJegExM3pFFewVny7k8()
        headerTextView.text = addressText
        (viewUpdater.headerController as HeaderController).setContentView(headerTextView, true)
        headerTextView.animate()
            .alpha(1f)
            .setInterpolator(AnimationInterpolators.accelerate)
            .setDuration(300L)
            .awaitEnd()

        // Both header endings wait 600 + 250 + 300 + 2000 = 3150 ms of delays and fades before
        // dismissing.
        delay(2000L)
        host.dismiss()
    }
}
