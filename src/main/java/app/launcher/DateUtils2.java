/*
 * Gathers thin static wrappers around java.time and Android launcher APIs, so callers reach date
 * fields, epoch-day bounds, clock readings and pin-request handling through one class. Each method
 * forwards to a single library call, constant or cast, and none holds state.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.Parcelable;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Month;
import java.time.chrono.ChronoLocalDate;

public abstract class DateUtils2 {
   public static int getYear(LocalDate date) {
      return date.getYear();
   }

   public static Month getMonth(LocalDate date) {
      return date.getMonth();
   }

   public static int getMonthValue(LocalDate date) {
      return date.getMonthValue();
   }

   /**
    * The cast throws ClassCastException if the parcelable is not a LauncherApps.PinItemRequest.
    */
   public static LauncherApps.PinItemRequest asPinItemRequest(Parcelable parcelable) {
      return (LauncherApps.PinItemRequest)parcelable;
   }

   public static boolean isInstantApp(PackageManager manager) {
      return manager.isInstantApp();
   }

   public static void noop() {
   }

   public static DayOfWeek getDayOfWeek(LocalDate date) {
      return date.getDayOfWeek();
   }

   /**
    * The cast throws ClassCastException for any value that is not a ChronoLocalDate.
    */
   public static ChronoLocalDate asChronoLocalDate(Object value) {
      return (ChronoLocalDate)value;
   }

   /**
    * Counts days relative to epoch day zero, giving negative values for earlier dates.
    */
   public static long getEpochDay(LocalDate date) {
      return date.toEpochDay();
   }

   /**
    * Together with minEpochDay, this gives the inclusive range that any LocalDate epoch day can
    * take.
    */
   public static long maxEpochDay() {
      return LocalDate.MAX.toEpochDay();
   }

   public static long minEpochDay() {
      return LocalDate.MIN.toEpochDay();
   }

   public static int getDayOfMonth(LocalDate date) {
      return date.getDayOfMonth();
   }

   public static Instant getInstant(Clock clock) {
      return clock.instant();
   }

   /**
    * The amount is in months, not days. A day-of-month past the end of the target month is clamped
    * to that month's last day.
    */
   public static LocalDate plus(LocalDate date, long months) {
      return date.plusMonths(months);
   }

   public static String toString(LocalDate date) {
      return date.toString();
   }

   public static Class getPinItemRequestClass() {
      return LauncherApps.PinItemRequest.class;
   }

   /**
    * Only builds the exception; the caller decides whether to throw it.
    */
   public static DateTimeException newDateTimeException(String text) {
      return new DateTimeException(text);
   }

   public static void loadMinDate() {
      LocalDate date = LocalDate.MIN;
   }

   public static void loadMaxDate() {
      LocalDate date = LocalDate.MAX;
   }

   public static void loadMinTime() {
      LocalTime time = LocalTime.MIN;
   }

   public static void loadMaxTime() {
      LocalTime time = LocalTime.MAX;
   }
}
