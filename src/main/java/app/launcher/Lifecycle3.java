/*
 * Declares four lifecycle calls: start, stop, reset, and dispatch of a Lifecycle.Event.
 */
package app.launcher;

import androidx.lifecycle.Lifecycle;

public interface Lifecycle3 {

   void stop();

   Object dispatch(Lifecycle.Event event);

   void reset();

   void start();
}
