/*
 * Static helpers shared across the launcher. Some map numeric codes to names. One builds JSON POST
 * requests and another sends them through a network client. Several concatenate strings. Others
 * register Koin singleton factories, delegate icon and dialog work to concrete implementations,
 * compare work items, and run SQL in batches. Most take an interface-typed argument and cast it to
 * one concrete class, so passing any other implementation throws `ClassCastException`.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlin.comparisons.ComparisonsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import okhttp3.internal.Util;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import kotlin.jvm.functions.Function1;
import launcher.ShortcutTask;
import de.Maxr1998.modernpreferences.Preference;
import de.Maxr1998.modernpreferences.PreferenceScreen;

public abstract class WorkUtils {
   /**
    * Codes 1 to 10 map to JSON token names. Any other value returns the four-letter string "null",
    * not a null reference.
    */
   public static String describeToken(int token) {
      switch (token) {
         case 1:
            return "BEGIN_ARRAY";
         case 2:
            return "END_ARRAY";
         case 3:
            return "BEGIN_OBJECT";
         case 4:
            return "END_OBJECT";
         case 5:
            return "NAME";
         case 6:
            return "STRING";
         case 7:
            return "NUMBER";
         case 8:
            return "BOOLEAN";
         case 9:
            return "NULL";
         case 10:
            return "END_DOCUMENT";
         default:
            return "null";
      }
   }

   /**
    * Serializes `value` as JSON and posts it to `client`. Bit 8 of `mask` discards `options`, so
    * mask 8 ignores the options even when they are non-null.
    */
   public static Request postSerialized(NetworkClient network, HttpUrl client, Object value, KSerializer serializer, Function1 options, int mask) {
      MediaType parsedType = null;
      Function1 requestOptions = options;
      if ((mask & 8) != 0) {
         requestOptions = null;
      }

      // Encoding uses the serializer configuration held by the HTTP client implementation.
      String json = ((HttpNetworkClient) network).config.encodeToString(serializer, value);
      MediaType mediaType = MediaTypes.JSON;
      Charset charset = Charsets.UTF_8;
      if (mediaType != null) {
         Pattern pattern = MediaTypePatternsKt.getTypePattern(MediaType.Companion);
         Charset declaredCharset = mediaType.charset(null);
         if (declaredCharset == null) {
            // No charset declared: fall back to the media type with an explicit utf-8 charset.
            String withCharset = mediaType + "; charset=utf-8";
            try {
               // If parsing fails, `parsedType` stays null. The body is then sent with no media
               // type but still encoded as UTF-8.
               parsedType = ShapeBase.parseMediaType(withCharset);
            } catch (IllegalArgumentException e) {
            }
            mediaType = parsedType;
         } else {
            // A charset declared in the media type overrides UTF-8 when the JSON is turned into
            // bytes.
            charset = declaredCharset;
         }
      }

      byte[] bytes = json.getBytes(charset);
      int length = bytes.length;
      Util.checkOffsetAndCount(bytes.length, 0, length);
      RequestBody body = RequestBody.create(bytes, mediaType, 0, length);
      Request.Builder request = new Request.Builder();
      request.url(client);
      // Options run after the URL is set, so they can add headers or replace the URL. The method
      // and body are set afterwards, so options cannot change them.
      if (requestOptions != null) {
         requestOptions.invoke(request);
      }

      request.method("POST", body);
      request.build();
      return request.build();
   }

   /**
    * Every request sent this way uses `BackendErrorParser` to interpret the response.
    */
   public static Object invokeWithCallback(NetworkClient network, Request request, Processor processor) {
      ResponseParser callback = BackendErrorParser.INSTANCE;
      return network.execute(request, processor, callback);
   }

   /**
    * Posts a dialog action handler built from a new factory and the presenter onto the presenter's
    * event dispatcher. The argument must be a `DefaultLauncherPresenter`.
    */
   public static void processOperation(Orientation orientation) {
      ComponentFactory3 factory = new ComponentFactory3(2);
      DefaultLauncherPresenter presenter = (DefaultLauncherPresenter) orientation;
      // Throws `NullPointerException` early if the presenter is null.
      presenter.getClass();
      DialogActionHandler handler = new DialogActionHandler(3, factory, presenter);
      ((EventBus) presenter.dispatcher).post(null, handler);
   }

   /**
    * The value is appended in decimal, so "count=" and 3 log "count=3".
    */
   public static void logMessage(String message, int value) {
      StringBuilder builder = new StringBuilder(message);
      builder.append(value);
      ContinuationRunner2.log(builder.toString());
   }

   /**
    * Asks the tracker to update its default state with `true`, passing the continuation through.
    */
   public static Object resolveValue(Badges2 badges, Continuation handle) {
      return ((DefaultLauncherTracker) badges).updateDefaultState(true, handle);
   }

   /**
    * Prefers the short label, then the long label, then an empty string. A null short label and a
    * long label of "Settings" give "Settings".
    */
   public static String getDisplayText(LaunchableItem item) {
      String text;
      resolved: {
         CharSequence label = item.getShortLabel();
         if (label != null) {
            String shortText = label.toString();
            if (shortText != null) {
               text = shortText;
               break resolved;
            }
         }

         label = item.getLongLabel();
         if (label != null) {
            text = label.toString();
         } else {
            text = "";
         }
      }

      return text;
   }

   /**
    * "item", 5 and "px" give "item5px".
    */
   public static String formatTriple(String prefix, int value, String suffix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * Wraps the definition in a singleton factory and indexes it under its primary type in the
    * module. The same factory is returned for later secondary-type indexing.
    */
   public static SingleInstanceFactory createAndConsume(BeanDefinition binding, Module consumer) {
      SingleInstanceFactory entry = new SingleInstanceFactory(binding);
      consumer.indexPrimaryType(entry);
      return entry;
   }

   /**
    * Bit 2 of `mask` replaces the user with null, and bit 4 forces the flag to true. Mask 6
    * applies both; other bits are ignored.
    */
   public static BitmapHolder getDrawableForUser(CalendarSelection selection, Drawable drawable, UserHandle user, boolean flag, int mask) {
      UserHandle targetUser = user;
      if ((mask & 2) != 0) {
         targetUser = null;
      }

      boolean targetFlag = flag;
      if ((mask & 4) != 0) {
         targetFlag = true;
      }

      return ((AppIconCreator) selection).toBitmapWrapper(drawable, targetUser, targetFlag);
   }

   /**
    * Sorts by priority first. Ties fall back to name order, where Kotlin's `compareValues` puts
    * null before any non-null name.
    */
   public static int compareWorkItems(WorkItem first, WorkItem second) {
      int result = DialogActions.subtractNonZero(first.getPriority(), second.getPriority());
      if (result != 0) {
         return result;
      } else {
         return ComparisonsKt.compareValues(first.getName(), second.getName());
      }
   }

   /**
    * Codes 1 to 6 map to network requirement names; any other code gives "null".
    */
   public static String networkTypeName(int type) {
      switch (type) {
         case 1:
            return "NOT_REQUIRED";
         case 2:
            return "CONNECTED";
         case 3:
            return "UNMETERED";
         case 4:
            return "NOT_ROAMING";
         case 5:
            return "METERED";
         case 6:
            return "TEMPORARILY_UNMETERED";
         default:
            return "null";
      }
   }

    public static String concatPair(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatFour(String prefix, String infix1, String infix2, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(infix1);
        sb.append(infix2);
        sb.append(suffix);
        return sb.toString();
    }

   /**
    * 1 gives "EXACT", 2 gives "INEXACT", anything else gives "null".
    */
   public static String describeExactness(int exactness) {
      if (exactness != 1) {
         if (exactness != 2) {
            return "null";
         } else {
            return "INEXACT";
         }
      } else {
         return "EXACT";
      }
   }

   /**
    * Builds the package key from the activity's component and user, plus a loader task over the
    * same activity. Both go to icon creation with no fourth argument.
    */
   public static Object queryActivityEntry(CalendarSelection selection, LauncherActivityInfo info, IconProvider iconProvider, boolean flag, BaseSuspendFunction continuation) {
      AppIconCreator creator = (AppIconCreator) selection;
      PackageInfoSource.Companion.getClass();
      PackageInfoSource source = new PackageInfoSource(info.getComponentName(), info.getUser());
      ProviderTask loader = new ProviderTask(4, info, creator);
      ApplicationInfo applicationInfo = info.getApplicationInfo();
      // The icon is treated as archived only when archive support is enabled and the application
      // reports itself archived.
      return creator.createAppIcon(source, loader, iconProvider, null, flag, FeatureFlags.archiveSupport && applicationInfo.isArchived, false, continuation);
   }

   public static void notifyChanged(Marker11 marker, IconPackEntry entry) {
      ((IconPackRepository) marker).setSelectedIconPack(entry, false);
   }

   /**
    * Runs the four statements in the given order. If one throws, the ones before it have already
    * run unless the caller wraps the call in a transaction.
    */
   public static void writeStrings(SupportSQLiteDatabase database, String first, String second, String third, String fourth) {
      database.execSQL(first);
      database.execSQL(second);
      database.execSQL(third);
      database.execSQL(fourth);
   }

   public static void addItem(Cache3 cache, OnboardingLifecycle listener) {
      ((IconHost) cache).listeners.add(listener);
   }

   /**
    * Adds `item` to the screen. The returned preference for `key` is not added; the caller must
    * add it.
    */
   public static Preference appendAndWrap(PreferenceScreen.Builder builder, Preference item, String key) {
      builder.addPreferenceItem(item);
      return new Preference(key);
   }

    /**
     * Uses the same mapping as `describeToken`.
     */
    public static String describeJsonToken(int needle){
        switch(needle){
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";

        }


        return "null";
    }

    /**
     * Treats zero as a missing reference and throws `NullPointerException` for it.
     */
    public static void requireNonZero(int t) {
        if (t == 0) {
            throw new NullPointerException("null reference");
        }
    }

    public static String concatWithLong(String prefix, long value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Behaves exactly like `createAndConsume`.
     */
    public static SingleInstanceFactory createAndConsumeCopy(BeanDefinition b, Module consumer) {
        SingleInstanceFactory entry = new SingleInstanceFactory(b);
        consumer.indexPrimaryType(entry);
        return entry;
    }



}
