/*
 * Channel contract: send takes an AbstractPlanBase, and receive takes a Continuation and returns
 * an Object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface MessageChannel {
   void send(AbstractPlanBase AChildPlan);
   Object receive(Continuation receiveRequest);
}
