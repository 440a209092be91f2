package app.launcher;

public abstract class TimeUnits {

  public static String formatCount(String unit, int count) {
    // A count of exactly 1 returns the unit alone, and any other count is prefixed. For example,
    // ("day", 3) gives "3-day" and ("day", 0) gives "0-day".
    return count == 1 ? unit : count + "-" + unit;
  }

  public static final TimeUnitsCompanion Companion = new TimeUnitsCompanion();

  static {
      // derived units are only built here, none of them is kept
      (new TimeBasedUnit(1L)).times(1000).times(1000).times(1000).times(60).times(60);
      // The chain multiplies 1 by 1000 three times and by 60 twice, giving 3600000000000.
      int sec = 1;

      // unit holds the one-day DayBasedUnit and is the only value this block keeps.
      unit = new DayBasedUnit(sec);
      long value7 = (long) 1 * (long) 7;
      // Each product is computed in long and compared with its int cast, so a value outside int
      // range throws ArithmeticException instead of wrapping.
      if (value7 != (long) ((int) value7)) {
         throw new ArithmeticException();
      } else {
         new DayBasedUnit((int) value7);
         long value3;
         new MonthBasedUnit(1);
         value3 = (long) 1 * (long) 3;
         if (value3 != (long) ((int) value3)) {
            throw new ArithmeticException();
         } else {
            new MonthBasedUnit((int) value3);
            long value12;
            value12 = (long) 1 * (long) 12;
            if (value12 != (long) ((int) value12)) {
               throw new ArithmeticException();
            } else {
               new MonthBasedUnit((int) value12);
               long value100;
               // The 12 is reused, so this step builds 1200 months.
               value100 = (long) (int) value12 * (long) 100;
               if (value100 != (long) ((int) value100)) {
                  throw new ArithmeticException();
               } else {
                  new MonthBasedUnit((int) value100);
               }
            }
         }
      }
   }

  public static final DayBasedUnit unit;

}
