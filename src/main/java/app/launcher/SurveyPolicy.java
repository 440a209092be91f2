/*
 * Decides whether the discovery-channel survey item should appear, and builds that item. `accepts`
 * shows it only when three checks all pass: the remote flag is on, the time since the stored first
 * start falls inside the fixed `timing` window, and the acknowledged preference is still false.
 * `provide` builds the item through `Ads.create` with the survey title, button text, icon and a
 * click handler tied to this instance. The constructor creates the acknowledged preference from
 * the same `SharedPreferences` and attaches an observer tied to this instance.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.LongRange;
import kotlinx.coroutines.CoroutineScope;

public final class SurveyPolicy implements ItemProvider {

   private static final SurveyPolicyCompanion Companion;
   public static final PropertyReference[] properties;
   public final ListenerRegistry scheduler;
   public final PreferenceProperty surveyAlreadyAcknowledged;
   public final SharedPreferences preferences;
   public final RemoteConfig featureFlags;
   public final CoroutineScope clock;
   public final DiscoverySurveyChecker dependency;
   public static final LongRange timing;


   public SurveyPolicy(ListenerRegistry scheduler, SharedPreferences preferences, RemoteConfig featureFlags, CoroutineScope clock, DiscoverySurveyChecker dependency) {
      super();
      this.scheduler = scheduler;
      this.preferences = preferences;
      this.featureFlags = featureFlags;
      this.clock = clock;
      this.dependency = dependency;
      // The default of false means a fresh install counts as not yet acknowledged.
      this.surveyAlreadyAcknowledged = ColorResolver2.createBooleanPreference(preferences, "dralalio.launcher.key.DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED", false);
      this.surveyAlreadyAcknowledged.observe(new PreferenceObserver(15, this));
   }

   @Override
   public final BatchActionResult provide(BatchEvent view, ProviderCallback kit) {
      ViewActionHandler action = new ViewActionHandler(11, this);
      return Ads.create(
            kit.ads,
            kit,
            R.string.dc_survey_how_did_you_discovery_title,
            null,
            R.string.button_let_us_know,
            R.drawable.ic_ip_act_survey,
            action,
            212
      );
   }

   @Override
   public final boolean accepts(BatchEvent view) {
      Boolean flag = featureFlags.getBoolean("discovery_channel_survey_enabled");
      // A flag that is absent (null) counts as disabled.
      boolean featureFlagEnabled = flag != null ? flag.booleanValue() : false;
      LongRange schedule = timing;
      long installTime = preferences.getLong("dralalio.launcher.key.FIRST_START_TIME", 0L);
      // If no first start time is stored, the default 0 makes `elapsed` the whole current epoch
      // time, far past the window, so the survey is not offered.
      long elapsed = System.currentTimeMillis() - installTime;
      // Both ends are inclusive. For example, an `elapsed` of 345,600,000 ms passes, while a
      // negative `elapsed` after the clock moves back fails.
      boolean inTimeWindow = schedule.getFirst() <= elapsed && elapsed <= schedule.getLast();
      boolean notAcknowledged = !(Boolean) surveyAlreadyAcknowledged.getValue();
      return notAcknowledged && featureFlagEnabled && inTimeWindow;
   }

   static {
      // The Kotlin property reference for the acknowledged preference is registered and kept in
      // `properties` before `timing` is set.
      PropertyReference1Impl prop = new PropertyReference1Impl(SurveyPolicy.class, "surveyAlreadyAcknowledged", "getSurveyAlreadyAcknowledged()Z", 0);
      Reflection.property1(prop);
      properties = new PropertyReference[]{ prop };

      Companion = new SurveyPolicyCompanion();

      // Survey is offered between 3 and 5 days after the first start
      timing = new LongRange(
            259_200_000L,
            432_000_000L
      );
   }
}
