/*
 * Packs several two-argument callbacks into one Function2 class, with the id choosing the branch
 * and the target holding that branch's object. Ids 0 and 1 search text and return a pair of match
 * index and match length, or null. Id 9 maps a user handle to a ProfileType. The remaining ids act
 * as click or dialog handlers: they call into the target or launch a coroutine in its scope, then
 * return Unit.
 */
package app.launcher;

import kotlin.ranges.IntRange;
import app.ProBanner;
import android.content.pm.LauncherUserInfo;
import android.os.UserHandle;
import android.view.View;

import android.app.Activity;
import dralalio.launcher.usage.survey.AppUseSurveyScheduler;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import launcher.TrackerHost;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SwitchFunction implements Function2 {
   /**
    * Any value outside 0–11 falls to the default branch, which treats the target as an
    * AlarmReceiver.
    */
   public final int id;
   /**
    * The expected type depends on id, for example a List of strings for 0 and a char array for 1.
    * A mismatch throws ClassCastException at the cast.
    */
   public final Object target;

   public SwitchFunction(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object result = null;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (id) {
      case 0: {
         // Finds the first of the candidate strings in the text at or after the start index
         CharSequence text = (CharSequence) first;
         int startIndex = (Integer) second;
         List candidates = (List) target;
         ObjectPair match;
         search: {
            // A single candidate is delegated to a case-sensitive indexOf rather than the
            // position-by-position scan below.
            if (candidates.size() == 1) {
               String candidate = (String) CollectionsKt.single(candidates);
               int index = StringsKt.indexOf(text, candidate, startIndex, false);
               if (index >= 0) {
                  match = new ObjectPair(index, candidate);
               } else {
                  match = null;
               }
            } else {
               // A negative start is clamped to 0 so the scan begins at the first character.
               if (startIndex < 0) {
                  startIndex = 0;
               }
               // IntRange is inclusive with step 1. The last position tried is text.length(),
               // where only an empty candidate can match.
               IntRange range = new IntRange(startIndex, text.length());
               boolean isString = text instanceof String;
               int step = range.getStep();
               int last = range.getLast();
               // Plain Strings use String.regionMatches directly. Other CharSequences go through
               // regionMatchesImpl; both paths are case-sensitive.
               if (isString) {
                  // A start beyond the text length makes the range empty, so the result is null.
                  if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                     while (true) {
                        Iterator iterator = candidates.iterator();
                        String found = null;
                        // Candidates are tried in list order at each position, so an earlier entry
                        // wins over a longer later one. For example, with ["ab", "abc"] in "xabc"
                        // from 0, the match is (1, "ab").
                        while (iterator.hasNext()) {
                           String candidate = (String) iterator.next();
                           if (candidate.regionMatches(0, (String) text, startIndex, candidate.length())) {
                              found = candidate;
                              break;
                           }
                        }
                        if (found != null) {
                           match = new ObjectPair(startIndex, found);
                           break search;
                        }
                        // Stops after testing the last position; stepping past it would leave the
                        // range.
                        if (startIndex == last) {
                           break;
                        }
                        startIndex += step;
                     }
                     match = null;
                  } else {
                     match = null;
                  }
               } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                  while (true) {
                     Iterator iterator = candidates.iterator();
                     String found = null;
                     while (iterator.hasNext()) {
                        String candidate = (String) iterator.next();
                        if (StringsKt.regionMatchesImpl(candidate, 0, text, startIndex, candidate.length(), false)) {
                           found = candidate;
                           break;
                        }
                     }
                     if (found != null) {
                        match = new ObjectPair(startIndex, found);
                        break search;
                     }
                     if (startIndex == last) {
                        break;
                     }
                     startIndex += step;
                  }
                  match = null;
               } else {
                  match = null;
               }
            }
         }
         // Turns (index, matched string) into (index, length). For example, (1, "ab") becomes (1,
         // 2).
         if (match != null) {
            Integer length = ((String) match.second).length();
            result = new ObjectPair(match.first, length);
         }
         return result;
      }
      case 1: {
         CharSequence text = (CharSequence) first;
         int startIndex = (Integer) second;
         // Finds the first position holding any of the target characters, case-sensitively. The
         // match length is always 1.
         int index = StringsKt.indexOfAny(text, (char[]) target, startIndex, false);
         if (index >= 0) {
            result = new ObjectPair(index, 1);
         }
         return result;
      }
      case 2: {
         PresentationResult presentation = (PresentationResult) first;
         View view = (View) second;
         ((ProBanner) target).onClick.invoke(view);
         return unit;
      }
      case 3: {
         BatchActionResult action = (BatchActionResult) first;
         View view = (View) second;
         ShortcutTheme theme = (ShortcutTheme) target;
         // launch returns at once, so this handler finishes before ShortcutAction runs.
         BuildersKt.launch(theme.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShortcutAction(theme, null));
         return unit;
      }
      case 4: {
         BatchActionResult action = (BatchActionResult) first;
         View view = (View) second;
         Sync2 sync = (Sync2) target;
         // Sends a new ActionLambda3 bound to the target into its breakerStore.
         ActionDispatcher.dispatch(sync.breakerStore, new ActionLambda3(23, sync));
         return unit;
      }
      case 5: {
         SimpleSheetDialog dialog = (SimpleSheetDialog) first;
         SignValue sign = (SignValue) second;
         ((Activity) target).finish();
         return unit;
      }
      case 6: {
         BatchActionResult action = (BatchActionResult) first;
         View view = (View) second;
         UsageBreakerSurvey survey = (UsageBreakerSurvey) target;
         BuildersKt.launch(survey.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserProfileCacheAction(survey, null));
         return unit;
      }
      case 7: {
         BatchActionResult action = (BatchActionResult) first;
         View view = (View) second;
         UsageBreakerController controller = (UsageBreakerController) target;
         BuildersKt.launch(controller.getAppScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewUpdateContinuation(controller, view, action, null));
         return unit;
      }
      case 8: {
         BatchActionResult action = (BatchActionResult) first;
         View view = (View) second;
         AppUseSurveyScheduler scheduler = (AppUseSurveyScheduler) target;
         SurveyState state = scheduler.state;
         // Only a SurveyPending state starts the survey. Any other state goes to failureCallback
         // with a null first argument, and nothing is launched.
         if (!(state instanceof SurveyPending)) {
            IllegalStateException error = new IllegalStateException("Cannot show survey, state is not ShowingSurvey");
            ((ErrorHandler) scheduler.failureCallback).handle(null, error);
         } else {
            SurveyShowLambda showSurvey = new SurveyShowLambda(scheduler, state, null);
            BuildersKt.launch(scheduler.backgroundScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSurvey);
         }
         return unit;
      }
      case 9: {
         UserHandle user = (UserHandle) first;
         ProfileType profileType = (ProfileType) second;
         // A non-null profile type is returned unchanged. Only null triggers a lookup through the
         // launcher user info.
         if (profileType == null) {
            LauncherUserInfo info = AndroidApiBridge.getLauncherUserInfo(
                  ((TrackerHost) ((UserProfileCache) target).dispatcher.getValue()).launcherApps, user);
            String userType;
            if (info != null) {
               userType = AndroidApiBridge.getUserType(info);
            } else {
               userType = null;
            }
            if (userType != null) {
               // A managed profile maps to WORK and a private profile to PRIVATE_SPACE. Other user
               // types, or missing info, return null.
               switch (userType) {
               case "android.os.usertype.profile.MANAGED":
                  result = ProfileType.WORK;
                  break;
               case "android.os.usertype.profile.PRIVATE":
                  result = ProfileType.PRIVATE_SPACE;
                  break;
               default:
                  break;
               }
            }
         } else {
            result = profileType;
         }
         return result;
      }
      case 10: {
         SimpleSheetDialog dialog = (SimpleSheetDialog) first;
         SignValue sign = (SignValue) second;
         LazyProvider2 provider = (LazyProvider2) target;
         // A null provider makes this dismissal a no-op.
         if (provider != null) {
            provider.invoke();
         }
         return unit;
      }
      case 11: {
         BatchActionResult action = (BatchActionResult) first;
         View view = (View) second;
         ((WeatherRepository2) ((WeatherRepository) target).getClock()).refresh();
         return unit;
      }
      default: {
         BatchActionResult action = (BatchActionResult) first;
         View view = (View) second;
         AlarmReceiver receiver = (AlarmReceiver) target;
         // Runs AlarmReceiverAction in the receiver's scope and returns Unit without waiting.
         BuildersKt.launch(receiver.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlarmReceiverAction(receiver, null));
         return unit;
      }
      }
   }
}
