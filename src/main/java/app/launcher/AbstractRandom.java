package app.launcher;

/**
 * Base class for generators of uniformly distributed random numbers.
 */
public abstract class AbstractRandom {

  public static final RandomSource DEFAULT_SOURCE = new RandomSource();
  public static final RandomImpl IMPL;

  static {
    // A null level selects the modern implementation.
    Integer value = PlatformVersion.apiLevel;
    // Values below 34 select the legacy implementation.
    IMPL = value != null && value.intValue() < 34 ? new LegacyRandomImpl() : new ModernRandomImpl();
  }

  public AbstractRandom() {}

  public abstract long nextRawLong();

  /**
   * Generates a random number larger than or equal to {@code from} and less than {@code until}.
   * @param from specifies the lower bound (inclusive) of the random range
   * @param until specifies the upper bound (exclusive) of the random range
   * @throws IllegalArgumentException if {@code until} is less than or equal to {@code from}
   */
  public long nextLongInRange(long from, long until) {
    if (until <= from) {
      Long l = from;
      Long l2 = until;
      String msg = "Random range is empty: [" + l + ", " + l2 + ").";
      throw new IllegalArgumentException(msg.toString());
    }
    // The difference can overflow to zero or a negative value when the range spans more than
    // Long.MAX_VALUE; that case falls to the rejection loop below.
    long n = until - from;
    if (n > 0) {
      long next;
      // Only a power of two satisfies (-n & n) == n, for example n = 8 gives 8 & -8 = 8.
      if (((-n) & n) == n) {
        // Power-of-two range: take the needed number of bits directly.
        int ni = (int) n;
        int nh = (int) (n >>> 32);
        // A low half of zero means n is 2^32 or larger, so the bits come from the high half.
        if (ni != 0) {
          next = nextBits(31 - Integer.numberOfLeadingZeros(ni)) & 4294967295L;
        } else if (nh != 1) {
          next = (((long) nextBits(31 - Integer.numberOfLeadingZeros(nh))) << 32) + (nextInt() & 4294967295L);
        } else {
          next = nextInt() & 4294967295L;
        }
      } else {
        while (true) {
          // The shift keeps bits non-negative; a negative last means bits fell in the incomplete
          // final block of size n, so it is redrawn to avoid modulo bias.
          long bits = nextRawLong() >>> 1;
          next = bits % n;
          long last = bits - next + (n - 1);
          if (last >= 0) {
            break;
          }
        }
      }
      return from + next;
    } else {
      // Values are drawn across the full long range until one lands inside [from, until).
      while (true) {
        long nextRawLong = nextRawLong();
        if (from <= nextRawLong && nextRawLong < until) {
          return nextRawLong;
        }
      }
    }
  }

  public abstract int nextIntBounded(int bound);

  public abstract int nextBits(int bitCount);

  public abstract int nextInt();

  /**
   * Returns a uniformly distributed value between 0 (inclusive) and 50000 (exclusive).
   */
  public int nextSmallInt() {
    while (true) {
      int next = nextInt() >>> 1;
      int value = next % 50000;
      // Same rejection as in nextLongInRange: a sum that overflows negative marks a biased draw.
      if (next - value + 49999 >= 0) {
        return value;
      }
    }
  }

  public AbstractRandom(int i) {}
}
