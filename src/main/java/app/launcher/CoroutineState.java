/*
 * Holds the state of WeatherRepository.refreshLocationIfMoved across suspensions: label records
 * the resume point and the other fields keep its values until it continues.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineState extends ContinuationImpl {
    public int label;
    public long timestamp;
    public GeoLocation flow;
    public Object result;
    public long startTime;
    public long elapsed;
    public final WeatherRepository owner;

    public CoroutineState(WeatherRepository weatherRepository, Continuation childHandle) {
        super(childHandle);
        this.owner = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the high bit marks this object as being resumed, so the repository call
        // continues from it instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshLocationIfMoved(null, this);
    }
}
