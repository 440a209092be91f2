/*
 * Decides how a failed composition load is reported: network and connection errors are only logged
 * as warnings, while any other failure is rethrown as an IllegalStateException.
 */
package app.launcher;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements LottieListener {

    @Override
    public final void onResult(Object arg0) {
        // The argument must be a Throwable; anything else fails here with a ClassCastException.
        Throwable it = (Throwable) arg0;
        if (it instanceof SocketException
                || it instanceof ClosedChannelException
                || it instanceof InterruptedIOException
                || it instanceof ProtocolException
                || it instanceof SSLException
                || it instanceof UnknownHostException
                || it instanceof UnknownServiceException) {
            Logger.warning("Unable to load composition.", it);
        } else {
            // Wrapping keeps the original Throwable as the cause, so its stack trace survives.
            throw new IllegalStateException("Unable to parse composition", it);
        }
    }
}
