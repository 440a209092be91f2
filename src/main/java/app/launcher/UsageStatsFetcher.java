/*
 * Coroutine body that gathers usage data for a set of package names and returns it wrapped in a
 * ResultWrapper. create copies the reader, scope and package set into a fresh instance bound to
 * the new continuation. invoke runs that copy with Unit, so each call starts from clean state.
 * invokeSuspend fills an insertion-ordered map through a callback, then turns each TimeRange into
 * a UsageEntry. If an UnknownAppUseException is thrown, the wrapper holds a failure instead of the
 * map.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.usage.stats.UnknownAppUseException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UsageStatsFetcher extends BaseSuspendFunction implements Function2 {
    public final UsageEventsReader repository;
    public final EventScope scope;
    public final Set packageNames;

    public UsageStatsFetcher(UsageEventsReader usageEventsReader, EventScope eventScope, Set set, Continuation continuation) {
        super(2, continuation);
        this.repository = usageEventsReader;
        this.scope = eventScope;
        this.packageNames = set;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope appScope = (CoroutineScope) obj;
        return ((UsageStatsFetcher) create(appScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsageEventsReader usageEventsReader = this.repository;
        EventScope eventScope = this.scope;
        Set set = this.packageNames;
        UsageStatsFetcher fetcher = new UsageStatsFetcher(usageEventsReader, eventScope, set, continuation);
        return fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value this body resumes with is a failed result, its exception is rethrown here
        // instead of collecting anything.
        ResultKt.throwOnFailure(obj);

        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Object result;
        try {
            UsageEventsReader.collectUsageEvents(repository, scope, packageNames, new DomainVerificationFunction(linkedHashMap, 0));

            ResultWrapperCompanion companion = ResultWrapper.Companion;
            // Sizing the copy from the collected count avoids rehashing while entries are added,
            // and the linked map keeps the order in which they were collected.
            int iMapCapacity = MapUtils.mapCapacity(linkedHashMap.size());
            LinkedHashMap destination = new LinkedHashMap(iMapCapacity);
            result = destination;

            for (Object entryObject : ((Map) linkedHashMap).entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                // Reading this field makes sure the duration support class is initialized
                int classInit = Durations.classInit;
                // The label and start and end times are copied unchanged, and only the offset is
                // converted to milliseconds.
                destination.put(entry.getKey(), new UsageEntry(((TimeRange) entry.getValue()).label, ((TimeRange) entry.getValue()).startMillis, ((TimeRange) entry.getValue()).endMillis, IconUtils.toMillis(((TimeRange) entry.getValue()).offset, DurationUnit.MILLISECONDS)));
            }

            companion.getClass();

        } catch (UnknownAppUseException e2) {
            ResultWrapper.Companion.getClass();
            result = ResultBox.failure(e2);
        }

        return new ResultWrapper(result);
    }
}
