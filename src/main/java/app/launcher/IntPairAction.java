/*
 * Stores two ints and hands them to a target's onIntPair; a target that is not an IntPairReceiver
 * fails the cast.
 */
package app.launcher;

public final class IntPairAction implements ObjectConsumer {
   public final int firstValue;
   public final int secondValue;

   public IntPairAction(int x, int y) {
      firstValue = x;
      secondValue = y;
   }

   @Override
   public final void accept(Object target) {
      ((IntPairReceiver) target).onIntPair(firstValue, secondValue);
   }
}
