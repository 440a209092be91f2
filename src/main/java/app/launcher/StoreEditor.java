/*
 * Serves as a disk-cache editor (commit, cancel, release, openWriter), an entry-store editor
 * (commitFlag, discardEntry), a lock-guarded slot counter (incrementCounts, decrementCounts), a
 * single cached preference string (putString, getString2), a per-key cache over another
 * ChildSource, a messaging auto-init reader and audio helpers. Each method casts owner, value and
 * lock to the types its matching constructor stores, so it works only on an instance built that
 * way. In most roles closed is a once-only done or loaded flag, so later calls either throw or
 * reuse the stored value.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Preconditions;

/**
 * Shared implementation for several unrelated helpers; each constructor decides what the
 * four fields hold, and only the methods matching that role are called on the instance.
 */
public final class StoreEditor implements ChildSource {
    /**
     * Main collaborator of the role, such as the cache, store, preferences, messaging instance,
     * handler, executor or child SparseArray, and a boolean array for the counter.
     */
    public final Object owner;
    /**
     * Mutable slot of the role, such as a counts array, a dirty-flag array, a cached string or
     * Boolean, a parser, a handler or a receiver.
     */
    public Object value;
    /**
     * Key, entry, delegate, registry or Spatializer of the role; only the counter role actually
     * locks on it.
     */
    public final Object lock;
    /**
     * Latched when an editor finishes or a value is loaded; the counters set it when a count
     * crosses zero, and the child cache sets it after a lookup of a type other than 3.
     */
    public boolean closed;

    /**
     * All three object fields share the immutable empty list, and closed starts true.
     */
    public StoreEditor() {
        owner = Collections.EMPTY_LIST;
        value = owner;
        lock = owner;
        closed = true;
    }

    /**
     * Counter role: value holds one long count per slot, and every count starts at zero.
     */
    public StoreEditor(int capacity) {
        lock = new ReentrantLock();
        value = new long[capacity];
        owner = new boolean[capacity];
    }

    public StoreEditor(Context context, Looper looper, Looper otherLooper, NoisyAudioCallback callback,
            HandlerFactory factory) {
        // The application context is kept in lock, owner is a handler on the first looper, and
        // value is a receiver built with this editor, a handler on otherLooper and the callback.
        lock = context.getApplicationContext();
        owner = factory.createHandler(looper, null);
        value = new NoisyAudioReceiver(this, factory.createHandler(otherLooper, null), callback);
    }

    public StoreEditor(Context context, SpatializerCallback listener) {
        AudioManager manager;
        if (context == null) {
            manager = null;
        } else {
            manager = AudioManagerProvider.getAudioManager(context);
        }
        boolean available = false;
        // With no AudioManager, including a null context, or on a device MathUtils2 flags,
        // execution falls through and all four fields end up null or false.
        if (manager != null) {
            context.getClass();
            if (!MathUtils2.isUnsupportedDevice(context)) {
                Spatializer spatializer = SpatializerHelper.obtainSpatializer(manager);
                lock = spatializer;
                // closed records whether the spatializer reports a nonzero immersive audio level;
                // available stays false, so a zero level gives false.
                closed = spatializer.getImmersiveAudioLevel() != 0 ? true : available;
                ListenerExecutor executor = new ListenerExecutor(listener);
                owner = executor;
                // The listener's handler is bound to the calling thread's looper, so this
                // constructor must run on a thread that has one, or checkNotNull fails.
                Looper looper = Looper.myLooper();
                Preconditions.checkNotNull(looper);
                Handler handler = new Handler(looper);
                value = handler;
                SpatializerHelper.addStateListener(spatializer, new SpatializerStateListener(handler), executor);
                return;
            }
        }
        lock = null;
        closed = false;
        value = null;
        owner = null;
    }

    public StoreEditor(PreferenceStore prefs, String key) {
        owner = prefs;
        // The key is checked before it is kept in lock; value caches the read string and closed
        // marks it as loaded.
        Checks.checkNotEmpty(key);
        lock = key;
    }

    /**
     * Disk-cache editor: an entry that is not readable yet gets a two-slot flags array that
     * openWriter marks per written index, while a readable entry gets null and is never marked.
     */
    public StoreEditor(DiskCache cache, CacheEntry entry) {
        owner = cache;
        lock = entry;
        boolean[] flags;
        if (entry.readable) {
            flags = null;
        } else {
            cache.getClass();
            flags = new boolean[2];
        }
        value = flags;
    }

    public StoreEditor(FormPresenter presenter, boolean flag) {
        owner = presenter;
        value = new AtomicReference<>(null);
        closed = flag;
        // closed keeps the flag and also picks the attribute store capacity: true gives 8192 and
        // false gives 1024; the store starts unmarked.
        AttributeStore attributeStore = new AttributeStore(flag ? 8192 : 1024);
        lock = new AtomicMarkableReference<>(attributeStore, false);
    }

    public StoreEditor(EntryStore store, StoreEntry entry) {
        owner = store;
        lock = entry;
        store.getClass();
        // The two-slot flag array here is always created, and discardEntry sets it for each index
        // it touches.
        value = new boolean[2];
    }

    /**
     * Caching wrapper: lock is the delegate source, value the parser for wrapped children, and
     * owner the per-key cache of type-3 children.
     */
    public StoreEditor(ChildSource cache, ChildParser value) {
        lock = cache;
        this.value = value;
        owner = new SparseArray<>();
    }

    /**
     * Auto-init role: value later holds the Boolean that ensureLoaded reads, and closed is its
     * loaded flag.
     */
    public StoreEditor(FirebaseMessaging messaging, EventSubscriber registry) {
        owner = messaging;
        lock = registry;
    }

    /**
     * Finishes a disk-cache edit under the cache monitor. It throws if the editor is already
     * closed, and it calls completeEdit with true only while this is still the entry's current
     * editor. The editor closes either way, so a second commit or cancel throws.
     */
    public void commit() {
        DiskCache cache = (DiskCache) owner;
        synchronized (cache) {
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (Intrinsics.areEqual(((CacheEntry) lock).currentEditor,
                    this)) {
                cache.completeEdit(this, true);
            }
            closed = true;
        }
    }

    /**
     * Entry-store counterpart of commit, locked on the store's editLock; the caller's flag goes to
     * EntryStore.completeEdit, and the editor closes even when it no longer owns its entry.
     */
    public void commitFlag(boolean z) {
        EntryStore store = (EntryStore) owner;
        synchronized (store.editLock) {
            if (closed) {
                throw new IllegalStateException("editor is closed");
            }
            if (Intrinsics.areEqual(((StoreEntry) lock).currentEditor,
                    this)) {
                EntryStore.completeEdit(store, this, z);
            }
            closed = true;
        }
    }

    /**
     * apply updates the in-memory preferences at once, and the cached value is updated too. closed
     * is not touched, so a later first getString2 rereads the same new string.
     */
    public void putString(String value) {
        SharedPreferences.Editor editor = ((PreferenceStore) owner).getPreferences().edit();
        editor.putString((String) lock, value);
        editor.apply();
        this.value = value;
    }

    /**
     * Runs without the cache monitor and leaves closed as it is. While this is still the editor, a
     * cache that supports deleting open files aborts the edit at once; any other cache only gets
     * the entry flagged as detached.
     */
    public void release() {
        CacheEntry entry = (CacheEntry) lock;
        if (Intrinsics.areEqual(entry.currentEditor, this)) {
            DiskCache cache = (DiskCache) owner;
            if (cache.supportsDeletingOpenFiles) {
                cache.completeEdit(this, false);
                return;
            }
            entry.detached = true;
        }
    }

    /**
     * Only type-3 children are cached per key and wrapped with the parser, so getCachedChild(5, 3)
     * twice returns one CachedChildOutput. Other types go straight to the delegate and set closed,
     * which makes later invalidate calls mark every cached child.
     */
    @Override
    public ChildOutput getCachedChild(int key, int type) {
        ChildSource delegate = (ChildSource) lock;
        if (type != 3) {
            closed = true;
            return delegate.getCachedChild(key, type);
        }
        SparseArray array = (SparseArray) owner;
        CachedChildOutput cached = (CachedChildOutput) array.get(key);
        if (cached != null) {
            return cached;
        }
        CachedChildOutput created = new CachedChildOutput(delegate.getCachedChild(key, type), (ChildParser) value);
        array.put(key, created);
        return created;
    }

    public ResourceHandle openWriter(int index) {
        DiskCache cache = (DiskCache) owner;
        DiscardingSink result;
        synchronized (cache) {
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (Intrinsics.areEqual(((CacheEntry) lock).currentEditor,
                    this)) {
                CacheEntry entry = (CacheEntry) lock;
                // value is null for readable entries, so only entries that are not readable yet
                // record which index was written.
                if (!entry.readable) {
                    ((boolean[]) value)[index] = true;
                }
                File file = (File) entry.dirtyFiles.get(index);
                TimeoutSink sink;
                try {
                    Logger logger = SinkLogging.LOGGER;
                    FileOutputStream stream = new FileOutputStream(file, false);
                    sink = new TimeoutSink(1, stream, new SinkTimeout());
                } catch (FileNotFoundException e) {
                    // After the first FileNotFoundException the parent directories are created and
                    // the open is retried once; a second failure returns a sink that discards
                    // writes.
                    try {
                        file.getParentFile().mkdirs();
                        Logger logger = SinkLogging.LOGGER;
                        FileOutputStream stream = new FileOutputStream(file, false);
                        sink = new TimeoutSink(1, stream, new SinkTimeout());
                    } catch (FileNotFoundException e1) {
                        return new DiscardingSink();
                    }
                }
                // Write errors on this sink are routed to EditorErrorCallback with this cache and
                // editor.
                return new ErrorCatchingSink(sink, new EditorErrorCallback(1, cache, this));
            }
            // An editor that no longer owns its entry gets a discarding sink instead of a file.
            result = new DiscardingSink();
        }
        return result;
    }

    /**
     * Invalidation always reaches the delegate, and once closed is set every cached type-3 child
     * is flagged as invalidated as well.
     */
    @Override
    public void invalidate() {
        ((ChildSource) lock).invalidate();
        if (closed) {
            int i = 0;
            while (true) {
                SparseArray array = (SparseArray) owner;
                if (i >= array.size()) {
                    return;
                }
                ((CachedChildOutput) array.valueAt(i)).invalidated = true;
                i++;
            }
        }
    }

    /**
     * Decrements each listed slot under the lock and returns true if any count went from 1 to 0,
     * also latching closed. For example, counts {1,2} with indices {0,1} become {0,1} and return
     * true; a repeated index is decremented once per occurrence.
     */
    public boolean decrementCounts(int[] indices) {
        ReentrantLock lock = (ReentrantLock) this.lock;
        lock.lock();
        boolean changed;
        try {
            int length = indices.length;
            changed = false;
            for (int position = 0; position < length; position++) {
                int index = indices[position];
                if (((long[]) value)[index]-- == 1L) {
                    changed = true;
                    closed = true;
                }
            }
        } finally {
            lock.unlock();
        }
        return changed;
    }

    /**
     * A stored preference wins, then the manifest meta-data flag read with GET_META_DATA (128);
     * null means neither is set.
     */
    public Boolean readAutoInitEnabled() {
        ValueSource2 source = ((FirebaseMessaging) owner).firebaseApp;
        source.checkNotDeleted();
        Context context = source.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Reached when neither source holds the setting or the package lookup fails.
        return null;
    }

    @Override
    public void registerListener(PlaceholderMarker marker) {
        ((ChildSource) lock).registerListener(marker);
    }

    /**
     * Marks the index as written, and if the store reports the dirty file missing, opens a sink
     * for it and closes it at once so the file exists, then returns that file entry. A
     * RuntimeException from close propagates and checked exceptions are ignored. It throws on a
     * closed editor but does not close it.
     */
    public ClassFileEntry discardEntry(int index) {
        EntryStore store = (EntryStore) owner;
        ClassFileEntry result;
        synchronized (store.editLock) {
            if (closed) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) value)[index] = true;
            Object object = ((StoreEntry) lock).dirtyFiles.get(index);
            DelegatingStore delegating = store.fileStore;
            ClassFileEntry classFileEntry = (ClassFileEntry) object;
            if (!delegating.exists(classFileEntry)) {
                ResourceHandle handle = delegating.openSink(classFileEntry, false);
                try {
                    ((TimeoutSink) handle).close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
            result = (ClassFileEntry) object;
        }
        return result;
    }

    /**
     * The first call loads the key from preferences, giving null when it is absent, and marks it
     * loaded; later calls return the cached value, even a cached null, without rereading.
     */
    public String getString2() {
        if (!closed) {
            closed = true;
            value = ((PreferenceStore) owner).getPreferences()
                    .getString((String) lock, null);
        }
        return (String) value;
    }

    /**
     * Same as commit but completes the edit with false, discarding it; it also throws when called
     * after commit or cancel.
     */
    public void cancel() {
        DiskCache cache = (DiskCache) owner;
        synchronized (cache) {
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (Intrinsics.areEqual(((CacheEntry) lock).currentEditor,
                    this)) {
                cache.completeEdit(this, false);
            }
            closed = true;
        }
    }

    /**
     * Loads the explicit setting once per instance under this monitor. When there is none, it
     * subscribes an IndexedHandler on the registry's default executor, and it marks the value
     * loaded in both cases.
     */
    public void ensureLoaded() {
        synchronized (this) {
            if (!closed) {
                if ((value = readAutoInitEnabled()) == null) {
                    IndexedHandler handler = new IndexedHandler(24);
                    // The registry stored at construction must be an EventDispatcher for this
                    // cast.
                    EventDispatcher registry = (EventDispatcher) (EventSubscriber) lock;
                    registry.subscribe(registry.defaultExecutor, handler);
                }
                closed = true;
                return;
            }
        }
    }

    /**
     * Acts only while closed is true: it submits an IndexedTask bound to this editor to the owner
     * and clears closed, so a repeat call does nothing until closed is set again.
     */
    public void unregister() {
        if (!closed) {
            return;
        }
        IndexedTask task = new IndexedTask(3, this);
        ((TaskHost) owner).execute(task);
        closed = false;
    }

    /**
     * Increments each listed slot under the lock and returns true if any slot went from 0 to 1.
     * For example, indices {2,2} on a zero slot leave it at 2, and only the first step counts as a
     * change.
     */
    public boolean incrementCounts(int[] indices) {
        ReentrantLock lock = (ReentrantLock) this.lock;
        lock.lock();
        boolean changed;
        try {
            int length = indices.length;
            changed = false;
            for (int position = 0; position < length; position++) {
                int index = indices[position];
                if (((long[]) value)[index]++ == 0L) {
                    changed = true;
                    closed = true;
                }
            }
        } finally {
            lock.unlock();
        }
        return changed;
    }

    /**
     * Returns the explicit setting when one exists, otherwise the app's data-collection default.
     * ensureLoaded takes the same monitor again, which Java allows because monitors are reentrant.
     */
    public boolean isAutoInitEnabled() {
        boolean enabled;
        synchronized (this) {
            ensureLoaded();
            Boolean cached = (Boolean) this.value;
            enabled = cached != null ? cached.booleanValue()
                    : ((FirebaseMessaging) owner).firebaseApp.isDataCollectionDefaultEnabled();
        }
        return enabled;
    }
}
