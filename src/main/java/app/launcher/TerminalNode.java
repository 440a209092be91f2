/*
 * A removal cause that is always a leaf and never empty, and returns itself as its terminal form.
 */
package app.launcher;

public final class TerminalNode extends RemovalCause implements TerminalMarker {
   @Override
   public final TerminalNode asTerminal() {
      return this;
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   @Override
   public final boolean isLeaf() {
      return true;
   }
}
