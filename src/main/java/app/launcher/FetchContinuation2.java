/*
 * Holds the state of a suspended TimedVotingPeriod.waitPeriod call, namely the source, items,
 * query and last result. On resume it stores the result and re-enters waitPeriod with itself.
 */
package app.launcher;

import dralalio.launcher.util.exception.HttpException;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final public class FetchContinuation2 extends ContinuationImpl {
  public Client source;
  public List items;
  public String query;
  public Object result;
  public int label;
  public final TimedVotingPeriod timedVotingPeriod;

  public FetchContinuation2(TimedVotingPeriod timedVotingPeriod, Continuation continuation) {
    super(continuation);
    this.timedVotingPeriod = timedVotingPeriod;
  }

  @Override
  final public Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the top bit of label and leaves the lower bits unchanged.
    this.label |= 0x80000000;
    return this.timedVotingPeriod.waitPeriod(null, this);
  }
}
