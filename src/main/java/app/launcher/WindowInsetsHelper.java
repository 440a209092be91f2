/*
 * Implements many unrelated callback interfaces on top of a single impl field, which each method
 * casts to the type it needs, so the constructor used decides which methods work. The Window/View
 * constructor picks an insets implementation by SDK level, and the other constructors wrap a
 * function, a message writer or any object. The session methods work as a chain: resumeSession and
 * checkForeground decide whether a session has expired, and both can call startSession.
 * startSession updates the session timers and logs the _sid property and the _s event, plus _ssr
 * when there is a referrer. The two field-writing methods emit length-delimited and group protobuf
 * fields through a MessageWriter.
 */
package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import app.ProBanner;
import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.play_billing.zzgp;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WindowInsetsHelper implements Resolvable, ShutdownHandler, TimeSource, EventSink, ReceiverCallback, ConfigListener, MenuCallback, Provider, Lookup {
    /**
     * Its type depends on the constructor, and a method whose cast doesn't match it throws
     * ClassCastException.
     */
    public final Object impl;

    public WindowInsetsHelper(Object obj) {
        this.impl = obj;
    }

    public WindowInsetsHelper(Window window, View view) {
        ViewWrapper viewWrapper = new ViewWrapper(view);
        int i = Build.VERSION.SDK_INT;
        // Checks the newest API level first, so each device gets the highest matching
        // implementation; e.g. SDK 31 takes the API 30 branch.
        if (i >= 35) {
            this.impl = new InsetsImplApi35(window, viewWrapper);
        } else if (i >= 30) {
            this.impl = new InsetsImplApi30(window, viewWrapper);
        } else if (i >= 26) {
            this.impl = new InsetsImplApi26(window, viewWrapper);
        } else if (i >= 23) {
            this.impl = new InsetsImplApi23(window, viewWrapper);
        } else {
            this.impl = new InsetsImplBase(window, viewWrapper);
        }
    }

    public WindowInsetsHelper(Function1 action) {
        // The cast runs here, so a function that is not an ActionHandler fails at construction
        // rather than at use.
        this.impl = (ActionHandler) action;
    }

    @Override
    public boolean accepts(PreferencesAdapter.ViewHolder shutdownRequest) {
        ((ProBanner) this.impl).onClick.invoke(shutdownRequest.payload);
        // The holder's payload goes to the banner's click callback first, and the result is false
        // in every case.
        return false;
    }

    @Override
    public long computeCount(long j, long j2) {
        // These policy values ignore their arguments: count is 1, delay is 0 and start is 0.
        return 1L;
    }

    @Override
    public long computeDelay(long j, long j2) {
        return 0L;
    }

    @Override
    public long computeStart(long j, long j2) {
        return 0L;
    }

    public void startSession(long timestamp) {
        // Initializes the holder first, then returns with nothing recorded if the manager has no
        // session.
        SessionHolder holder = (SessionHolder) impl;
        holder.ensureInitialized();
        SessionManager sessionManager = (SessionManager) holder.manager;
        if (!sessionManager.hasSession()) return;
        SessionData sessionData = sessionManager.sessionData;
        SessionManager.requireSession(sessionData);

        sessionData.timer.update(timestamp);

        Clock logger = sessionManager.params;
        logger.getClass();

        long elapsedRealtime = SystemClock.elapsedRealtime();
        SessionLogger sessionLogger = sessionManager.sessionLogger;
        SessionManager.requireLogger(sessionLogger);
        sessionLogger.log.logValue("Session started, time", elapsedRealtime);

        // The session id is the timestamp in whole seconds; e.g. 12345678 ms gives 12345.
        long sessionId = timestamp / 1000;
        TaskOwner analytics = sessionManager.analytics;
        SessionManager.requireAnalytics(analytics);
        // Records the id as the auto-origin _sid property, and the same id goes into the _s event
        // bundle below.
        analytics.setProperty(timestamp, Long.valueOf(sessionId), "auto", "_sid");

        SessionManager.requireSession(sessionData);
        // Last activity is stored in seconds, while the timer above took the raw timestamp.
        sessionData.lastActivity.update(sessionId);

        // Clearing the flag marks the session as started, and resumeSession only calls
        // startSession while this flag is true.
        sessionData.flag.set(false);

        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        SessionManager.requireAnalytics(analytics);
        analytics.logEvent(timestamp, bundle, "auto", "_s");

        // The _ssr event is sent only when the install referrer is non-empty; a null or empty
        // referrer skips it.
        String installReferrer = sessionData.referrer.getInstallReferrer();
        if (!TextUtils.isEmpty(installReferrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", installReferrer);
            SessionManager.requireAnalytics(analytics);
            analytics.logEvent(timestamp, referrerBundle, "auto", "_ssr");
        }
    }

    @Override
    public long computeLimit(long j, long j2) {
        // The limit is the second argument unchanged, while computeMinimum below returns a
        // constant whatever its arguments.
        return j2;
    }

    @Override
    public long computeMinimum(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) impl;
        // Only a view the behavior accepts is moved; any other view is left alone and false is
        // returned.
        boolean result = behavior.S1T1GeAgQsrKKpXizccA(view);
        if (result) {
            WeakHashMap weakHashMap = ViewSupport.animatorMap;
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = behavior.gj6swDzB0ia00W;
            // The view slides left by its own width when direction 0 meets RTL or direction 1
            // meets LTR, and right otherwise; e.g. a 200 px view with direction 0 in LTR is offset
            // by +200.
            boolean shouldAnimateRtl = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
            int translationX = shouldAnimateRtl ? -view.getWidth() : view.getWidth();
            ViewSupport.offsetHorizontally(view, translationX);
            // After the shift the view is also fully transparent.
            view.setAlpha(0.0F);
        }
        return result;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onEvent(String str, String str2, Bundle bundle) {
        // Only a null or empty origin is handled, and any named origin throws
        // IllegalStateException.
        if (!TextUtils.isEmpty(str)) {
            TaskOwner taskOwner = (TaskOwner) impl;
            taskOwner.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }

        TaskOwner sessionManager = (TaskOwner) impl;

        Clock logger = ((SessionManager) sessionManager.manager).params;
        logger.getClass();
        long currentTimeMillis = System.currentTimeMillis();

        // Logs the bundle as an auto-origin _err event stamped with wall-clock time.
        sessionManager.logEventInternal("auto", "_err", bundle, true, true, currentTimeMillis);
    }

    public void checkForeground() {
        SessionHolder holder = (SessionHolder) impl;
        // Returns early unless the session has expired at the current wall-clock time.
        holder.ensureInitialized();
        SessionManager sessionManager = (SessionManager) holder.manager;
        SessionData sessionData = sessionManager.sessionData;
        SessionManager.requireSession(sessionData);
        Clock logger = sessionManager.params;
        logger.getClass();

        long currentTimeMillis = System.currentTimeMillis();
        if (!sessionData.isExpired(currentTimeMillis)) return;

        SessionData sessionData2 = sessionManager.sessionData;
        SessionManager.requireSession(sessionData2);

        // The flag is set before the foreground test, so an expired session stays marked even when
        // no new session starts here.
        sessionData2.flag.set(true);

        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; in any other state the
        // flag stays set for a later resumeSession to act on.
        if (runningAppProcessInfo.importance != 100) {
            return;
        }
        SessionLogger sessionLogger = sessionManager.sessionLogger;
        SessionManager.requireLogger(sessionLogger);
        sessionLogger.log.logMessage("Detected application was in foreground");
        logger.getClass();
        // Takes a fresh timestamp rather than reusing the one checked above.
        startSession(System.currentTimeMillis());
    }

    public void resumeSession(long timestamp) {
        SessionHolder holder = (SessionHolder) impl;
        holder.ensureInitialized();
        // Unlike startSession, this also verifies the holder's state before it reads the session.
        holder.verifyState();
        SessionManager sessionManager = (SessionManager) holder.manager;
        SessionData sessionData = sessionManager.sessionData;
        SessionManager.requireSession(sessionData);
        // Expiry is judged at the given timestamp, before the timer is moved to it.
        boolean expired = sessionData.isExpired(timestamp);
        SessionData sessionData2 = sessionManager.sessionData;
        if (expired) {
            SessionManager.requireSession(sessionData2);
            sessionData2.flag.set(true);
            // An expired session sets the restart flag and resets the stored session.
            sessionManager.getSessionStore().reset();
        }
        SessionManager.requireSession(sessionData2);
        sessionData2.timer.update(timestamp);
        // The flag may also still be true from an earlier checkForeground, and then a session
        // starts even if it has not expired now.
        if (sessionData2.flag.get()) {
            startSession(timestamp);
        }
    }

    @Override
    public Object get() {
        // Delegates to the wrapped provider and turns a null result into a NullPointerException.
        ProvidedValue providedValue = (ProvidedValue) ((Provider) this.impl).get();
        if (providedValue != null) {
            return providedValue;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SegmentUri lookup(long position) {
        // Returns the same segment for any position; count and timeout are 0 and weight is 1.
        return (SegmentUri) impl;
    }

    @Override
    public long getCount() {
        return 0;
    }

    @Override
    public long getTimeout(long position) {
        return 0;
    }

    @Override
    public long getWeight(long position) {
        return 1;
    }

    @Override
    public void onPrepareMenu(MenuContext menu) {
        Toolbar toolbar = (Toolbar) impl;
        MenuHelper menuHelper = toolbar.S1T1GeAgQsrKKpXizccA.f4kJ7spdbCn7Cw;
        // Listeners are notified only when there is no menu helper or the helper is not locked;
        // iterating a CopyOnWriteArrayList walks a snapshot, so changes during the loop don't
        // disturb it.
        if (menuHelper == null || !menuHelper.isLocked()) {
            for (NavigationListener listener : (CopyOnWriteArrayList<NavigationListener>) toolbar.HYJ9vgvpNI.fr5iD2Kag1ycnOi) {
                listener.callback.onDismiss();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuContext menu, MenuItem item) {
        Toolbar toolbar = (Toolbar) impl;
        // Click events are never consumed here, since the method returns false.
        toolbar.getClass();
        return false;
    }

    @Override
    public void applyConfig(ConfigUpdate config) {
        ((ClientSettings) impl).setConfig(config);
    }

    @Override
    public void onTaskComplete(DataHolder dataHolder) {
        // Only failures are forwarded, and a failed result with no exception makes requireNonNull
        // throw NullPointerException.
        if (!dataHolder.isSuccessful()) {
            Exception exception = dataHolder.getException();
            Objects.requireNonNull(exception);
            ((ErrorSink) impl).onError(exception);
        }
    }

    @Override
    public void accept(Object obj) {
        Void r1 = (Void) obj;
        ((EventManager) this.impl).start();
    }

    public void writeMessageField(int i, Object obj, MessageSerializer model) throws zzgp {
        MessageValue message;
        message = (MessageValue) obj;
        MessageWriter writer = (MessageWriter) this.impl;
        // The tag is the field number shifted left 3 bits with wire type 2, length-delimited; e.g.
        // field 5 gives 42, followed by the message size.
        writer.writeRawVarint32(i << 3 | 2);
        writer.writeRawVarint32(message.getSerializedSize(model));
        // The body goes through model with the writer's owner, and it must match the size written
        // just above.
        model.parseFrom(message, writer.owner);
    }

    public void writeGroupField(int i, Object obj, MessageSerializer model) throws zzgp {
        MessageValue message = (MessageValue) obj;
        MessageWriter writer = (MessageWriter) this.impl;
        // A group field wraps the body in start-group (3) and end-group (4) tags for the same
        // field number instead of a length prefix.
        writer.writeTag(i, 3);
        model.parseFrom(message, writer.owner);
        writer.writeTag(i, 4);
    }

    public WindowInsetsHelper(MessageWriter writer) {
        // Reads the shared charset constant, which initializes its holder class
        Charset charset = EncodingConstants.CHARSET;
        this.impl = writer;
        // This back-link sets writer.owner to this helper, which both field-writing methods pass
        // to the serializer.
        writer.owner = this;
    }
}
