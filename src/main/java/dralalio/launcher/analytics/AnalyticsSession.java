/*
 * Sends analytics events to a Dispatcher and, for revenue events, attaches a value and currency
 * looked up in a per-country revenue map. The country comes from a preference; while it is unset,
 * each billing connect starts a background lookup. The revenue map sits in a lazy cache that a
 * remote config update resets, so the next logRevenue loads it again. The constructor sets every
 * field and then registers the session as a listener on both billing and sessionSource.
 */
package dralalio.launcher.analytics;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.launcher.ActionDispatcher;
import app.launcher.RemoteConfigListener;
import app.launcher.Analytics3;
import app.launcher.AnalyticsConfig;
import app.launcher.PlayCountryLookup;
import app.launcher.BillingConnector;
import app.launcher.CacheLoader;
import app.launcher.LazyValue;
import app.launcher.RemoteConfig;
import app.launcher.BillingListener;
import app.launcher.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.launcher.Dispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.launcher.PreferenceProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.UNINITIALIZED_VALUE;

import java.util.Collection;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AnalyticsSession implements Analytics3, RemoteConfigListener, BillingListener {

    public final CoroutineScope scope;
    public final RemoteConfig billing;
    public final AnalyticsConfig sessionSource;
    public final Dispatcher analytics;
    /**
     * Built on first access by a CacheLoader bound to this session; logRevenue treats its value as
     * a KeyEventRevenueMap or null.
     */
    public final LazyValue revenueCache;
    /**
     * Backed by settings under a fixed key with a null default; null means no country is known
     * yet, and both onConnected and logRevenue test for it.
     */
    public final PreferenceProperty countryPersisted;

    // Looks up the Play country in the background when none is stored yet.
    @Override
    public final void onConnected() {
        KProperty[] properties = $$delegatedProperties;
        KProperty property = properties[0];
        String country = (String)this.countryPersisted.getValue();
        // Any stored country suppresses the lookup; each connect with none stored launches a new
        // PlayCountryLookup coroutine.
        if (country == null) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayCountryLookup(this, null));
        }

    }

    /**
     * Resolves revenue in two steps, country then event key; e.g. with cached {"US" → {"purchase"
     * → Money(1.5, "USD")}} and stored "US", logRevenue("purchase") logs value 1.5 and currency
     * "USD".
     */
    public final void logRevenue(String eventKey) {
        Money revenue = null;
        // After a reset this read goes back to the loader.
        KeyEventRevenueMap fromCache = (KeyEventRevenueMap)this.revenueCache.getValue();
        if (fromCache != null) {
            KProperty[] properties = $$delegatedProperties;
            KProperty property = properties[0];
            String country = (String)this.countryPersisted.getValue();
            if (country != null) {
                Map map = (Map)fromCache.values.get(country);
                if (map != null) {
                    revenue = (Money)map.get(eventKey);
                }
            }
        }

        Dispatcher analytics = this.analytics;
        if (revenue == null) {
            // Reached when the cache, the country, the country's entry or the event's entry is
            // missing, so only the key is sent.
            ActionDispatcher.sendBundle(analytics, eventKey);
        } else {
            Bundle bundle = new Bundle();
            bundle.putDouble("value", revenue.amount);
            bundle.putString("currency", revenue.currency);

            // The dispatcher must also implement Analytics3 here, or the cast throws
            // ClassCastException.
            app.launcher.Analytics3 sink = (app.launcher.Analytics3) analytics;
            sink.logEvent(eventKey, bundle);
        }
    }

    @Override
    public final Object applyPurchases(Collection skuDetailsList, Continuation $completion) {
        return Unit.INSTANCE;
    }

    // Drops the cached revenue map so it is loaded again on next access.
    @Override
    public final void onRemoteConfigUpdated() {
        LazyValue revenueCache = this.revenueCache;
        // Putting UNINITIALIZED_VALUE back under the cache's lock marks it unset, so the next
        // getValue calls the loader and picks up the new config.
        synchronized (revenueCache.lock) {
            revenueCache.cachedValue = UNINITIALIZED_VALUE.INSTANCE;
        }
    }

    @Override
    public final void logEvent(String name, Bundle params) {
        this.analytics.logEvent(name, params);
    }

    @Override
    public final void setUserProperty(String name, String value) {
        ((app.launcher.Analytics3) this.analytics).setUserProperty(name, value);
    }

    /**
     * Holds the one property reference, for countryPersisted, at index 0.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(AnalyticsSession.class, "countryPersisted", "getCountryPersisted()Ljava/lang/String;", 0)};

    public AnalyticsSession(SharedPreferences settings, CoroutineScope scope, RemoteConfig billing, AnalyticsConfig sessionSource, Dispatcher analytics) {
        this.scope = scope;
        this.billing = billing;
        this.sessionSource = sessionSource;
        this.analytics = analytics;
        CacheLoader loader = new CacheLoader(26, this);
        this.revenueCache = new LazyValue(loader);
        this.countryPersisted = new PreferenceProperty(settings, "dralalio.launcher.key.GOOGLE_PLAY_COUNTRY", null, 3);
        // Registration comes last so callbacks only ever see a fully built session; sessionSource
        // must be a BillingConnector or the next cast fails.
        this.billing.listeners.add(this);
        ((BillingConnector) this.sessionSource).listenerRegistry.add(this);
    }
}
