/*
 * One class serves many unrelated roles, chosen by kind and the payload object. Each method casts
 * payload to the type it needs, so a method works only on an instance built with the matching
 * payload: an entry map, a scope stack, a proto output, a Task, a binder proxy, a resolver array,
 * a settings source or an owner fragment. The numbered constructor creates the payload for a few
 * kinds, and the other constructors take it from the caller. In accept, kind also picks which
 * binder call is sent.
 */
package app.launcher;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.icu.text.Transliterator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.internal.measurement.zzli;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class QueryTask implements RemoteCall, MessageWriter, StringTransform, ResponseListener, CanceledListener, ClassResolver, ValueProvider {
    public static QueryTask instance;
    public final int kind;
    public final Object payload;

    public QueryTask(int kind) {
        this.kind = kind;
        // Kind 2's map backs remove, removeById and getOrCreate, and kind 11's deque backs
        // peekScope, checkScope and checkCompleted.
        switch (kind) {
            case 2:
                payload = new LinkedHashMap<>();
                return;
            case 3:
                payload = new ObjectPool(21);
                return;
            case 5:
                payload = new SparseArray<>();
                return;
            case 8:
                payload = new Task();
                return;
            case 11:
                payload = new ArrayDeque<>(16);
                return;
            default:
                // For any other kind, payload is a plain Object that await synchronizes on.
                payload = new Object();
                new Handler(Looper.getMainLooper(), new HandlerCallback(0, this));
                return;
        }
    }

    public QueryTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Setting output.writer to this makes nested messages written by writeGroup and writeMessage
     * come back through this same instance.
     */
    public QueryTask(CodedOutput output) {
        kind = 14;
        Charset charset = ProtoInternal.CHARSET;
        this.payload = output;
        output.writer = this;
    }

    public QueryTask(ServiceApi api, ServiceRequest request) {
        // Kind 7 sends accept down its synchronous-reply branch with request as the data; api is
        // not kept.
        kind = 7;
        this.payload = request;
    }

    /**
     * Needs a Task payload, as made for kind 8.
     */
    public void addCanceledListener(CanceledListener listener) {
        CanceledCallback callback = new CanceledCallback(listener);
        TaskExecutor provider = TaskExecutors.DEFAULT_INSTANCE;
        ((Task) this.payload).subscribe(provider, callback);
    }

    /**
     * Entering the monitor blocks until any thread holding the payload's lock releases it, then
     * returns at once.
     */
    public void await() {
        Object sync = this.payload;
        synchronized (sync) {
            return;
        }
    }

    /**
     * Returns the top of the scope stack, or 0 when it is empty, so an empty stack reads as scope
     * 0 to callers.
     */
    public long peekScope() {
        ArrayDeque<Long> queue = (ArrayDeque<Long>) this.payload;
        if (queue.isEmpty()) {
            return 0L;
        }
        return queue.peek();
    }

    public PendingEntry remove(EntryKey key) {
        return (PendingEntry) ((LinkedHashMap) this.payload).remove(key);
    }

    /**
     * Sends one-way transaction code 2 (flag 1) with no reply parcel; a RemoteException is
     * swallowed, so cancellation is best effort.
     */
    @Override
    public void onCanceled() {
        CancelToken token = (CancelToken) this.payload;
        try {
            RemoteProxy proxy = (RemoteCallerProxy) token;
            Parcel parcel = proxy.newParcel();
            try {
                proxy.remote.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException unused) {
        }
    }

    /**
     * Must be called on the worker thread and does nothing while the owner is suppressed. A
     * non-empty bundle becomes a path-plus-query string, for example name "" with {a:"1"} giving
     * "auto?a=1". An empty bundle leaves screenName null, so nothing is stored.
     */
    public void retireEvent(String name, Bundle bundle) {
        fragment_recent_activity owner = (fragment_recent_activity) this.payload;
        WorkerScheduler scheduler = owner.scheduler;
        fragment_recent_activity.requireActive(scheduler);
        scheduler.checkOnWorkerThread();
        if (owner.isSuppressed()) {
            return;
        }
        String screenName = null;
        if (!bundle.isEmpty()) {
            if (name.isEmpty()) {
                name = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            Uri.Builder path = builder.path(name);
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                path.appendQueryParameter(key, bundle.getString(key));
            }
            screenName = builder.build().toString();
        }
        if (!TextUtils.isEmpty(screenName)) {
            LaunchPolicy policy = owner.launchPolicy;
            fragment_recent_activity.require(policy);
            // The stored time is what requireLaunchPolicyReport and isExpired read later.
            policy.linkPref.setValue(screenName);
            owner.clock.getClass();
            long time = System.currentTimeMillis();
            policy.timePref.setTime(time);
        }
    }

    /**
     * A group is framed by a start tag (wire type 3) and an end tag (wire type 4) for the same
     * field number, with no length prefix.
     */
    public void writeGroup(int fieldNumber, Object message, Schema serializer) throws zzli {
        ProtoMessage nestedMessage = (ProtoMessage) message;
        CodedOutput state = (CodedOutput) this.payload;
        state.writeTag(fieldNumber, 3);
        serializer.writeTo(nestedMessage, state.writer);
        state.writeTag(fieldNumber, 4);
    }

    public void writeMessage(int fieldNumber, Object message, Schema serializer) throws zzli {
        ProtoMessage nestedMessage = (ProtoMessage) message;
        CodedOutput state = (CodedOutput) this.payload;
        // Field number and wire type are packed into tag.
        state.writeVarint32((fieldNumber << 3) | 2);
        // For field 5 the tag is 42. The length written here must equal the bytes writeTo then
        // emits, or the enclosing message is corrupt.
        state.writeVarint32(nestedMessage.getSerializedSize(serializer));
        serializer.writeTo(nestedMessage, state.writer);
    }

    @Override
    public String transform(String value) {
        return ViewProperties.transliterate((Transliterator) this.payload, value);
    }

    /**
     * True once retireEvent has stored a positive timestamp.
     */
    public boolean requireLaunchPolicyReport() {
        LaunchPolicy policy = ((fragment_recent_activity) this.payload).launchPolicy;
        fragment_recent_activity.require(policy);
        return policy.timePref.getTime() > 0L;
    }

    /**
     * Throws only when the top differs and is -1 or -2; any other mismatch returns silently.
     * Example: expected 3 with top -1 throws "... but found -1", and an empty stack compares as 0.
     */
    public void checkScope(long expectedScope) throws IOException {
        long current = peekScope();
        if (current != expectedScope) {
            if (current == -1) {
                current = -1;
            } else {
                if (current != -2) {
                    return;
                }
                current = -2;
            }
            String errorMsg = "expected non-string scope or scope " + expectedScope + " but found " + current;
            throw new IOException(errorMsg);
        }
    }

    @Override
    public void accept(Object obj, Object listener) {
        // Kind 6 sends a one-way call and completes the result with null right after sending,
        // without any remote answer. Kind 7 waits for a reply, and the result arrives through the
        // ResultBinder. Every other kind goes through callRemote with code 63.
        try {
            Object data = this.payload;
            switch (kind) {
                case 6: {
                    BaseClient call = (RequestClient) obj;
                    TaskCompletion result = (TaskCompletion) listener;
                    RemoteProxy proxy = (RequestServiceProxy) call.getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    int flags = ParcelCodec.FLAGS;
                    RequestData request = (RequestData) data;
                    // A 0 marker means no request, and a 1 marker means the parceled request
                    // follows, which the remote side must read the same way.
                    if (request == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                    }
                    try {
                        proxy.remote.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    result.setResult(null);
                    return;
                }
                case 7: {
                    BaseClient call = (ServiceClient) obj;
                    TaskCompletion result = (TaskCompletion) listener;
                    ResultBinder binder = new ResultBinder(result);
                    ServiceProxy proxy = (ServiceProxy) call.getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    int flags = BinderCodec.FLAGS;
                    parcel.writeStrongBinder(binder);
                    ServiceRequest request = (ServiceRequest) data;
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                    Parcel reply = Parcel.obtain();
                    try {
                        proxy.remote.transact(1, parcel, reply, 0);
                        // readException rethrows an exception written by the remote side, which
                        // then reaches the catch below.
                        reply.readException();
                    } finally {
                        parcel.recycle();
                        reply.recycle();
                    }
                    return;
                }
                default: {
                    TaskCompletion result = (TaskCompletion) listener;
                    BaseClient call = (CallClient) obj;
                    CallRequest request = (CallRequest) data;
                    RemoteProxy proxy = (CallServiceProxy) call.getService();
                    ResultCallback callback = new ResultCallback(result, 0);
                    Parcel parcel = proxy.newParcel();
                    ParcelWriter.writeParcelable(parcel, request);
                    parcel.writeStrongBinder(callback);
                    parcel.writeString(null);
                    proxy.callRemote(parcel, 63);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, including RemoteException, leave accept unchecked through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public MessageInfo messageInfoFor(Class clazz) {
        // Asks the first two resolvers in order and uses the first that supports the class, so the
        // array needs at least two elements.
        ClassResolver[] resolvers = (ClassResolver[]) this.payload;
        int i = 0;
        while (i < 2) {
            ClassResolver resolver = resolvers[i];
            if (resolver.isSupported(clazz)) {
                return resolver.messageInfoFor(clazz);
            }
            i = i + 1;
        }
        String errorMsg = "No factory is available for message type: ";
        String className = clazz.getName();
        String msg = errorMsg.concat(className);
        throw new UnsupportedOperationException(msg);
    }

    public List removeById(String id) {
        LinkedHashMap<EntryKey, PendingEntry> entries = (LinkedHashMap<EntryKey, PendingEntry>) this.payload;
        LinkedHashMap<EntryKey, PendingEntry> matches = new LinkedHashMap<EntryKey, PendingEntry>();
        // Matches are collected first and removed afterwards, because removing from entries while
        // iterating its entrySet would throw ConcurrentModificationException.
        for (Map.Entry<EntryKey, PendingEntry> entry : entries.entrySet()) {
            boolean match = Intrinsics.areEqual(entry.getKey().id, id);
            if (match) {
                matches.put(entry.getKey(), entry.getValue());
            }
        }
        for (EntryKey key : matches.keySet()) {
            entries.remove(key);
        }
        // The list keeps insertion order of the removed entries.
        return CollectionsKt.toList(matches.values());
    }

    @Override
    public void onResponse(String url, int resultCode, IOException e, byte[] body, Map headers) {
        ResponseHandler http = (ResponseHandler) this.payload;
        http.handleResponse(url, resultCode, e, body, headers);
    }

    @Override
    public Object get() {
        // Each call wraps a fresh value from the provider.
        SourceData data = (SourceData) ((InstanceProvider) this.payload).get();
        return new SourceWrapper(data);
    }

    @Override
    public boolean isSupported(Class clazz) {
        ClassResolver[] resolvers = (ClassResolver[]) this.payload;
        int i = 0;
        while (i < 2) {
            ClassResolver resolver = resolvers[i];
            boolean supported = resolver.isSupported(clazz);
            if (supported) {
                return true;
            }
            i = i + 1;
        }
        return false;
    }

    public PendingEntry getOrCreate(EntryKey key) {
        LinkedHashMap<EntryKey, PendingEntry> entries = (LinkedHashMap<EntryKey, PendingEntry>) this.payload;
        PendingEntry existing = entries.get(key);
        if (existing == null) {
            // Create the entry if missing.
            existing = new PendingEntry(key);
            // Later calls with an equal key return this same entry.
            entries.put(key, existing);
        }
        return existing;
    }

    /**
     * False when no time has been stored. Otherwise it compares the age with MAX_LINK_AGE: stored
     * 1000, now 5000 and a limit of 3000 give 4000 > 3000, so true.
     */
    public boolean isExpired() {
        boolean pendingPayload = requireLaunchPolicyReport();
        if (pendingPayload) {
            fragment_recent_activity owner = (fragment_recent_activity) this.payload;
            owner.clock.getClass();
            long now = System.currentTimeMillis();
            LaunchPolicy policy = owner.launchPolicy;
            fragment_recent_activity.require(policy);
            long lastSubmit = policy.timePref.getTime();
            long sessionAge = now - lastSubmit;
            ConfigFlag maxAgeFlag = ConfigFlags.MAX_LINK_AGE;
            long maxAge = owner.config.getLong(null, maxAgeFlag);
            return sessionAge > maxAge;
        }
        return false;
    }

    public void checkCompleted() throws IOException {
        ArrayDeque stack = (ArrayDeque) this.payload;
        boolean empty = stack.isEmpty();
        // Despite its name, complete is true when scopes are still open, which is the failing
        // case.
        boolean complete = !empty;
        if (complete) {
            int size = stack.size();
            long scope = peekScope();
            String errorMsg = "data item not completed, stackSize: " + size + " scope: " + scope;
            throw new IOException(errorMsg);
        }
    }

    /**
     * Any failure path yields an empty map: no client, a null cursor, zero rows, a
     * RemoteException, or a cursor that did not end after the last row. Column 0 is the key and
     * column 1 the value, and a duplicate key keeps its last value.
     */
    public Object querySettings() {
        SettingsSource source = (SettingsSource) this.payload;
        ContentResolver resolver = source.resolver;
        Uri targetUri = source.uri;
        ContentProviderClient client = resolver.acquireUnstableContentProviderClient(targetUri);
        if (client == null) {
            return Collections.EMPTY_MAP;
        }
        try {
            try (Cursor result = client.query(targetUri, SettingsSource.PROJECTION, null, null, null)) {
                if (result == null) {
                    return Collections.EMPTY_MAP;
                }
                int rowCount = result.getCount();
                if (rowCount == 0) {
                    return Collections.EMPTY_MAP;
                }
                // Above 256 rows, a HashMap sized to the row count with load factor 1 avoids
                // rehashing during the fill.
                Map results = (rowCount > 256) ? (Map) new HashMap<Object, Object>(rowCount, 1.0F) : (Map) new SettingsCacheMap(rowCount);
                while (result.moveToNext()) {
                    results.put(result.getString(0), result.getString(1));
                }
                // Only a cursor read through to its end counts as complete, so a partial read is
                // discarded.
                if (result.isAfterLast()) {
                    return results;
                }
                return Collections.EMPTY_MAP;
            }
        } catch (RemoteException unused) {
            return Collections.EMPTY_MAP;
        } finally {
            // The client is released after try-with-resources has closed the cursor.
            client.release();
        }
    }

    // Rethrows checked exceptions from the binder calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime. The call site infers T as an
        // unchecked type, so any Throwable escapes without a throws clause.
        throw (T) thrown;
    }
}
