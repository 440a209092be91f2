/*
 * Coroutine body that collects usage statistics for a set of packages within a usage window and
 * returns them in a ResultBox. The reader feeds each entry into a list through UsageCollector. The
 * list is then sorted, and an UnknownAppUseException becomes a ResultFailure inside the box rather
 * than being thrown. invoke builds a fresh instance through create and runs it at once.
 */
package app.launcher;

import dralalio.launcher.usage.stats.UnknownAppUseException;

import java.util.ArrayList;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UsageStatsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsageEventsReader reader;
    public final UsageWindow usageWindow;
    public final Set packageNames;

    public UsageStatsLoader(UsageEventsReader reader, UsageWindow usageWindow, Set packageNames,
            Continuation continuation) {
        super(2, continuation);
        this.reader = reader;
        this.usageWindow = usageWindow;
        this.packageNames = packageNames;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this coroutine was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        ArrayList statsList = new ArrayList<>();
        Object result = statsList;
        try {
            UsageEventsReader.collect(this.reader, this.usageWindow, this.packageNames,
                    new UsageCollector(statsList, 0));
            // A list of 0 or 1 entries is returned without sorting.
            if (statsList.size() > 1) {
                ListSorting.sortWith(statsList, new ComparatorGroup(8));
            }
        } catch (UnknownAppUseException e) {
            // Entries collected before the exception are dropped; only the failure is returned.
            result = new ResultFailure(e);
        }
        return new ResultBox(result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance bound to the given continuation; the first argument is not
        // used by create.
        return ((UsageStatsLoader) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsageWindow usageWindow = this.usageWindow;
        Set packageNames = this.packageNames;
        return new UsageStatsLoader(this.reader, usageWindow, packageNames, continuation);
    }
}
