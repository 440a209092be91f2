/*
 * Builds the content of a combined calendar and weather card: a horizontal strip of forecast
 * entries and a vertical list of tiles. The constructor stores its collaborators and then calls
 * rebuildItems. rebuildItems unwraps the card's weather result and merges short-term phases,
 * hourly points and sunrise or sunset times into one sorted strip, which it hands to the
 * ItemDecorator. It then assembles the vertical list of status, day, title and action tiles.
 * onCreateViewHolder picks a holder for each tile layout and, for the strip's layout, wires its
 * nested RecyclerView to that same ItemDecorator, while loadWeatherData starts a RefreshJob
 * coroutine in the given scope.
 */
package b;

import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.weather.NoWeatherDataException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import app.ProductRepository;
import app.launcher.CommonUtilsKt;
import app.launcher.CoroutineLauncher;
import app.launcher.DispatchFunction;
import app.launcher.EmptyMarker7;
import app.launcher.ErrorReporter;
import app.launcher.IconHost;
import app.launcher.ItemViewHolder;
import app.launcher.LazyValue;
import app.launcher.ListUtils;
import app.launcher.RefreshJob;
import app.launcher.SimpleViewHolder;
import app.launcher.TextItem;
import app.launcher.TypeTokenBase;
import app.launcher.WeatherPreferences;
import app.launcher.WidgetController;
import app.launcher.ActivityLauncher;
import app.launcher.ColorResolver2;
import app.launcher.ConditionPeriod;
import app.launcher.ControllerRef;
import app.launcher.Counter;
import app.launcher.DayData;
import app.launcher.DialogHost;
import app.launcher.EnableSettingListener;
import app.launcher.PermissionChecker;
import app.launcher.ResultBox;
import app.launcher.WeatherCard;
import app.launcher.WeatherSession;
import kotlinx.coroutines.CoroutineScope;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ItemAdapter
        extends TypeTokenBase {
   public static final ItemAdapterFactory Companion = new ItemAdapterFactory();
   public boolean dismissed;
   public final WeatherCard viewState;
   public final boolean showAppointments;
   public final ContextThemeWrapper themedContext;
   public final WidgetController widgetController;
   public final Counter clickHandler;
   public final CoroutineScope scope;
   public final EmptyMarker7 purchaseState;
   public final ActivityLauncher activityLauncher;
   public final PermissionChecker promoSource;
   public final WeatherSession calendarSource;
   public final ErrorReporter weatherData;
   public final DialogHost promoState;
   public final ControllerRef dialogFactory;
   public final ContextThemeWrapper context;
   public final ContextThemeWrapper stringContext;
   /**
    * Captured once at construction, so a later change of the default locale does not reach the
    * hour and time patterns that rebuildItems builds from this field.
    */
   public final Locale locale;
   public final int accentColor;
   /**
    * Wall-clock time of the latest rebuild; rebuildItems resets it together with currentTime, so
    * every tile built in one pass shares a single instant.
    */
   public long nowMillis;
   public TimeHolder currentTime;
   public final ItemDecorator itemDecorator;

   public ItemAdapter(WeatherCard viewState, boolean showAppointments,
         ContextThemeWrapper themedContext,
         WidgetController widgetController, Counter clickHandler,
         CoroutineScope scope, EmptyMarker7 purchaseState,
         ActivityLauncher activityLauncher, PermissionChecker promoSource,
         WeatherSession calendarSource, ErrorReporter weatherData,
         ColorScheme themeController, DialogHost promoState,
         ControllerRef dialogFactory) {
      super(WeatherItemType.class);
      this.viewState = viewState;
      this.showAppointments = showAppointments;
      this.themedContext = themedContext;
      this.widgetController = widgetController;
      this.clickHandler = clickHandler;
      this.scope = scope;
      this.purchaseState = purchaseState;
      this.activityLauncher = activityLauncher;
      this.promoSource = promoSource;
      this.calendarSource = calendarSource;
      this.weatherData = weatherData;
      this.promoState = promoState;
      this.dialogFactory = dialogFactory;
      context = themedContext;
      stringContext = themedContext;
      locale = Locale.getDefault();
      accentColor = ContextCompat.getColor(themedContext, R.color.niagara_river);
      nowMillis = System.currentTimeMillis();
      currentTime = new TimeHolder(nowMillis);
      // Must exist before rebuildItems runs, because rebuildItems writes the forecast strip into
      // it; calling rebuildItems earlier would reach a null decorator.
      itemDecorator =
            new ItemDecorator(themedContext, themeController);
      // Fills both lists at once, so the adapter has content before any view holder is created.
      rebuildItems();
   }

   /**
    * Recomputes both lists from scratch from viewState and the current clock, replacing earlier
    * content rather than merging into it.
    */
   public final void rebuildItems() {
      nowMillis = System.currentTimeMillis();
      currentTime = new TimeHolder(nowMillis);

      Object result = viewState.data;
      // A null value means no forecast is available; the strip then stays empty and the failure,
      // if there is one, becomes an error tile further down.
      DayData data = (DayData) ResultBox.unwrap(result);
      List<ForecastItem> hourlyItems;
      if (data != null) {
         ArrayList hourly = data.hourly;
         // Sized for the hourly points plus a few extra phase, limit and sun entries.
         ArrayList<ForecastItem> forecast = new ArrayList<>(hourly.size() + 4);
         long fetchTime = data.timestamp;
         // Short-term phases are only shown for the next 30 minutes
         long phaseLimit = fetchTime + 1800000L;
         for (ConditionPeriod phase : (List<ConditionPeriod>) data.phases) {
            long untilStart = phase.startMillis - fetchTime;
            String label;
            if (untilStart < 60000L) {
               label = themedContext.getString(R.string.now_string_shortest);
            } else {
               // Minutes until the phase starts, rounded down to a multiple of five
               int minutes = (int) ((untilStart + 30000L) / 60000L) / 5 * 5;
               // Example: untilStart of 742000 ms rounds to 12 minutes and then down to 10, giving
               // ~10; below five minutes the text is <5, whatever minutes holds.
               String approx = untilStart < 300000L ? "<5" : StringHelper.concat("~", minutes);
               // The plural string is chosen and formatted with the plain number, then that
               // number's text is swapped for the approximate form, so the plural unit word still
               // matches the count.
               label = StringReplace.replace(themedContext.getResources()
                           .getQuantityString(R.plurals.duration_minutes_shortest_future, minutes,
                                 Integer.valueOf(minutes)),
                     String.valueOf(minutes), approx);
            }
            StringBuilder details = new StringBuilder();
            details.append(WeatherFormat.formatTemperature(phase.temperature));
            float precipitationAmount = phase.precipitationChance;
            boolean precipitating = phase.hasPrecipitation;
            // When this yields null, the details hold only the temperature.
            String precipitation = WeatherFormat.formatPrecipitation(precipitationAmount, precipitating);
            if (precipitation != null) {
               details.append(' ');
               details.append(precipitation);
            }
            String detailText = details.toString();
            long startTime = phase.startMillis;
            int iconRes = phase.icon;
            forecast.add(new ForecastItem(startTime, themedContext, iconRes, label, detailText));
            // A precipitation phase lasting past the limit gets an extra entry at the limit
            if (phase.endMillis >= phaseLimit && precipitating
                  && (phaseLimit - phase.startMillis) / 60000.0F > 2.5F) {
               // Counts from nowMillis rather than from the fetch time and rounds to the nearest
               // minute. With the limit 1690000 ms ahead of now, (1690000 + 30000) / 60000 gives
               // 28, shown as >28.
               int minutesLeft = (int) ((phaseLimit - nowMillis + 30000L) / 60000L);
               String atLeast = StringHelper.concat(">", minutesLeft);
               String limitLabel = StringReplace.replace(themedContext.getResources()
                           .getQuantityString(R.plurals.duration_minutes_shortest_future, minutesLeft,
                                 Integer.valueOf(minutesLeft)),
                     String.valueOf(minutesLeft), atLeast);
               // Reuses the phase's own temperature and precipitation text.
               String limitDetails = details.toString();
               int limitIconRes = phase.icon;
               forecast.add(new ForecastItem(phaseLimit, themedContext, limitIconRes, limitLabel, limitDetails));
            }
         }
         ForecastItem lastItem = (ForecastItem) ListUtils.lastOrNull(forecast);
         // Hourly points are taken only from after the most recently added phase or limit entry,
         // or from after the fetch time when there was none.
         long hourlyStart = lastItem != null ? lastItem.time : fetchTime;
         // The preference chooses between point.temperature and the lazily computed value read
         // below.
         boolean actualTemperature = ((WeatherPreferences) calendarSource).useActualTemperature();
         // The skeleton is resolved to the locale's best pattern, so hour order and padding follow
         // the locale.
         String hourSkeleton = DateFormat.is24HourFormat(themedContext) ? "H" : "hh";
         Locale locale = this.locale;
         String hourPattern = DateFormat.getBestDateTimePattern(locale, hourSkeleton);
         int hourlyCount = hourly.size();
         int index = 0;
         while (index < hourlyCount) {
            Object entry = hourly.get(index);
            index++;
            HourlyWeatherDataPoint point = (HourlyWeatherDataPoint) entry;
            long time = point.time;
            if (time > hourlyStart) {
               CharSequence hourLabel = DateFormat.format(hourPattern, time);
               WeatherCondition condition = point.getCondition();
               Integer iconRes;
               if (condition != null) {
                  iconRes = WeatherFormat.getIconRes(condition);
               } else {
                  iconRes = null;
               }
               // Points whose condition is missing or maps to no icon are left out of the strip
               // entirely.
               if (iconRes != null) {
                  StringBuilder details = new StringBuilder();
                  details.append(WeatherFormat.formatTemperature(actualTemperature
                        ? point.temperature
                        : ((Number) ((Lazy) point.lazyTemperature).getValue()).floatValue()));
                  WeatherCondition currentCondition = point.getCondition();
                  // Precipitation text is suppressed for conditions whose precipitation type is 1.
                  boolean showPrecipitation = currentCondition != null
                        && WeatherFormat.getPrecipitationType(currentCondition) != 1;
                  String precipitation = WeatherFormat.formatPrecipitation(point.precipitation, showPrecipitation);
                  if (precipitation != null) {
                     details.append(' ');
                     details.append(precipitation);
                  }
                  String detailText = details.toString();
                  int icon = iconRes;
                  long pointTime = point.time;
                  forecast.add(new ForecastItem(pointTime, themedContext, icon, hourLabel, detailText));
               }
            }
         }
         List daily = data.daily;
         if (!daily.isEmpty()) {
            // Built once and shared as detail text by every sun entry: the expand-less icon for
            // sunrise, the expand-more icon for sunset.
            SpannableStringBuilder sunriseIcon = createIconSpan(R.drawable.ic_ip_act_expand_less);
            SpannableStringBuilder sunsetIcon = createIconSpan(R.drawable.ic_ip_act_expand_more);
            String timePattern = DateFormat.getBestDateTimePattern(locale,
                  DateFormat.is24HourFormat(themedContext) ? "H:mm" : "hh:mm");
            for (DailyWeatherDataPoint point : (List<DailyWeatherDataPoint>) daily) {
               // The loop stops at the first day past data.endDate rather than skipping it, so the
               // days after that one are never examined.
               if (point.time > data.endDate) {
                  break;
               }
               // Sunrise and sunset arrive in seconds and are scaled to milliseconds to match the
               // other entry times; only those after the fetch are added.
               long sunrise = point.sunrise * 1000L;
               if (sunrise > fetchTime) {
                  CharSequence sunriseLabel = DateFormat.format(timePattern, sunrise);
                  forecast.add(new ForecastItem(sunrise, themedContext, R.drawable.ic_weather_sun_horizon,
                        sunriseLabel, sunriseIcon));
               }
               long sunset = point.sunset * 1000L;
               if (sunset > fetchTime) {
                  CharSequence sunsetLabel = DateFormat.format(timePattern, sunset);
                  forecast.add(new ForecastItem(sunset, themedContext, R.drawable.ic_weather_sun_horizon,
                        sunsetLabel, sunsetIcon));
               }
            }
         }
         // Sorting puts the appended phase, hourly and sun entries into one order, and both
         // divider passes below scan this sorted list.
         if (forecast.size() > 1) {
            SortUtils.sortWith(forecast, new ItemComparator(10));
         }
         // Calendar.getInstance uses the default time zone, so the day boundary follows the device
         // settings.
         Calendar tomorrow = Calendar.getInstance();
         tomorrow.add(Calendar.DAY_OF_YEAR, 1);
         CalendarUtils.startOfDay(tomorrow);
         long tomorrowStart = tomorrow.getTimeInMillis();
         // Mark the first entry of the next day
         ForecastItem firstOfTomorrow = null;
         for (ForecastItem item : forecast) {
            if (item.time >= tomorrowStart) {
               firstOfTomorrow = item;
               break;
            }
         }
         if (firstOfTomorrow != null) {
            firstOfTomorrow.showDivider = true;
         }
         // Mark the first entry after the last one that lies before the fetch time
         ListIterator<ForecastItem> iterator = forecast.listIterator(forecast.size());
         int lastPastIndex;
         while (true) {
            if (!iterator.hasPrevious()) {
               lastPastIndex = -1;
               break;
            }
            if (iterator.previous().time < fetchTime) {
               // After previous(), nextIndex() is the index of the element just returned. Example:
               // times of fetch minus 10 s, fetch plus 5 s and fetch plus 60 s give index 0, so
               // the divider goes on the second entry. If no entry lies before the fetch, or only
               // the last one does, nothing is marked.
               lastPastIndex = iterator.nextIndex();
               break;
            }
         }
         if (lastPastIndex != -1) {
            int nextIndex = lastPastIndex + 1;
            if (forecast.size() > nextIndex) {
               forecast.get(nextIndex).showDivider = true;
            }
         }
         hourlyItems = forecast;
      } else {
         hourlyItems = null;
      }
      // Falls back to an empty list, so the decorator and the checks below never see null.
      List<ForecastItem> items = hourlyItems != null ? hourlyItems : CollectionsKt.emptyList();

      itemDecorator.items.setItems(items);

      List titleItems = viewState.titleItems;
      // Built on every rebuild but added only when showAppointments is false.
      ActionTile reminderTile = new ActionTile(themedContext, currentTime, R.drawable.ic_ip_act_add,
            R.string.calendar_dialog_create_event, null, 0, 0,
            new ActionClick(this, 0), 368);
      // A set, so TextItems that compare equal under TextItem's own equals appear once; HashSet
      // keeps no insertion order, so their order in listItems is unspecified.
      Set<TextItem> alarmItems = new HashSet<>();
      if (data != null) {
         for (DailyWeatherDataPoint point : (List<DailyWeatherDataPoint>) data.daily) {
            alarmItems.add(new TextItem(this, point.time, point));
         }
      }

      // An entry for the current moment is added even when there is no weather data.
      alarmItems.add(new TextItem(this, nowMillis, null));

      for (Object item : titleItems) {
         long time = ((TitleItem) item).time;
         alarmItems.add(new TextItem(this, time, null));
      }

      List listItems = new ArrayList<>();
      // The now item and the error tile exclude each other. With strip entries the now item is
      // added; without them an error tile appears only when unwrapping the result yields a
      // throwable, and otherwise neither is added.
      if (items.isEmpty()) {
         NoWeatherDataException throwable = (NoWeatherDataException) ExceptionUtils.unwrap(result);
         if (throwable != null) {
            String message = stringContext.getString(R.string.error_no_weather);
            listItems.add(new ErrorTile(nowMillis,
                  new DispatchFunction(this, throwable, message, 3)));
         }
      } else {
         listItems.add(new NowItem(nowMillis));
      }

      if (!showAppointments) {
         listItems.add(reminderTile);
      }

      // Tiles are appended in a fixed order: the status tile, the reminder tile, the set of day
      // and time entries, the title items, then the trailing action tiles.
      listItems.addAll(alarmItems);
      listItems.addAll(titleItems);
      // Exists only when appointments are shown, and its presence rules out the promotion tile
      // below.
      ActionTile eventsTile = showAppointments ? new ActionTile(
            themedContext, new TimeHolder(Long.MAX_VALUE), R.drawable.ic_ip_act_event,
            R.string.calendar_dialog_show_appointments,
            null, 1, 0, new ActionClick(this, 1), 368) : null;
      ActionTile promoTile;
      // The promotion is offered only when the purchase state's free flag is false and no events
      // tile was built.
      if (!((IconHost) purchaseState).getState().free && eventsTile == null) {
         TimeHolder promoTime = new TimeHolder(Long.MAX_VALUE);
         ActionClick promoClick = new ActionClick(this, 2);
         // One of three promotion variants is picked at random on each rebuild, so the tile can
         // change from one rebuild to the next.
         switch (new Random().nextInt(3)) {
            case 0:
               String homeAction =
                     ((ProductRepository) promoState).context
                           .getString(R.string.upgrade_to_pro);
               promoTile = new ActionTile(themedContext, promoTime, R.drawable.ic_ip_act_home,
                     R.string.calendar_dialog_promotion_at_a_glance, homeAction, 1,
                     R.layout.calendar_tile_promotion, promoClick, 48);
               break;
            case 1:
               String weatherAction =
                     ((ProductRepository) promoState).context
                           .getString(R.string.upgrade_to_pro);
               promoTile = new ActionTile(themedContext, promoTime, R.drawable.ic_ip_act_sun,
                     R.string.calendar_dialog_promotion_weather, weatherAction, 1,
                     R.layout.calendar_tile_promotion, promoClick, 48);
               break;
            default:
               String calendarAction =
                     ((ProductRepository) promoState).context
                           .getString(R.string.upgrade_to_pro);
               promoTile = new ActionTile(themedContext, promoTime, R.drawable.ic_ip_act_calendar,
                     R.string.calendar_dialog_promotion_more_appointments, calendarAction, 1,
                     R.layout.calendar_tile_promotion, promoClick, 48);
               break;
         }
      } else {
         promoTile = null;
      }

      // listOfNotNull drops whichever of the events and promotion tiles is null, and the centered
      // button tile is always appended last.
      listItems.addAll(
            CollectionsKt.listOfNotNull(new ActionTile[]{eventsTile, promoTile, new ActionTile(
                  themedContext, new TimeHolder(Long.MAX_VALUE),
                  R.drawable.ic_ip_act_expand_less, 0, null, 2,
                  R.layout.calendar_tile_button_centered, new ActionClick(this, 3), 80)}));
      itemList.setItems(listItems);
   }

   @Override
   public final SimpleViewHolder onCreateViewHolder(View itemView, int layout) {
      // Maps layout resource ids to holders; the three button-style layouts share ItemViewHolder,
      // and the header and event layouts share MultiTypeViewHolder with different selectors.
      switch (layout) {
         case R.layout.calendar_tile_weather_error:
            TileViewHolder errorHolder = new TileViewHolder(itemView, 1);
            bindHolder(errorHolder, itemView, new EnableSettingListener(5));
            return errorHolder;
         case R.layout.calendar_tile_promotion:
         case R.layout.calendar_tile_button:
         case R.layout.calendar_tile_button_centered:
            return new ItemViewHolder(this, itemView);
         case R.layout.calendar_tile_header:
            return new MultiTypeViewHolder(this, itemView, 1);
         case R.layout.calendar_tile_event:
            return new MultiTypeViewHolder(this, itemView, 0);
         case R.layout.dialog_tile_recycler_view_horizontal:
            TileViewHolder holder = new TileViewHolder(itemView, 0);
            RubberBandLayout rubberBandLayout = (RubberBandLayout) itemView.findViewById(R.id.rubber_band_layout);
            RecyclerView recyclerView = (RecyclerView) rubberBandLayout.findViewById(R.id.recycler_view);
            View scrollHint = itemView.findViewById(R.id.scroll_hint);
            // Receives the nested RecyclerView, the shared ItemDecorator holding the strip
            // entries, the scope and the scroll hint view; the PendingState object itself is not
            // kept by the adapter.
            new PendingState(recyclerView, itemDecorator,
                  scope, rubberBandLayout, scrollHint, dialogFactory);
            return holder;
         default:
            Integer unknownLayout = layout;
            // Any layout not listed here raises SwitchCaseException carrying the layout id.
            throw new SwitchCaseException(unknownLayout);
      }
   }

   public final void loadWeatherData() {
      // The returned job is not stored, so it can only be cancelled through the scope.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(this, null));
   }

   /**
    * Returns a one-character text whose single space is drawn as the given drawable, tinted with
    * the weatherNeutralOnBackground attribute.
    */
   public final SpannableStringBuilder createIconSpan(int res) {
      Context themedContext = this.themedContext;
      Drawable icon = themedContext.getDrawable(res);
      CommonUtilsKt.mutateAndTint(icon,
            ColorResolver2.resolveColor(themedContext, R.attr.weatherNeutralOnBackground, null, 6));
      // Unit 2 of applyDimension is COMPLEX_UNIT_SP, so the icon is 18 sp square and scales with
      // the user's font size.
      int dimen = MathKt.roundToInt(
            TypedValue.applyDimension(2, 18.f, themedContext.getResources().getDisplayMetrics()));
      icon.setBounds(0, 0, dimen, dimen);
      // Alignment 0 is ALIGN_BOTTOM, so the icon sits on the bottom of the line.
      ImageSpan img = new ImageSpan(icon, 0);
      String placeholder = " ";
      return (new SpannableStringBuilder()).append(placeholder, img, 0);
   }

   @Override
   public final Context getContext() {
      return context;
   }
}
