package app.launcher

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Repeats a call that failed with an IOException, up to [maxRetries] more times. */
class RetryInterceptor(private val maxRetries: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt >= maxRetries) throw e
                attempt++
            }
        }
    }
}
