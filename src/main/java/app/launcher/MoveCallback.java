/*
 * Builds decorators from a source and decides which page configs allow moves.
 */
package app.launcher;

public interface MoveCallback {
   Decorator createDecorator(DecoratorSource decoration);

   boolean canMoveFrom(PageConfig src);

   boolean canMoveTo(PageConfig to);
}
