/*
 * Callback that receives three raw sets at once and returns nothing.
 */
package app.launcher;

import java.util.Set;

public interface TripleSetConsumer {
   void accept(Set first, Set second, Set third);
}
