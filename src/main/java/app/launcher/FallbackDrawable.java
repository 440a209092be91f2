/*
 * Wraps one untyped value and exposes it through many unrelated callback, cache, reader, menu and
 * provider interfaces. Each method casts value to the type it needs, so an instance works only
 * with the methods that match what it was built with. The int constructor seeds value with a
 * container chosen by a type code, and the Object constructor takes any value. Service binding and
 * unbinding share a ConcurrentHashMap in value that tracks managed connections. updateState
 * retries a compare-and-set on a state holder until its transition takes effect.
 */
package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import dralalio.launcher.weather.location.NoLocationException;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class FallbackDrawable implements CueTimeline, EventLogger,
                                     BreadcrumbSource, MenuCallback,
                                     ValueProvider4, IconDrawable, BackingCache,
                                     PreferenceClickHandler, Resolvable,
                                     DataReader, ErrorCallback, BinaryOperation {
  /**
   * Created on the first call to getInstance while the class lock is held; it uses the no-arg
   * constructor, so its value starts null.
   */
  private static FallbackDrawable instance;
  /**
   * Volatile so that the unlocked read in getSharedInstance sees a fully built object; it is built
   * with type code 1, which falls to the default branch and holds a ConcurrentHashMap.
   */
  private static volatile FallbackDrawable sharedInstance;

  public static final DisplayConfig DEFAULT_CONFIG =
      new DisplayConfig(0, 0, 0, false, false);

  /**
   * Guards only the creation of sharedInstance; getInstance locks the class object instead.
   */
  public static final Object lock = new Object();
  /**
   * Its value is null, so any method that dereferences value throws if it is called on this
   * instance.
   */
  public static final FallbackDrawable EMPTY = new FallbackDrawable();
  /**
   * Single payload read by every method; its runtime type must match the cast in whichever method
   * is called, or a ClassCastException results.
   */
  public Object value;

  /**
   * Codes 5, 6, 14, 15, 22 and 24 get specific containers; any other code, such as the 1 used by
   * getSharedInstance, gets the ConcurrentHashMap that bindService and unbindServiceSafely cast
   * value to.
   */
  public FallbackDrawable(int type) {
    switch (type) {
      case 5:
        this.value = new AtomicInteger(0);
        return;
      case 6:
        this.value = new CopyOnWriteArrayList<>();
        return;
      case 14:
        this.value = StateHolders.create(LoadStates.INITIAL);
        return;
      case 15:
        this.value = new ColorDrawable(0);
        return;
      case 22:
        this.value = new MimeType("image/jpeg");
        return;
      case 24:
        // access-ordered map
        this.value = new LinkedHashMap<>(0, 0.75F, true);
        return;
      default:
        this.value = new ConcurrentHashMap<>();
        return;
    }
  }

  public FallbackDrawable(Object value) {
    this.value = value;
  }

  /** @return a single instance of this type */
  public static FallbackDrawable getInstance() {
    // The whole check runs under the class lock, so concurrent first calls create a single
    // instance, but every later call still takes the lock.
    synchronized (FallbackDrawable.class) {
      if (instance == null) {
        instance = new FallbackDrawable();
      }
      return instance;
    }
  }

  /**
   * Double-checked locking: once sharedInstance is set, the unlocked read skips the lock, and the
   * second check inside stops two threads that both saw null from each building one.
   */
  public static FallbackDrawable getSharedInstance() {
    if (sharedInstance == null) {
      synchronized (lock) {
        if (sharedInstance == null) {
          sharedInstance = new FallbackDrawable(1);
        }
      }
    }
    FallbackDrawable shared = sharedInstance;
    NullChecks.checkNotNull(shared);
    return shared;
  }

  /**
   * Builds an object with "name" set to paramString and "parameters" holding one entry per bundle
   * key; for example, name "open" with a bundle of count=3 gives name "open" and parameters
   * {"count":3}. JSONObject.put throws JSONException for values it rejects, such as a NaN double.
   */
  public static String toEventJson(String paramString, Bundle paramBundle) throws JSONException {
    JSONObject jSONObject = new JSONObject();
    JSONObject parameters = new JSONObject();
    for (String str : paramBundle.keySet())
      parameters.put(str, paramBundle.get(str));
    jSONObject.put("name", paramString);
    jSONObject.put("parameters", parameters);
    return jSONObject.toString();
  }

  /**
   * Hands the buffer and callbacks to the Executor held in value, so the work runs wherever that
   * executor runs it and may still be pending when this returns.
   */
  public void addToBuffer(
      EventBuffer eventBuffer,
      ArrayList callbacks) {

    AddToBufferRunnable addToBufferRunnable =
        new AddToBufferRunnable(eventBuffer, callbacks);
    ((Executor) value).execute(addToBufferRunnable);
  }

  @Override
  public List getList(long paramLong) {
    // A non-negative time gets the list held in value itself, and a negative one gets an immutable
    // empty list.
    if (paramLong >= 0L)
      return (List) value;
    return Collections.emptyList();
  }

  @Override
  public boolean accepts(PreferencesAdapter.ViewHolder preferenceHolder) {
    // Reaches the support links through the help dialog in value; the getClass call throws
    // NullPointerException if helpHost is null, before any content is built.
    SupportLinks supportLinks = (SupportLinks) ((HelpDialogFragment) value).helpHost;
    supportLinks.getClass();

    HelpDialogContent helpDialogContent = new HelpDialogContent(supportLinks, 2);
    ((QueryApi) supportLinks.fragment).submit(helpDialogContent);
    // Returns false whatever the submission does.
    return false;
  }

  @Override
  public int getPriority() {
    return 1;
  }

  @Override
  public long getTimeout() {
    return 0L;
  }

  @Override
  public void logEvent(String paramString, Bundle paramBundle) {
    // Does nothing until a handler has been stored through registerBreadcrumbHandler.
    BreadcrumbHandler breadcrumbHandler = (BreadcrumbHandler) value;
    if (breadcrumbHandler != null)
      try {
        // The JSON gets the "$A$:" prefix and is stamped with the milliseconds since the core's
        // start time, then queued on the common worker, so the caller does not wait for the write.
        String str = "$A$:" + toEventJson(paramString, paramBundle);
        CrashCore core = breadcrumbHandler.core;
        long elapsed = System.currentTimeMillis() - core.startTime;
        ((Worker) core.workers.common).execute(new LogMessageRunnable(core, elapsed, str, 0));
        return;
      } catch (JSONException jSONException) {
        return;
      }
  }

  @Override
  public int getStatus(long paramLong) {
    // Negative times give 0 and all others give -1.
    if (paramLong < 0L)
      return 0;
    return -1;
  }

  @Override
  public void onError(Exception paramException) {
    // The original exception becomes the cause of a NoLocationException, and the result builder in
    // value is completed with a failure.
    NoLocationException error = new NoLocationException(null, paramException, 1);

    Object errorResult = ResultBox.failure(error);
    ((ResultBuilder) this.value).setResult(errorResult);
  }

  /**
   * Refuses to bind when the target package's application flags have bit 0x200000 set; a package
   * that cannot be found is not an error, and binding goes ahead.
   */
  public boolean bindService(Context paramContext, String paramString, Intent paramIntent, ServiceConnection paramServiceConnection, int paramInt, Executor paramExecutor) {
    boolean bool;
    ComponentName componentName = paramIntent.getComponent();
    if (componentName != null) {
      String packageName = componentName.getPackageName();
      "com.google.android.gms".equals(packageName);
      try {
        int i = PackageManagerWrapper.get(paramContext).getApplicationInfo(packageName, 0).flags;
        // the target package is in the stopped state
        if ((i & 0x200000) != 0)
          return false;
      } catch (PackageManager.NameNotFoundException nameNotFoundException) {}
    }
    // Connections other than UnmanagedServiceConnection are recorded in the map before binding, so
    // unbindServiceSafely can find them; the record is removed if binding throws or returns false,
    // keeping the map in step with live bindings.
    if (!(paramServiceConnection instanceof UnmanagedServiceConnection)) {
      ConcurrentHashMap<ServiceConnection, ServiceConnection> map = (ConcurrentHashMap) value;
      // putIfAbsent keeps the first registration, so a second bind with the same connection leaves
      // the entry unchanged.
      ServiceConnection serviceConnection = map.putIfAbsent(paramServiceConnection, paramServiceConnection);
      if (serviceConnection != null && paramServiceConnection != serviceConnection)
        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[] { paramServiceConnection, paramString, paramIntent.getAction() });
      if (paramExecutor == null)
        paramExecutor = null;
      try {
        // Executor-based binding exists only from API 29; older devices and a null executor use
        // Context.bindService.
        if (Build.VERSION.SDK_INT >= 29 && paramExecutor != null) {
          bool = ApiCompat3.bindServiceWithExecutor(paramContext, paramIntent, paramInt, paramExecutor, paramServiceConnection);
        } else {
          bool = paramContext.bindService(paramIntent, paramServiceConnection, paramInt);
        }
      } catch (Throwable throwable) {
        // The record is removed before rethrowing, so a bind that failed does not look bound.
        map.remove(paramServiceConnection, paramServiceConnection);
        throw throwable;
      }
      if (!bool)
        map.remove(paramServiceConnection, paramServiceConnection);
    } else {

      // Unmanaged connections never enter the map, so unbindServiceSafely unbinds them directly.
      if (paramExecutor == null)
        paramExecutor = null;
      if (Build.VERSION.SDK_INT >= 29 && paramExecutor != null) {
        bool = ApiCompat3.bindServiceWithExecutor(paramContext, paramIntent, paramInt, paramExecutor, paramServiceConnection);
      } else {
        bool = paramContext.bindService(paramIntent, paramServiceConnection, paramInt);
      }
    }
    return bool;
  }

  /**
   * Passes the context's class name as the tag and no executor, so binding always goes through
   * Context.bindService.
   */
  public boolean bindServiceSafely(Context paramContext, Intent paramIntent, ServiceConnection paramServiceConnection, int paramInt) {
    return bindService(paramContext, paramContext.getClass().getName(), paramIntent, paramServiceConnection, paramInt, null);
  }

  @Override
  public CacheEntry getEntry(CacheKey2 paramCacheKey2) {
    // Lookups here always miss; new entries go only to the DrawableCache in value through put.
    return null;
  }

  @Override
  public void onCloseMenu(MenuModel paramMenuModel, boolean paramBoolean) {
    ItemActionRequest itemActionRequest = (ItemActionRequest) this.value;
    itemActionRequest.onMenuClosed(paramMenuModel);
  }

  @Override
  public boolean remove(CacheKey2 paramCacheKey2) {
    return false;
  }

  @Override
  public long getTimeAt(int paramInt) {
    // Only index 0 passes the argument check, and its time is 0.
    Conditions.checkArgument((paramInt == 0));
    return 0L;
  }

  /**
   * Under the pool's sync lock, calls commitFlag(true) and then takes the entry for the key, so no
   * other thread holding that lock can step in between the two calls; returns null when the pool
   * has nothing for that key.
   */
  public ResourceCloser openCloser() {
    PendingRelease pendingRelease = (PendingRelease)this.value;
    ResourcePool resourcePool = (ResourcePool)pendingRelease.owner;
    PooledResource pooledResource;
    synchronized (resourcePool.sync) {
      pendingRelease.commitFlag(true);
      pooledResource = resourcePool.take(((KeyedEntry)pendingRelease.lock).key);
    }
    if (pooledResource != null)
      return new ResourceCloser(pooledResource);
    return null;
  }

  @Override
  public void release() {
    ((DataReader) value).release();
  }

  public void notifyChanged() {
    ((ObserverHost) value).observer.onChanged();
  }

  @Override
  public void trimMemory(long paramLong) {}

  @Override
  public void put(CacheKey2 paramCacheKey2, DrawableSource paramCacheValue, Map paramMap, long paramLong) {
    ((DrawableCache) value).put(paramCacheKey2, paramCacheValue, paramMap, paramLong);
  }

  /**
   * Logs the error, then posts it to the renderer's event dispatcher; without a handler the error
   * is only logged.
   */
  public void onAudioSinkError(Exception paramException) {
    LogUtil.error("Audio sink error", paramException);
    AudioRenderer audioRenderer = (AudioRenderer)value;
    AudioEventDispatcher dispatcher = audioRenderer.eventDispatcher;
    Handler handler = dispatcher.handler;
    if (handler != null)
      handler.post(new DispatchRunnable2(dispatcher, paramException, 6));
  }

  @Override
  public void registerBreadcrumbHandler(BreadcrumbHandler paramBreadcrumbHandler) {
    // Replaces whatever value held with the handler that logEvent later reads.
    value = paramBreadcrumbHandler;
    if (Log.isLoggable("FirebaseCrashlytics", 3));
  }

  @Override
  public void clear() {}

  @Override
  public void init(ReaderOutput paramReaderOutput) {
    ((DataReader) value).init(paramReaderOutput);
  }

  public LoadState getDefaultConfig() {
    // value must be a StateHolder, like the one type code 14 creates starting at
    // LoadStates.INITIAL.
    return (LoadState) ((StateHolder) this.value).getValue();
  }

  @Override
  public Object provideValue() {
    // value must be the full generic type, such as EnumSet<Color>; a raw type or a first type
    // argument that is not a concrete class raises JsonIOException. Otherwise returns an empty
    // EnumSet of that enum.
    Type type = (Type)value;
    if (!(type instanceof ParameterizedType))
      throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
    if (!(elementType instanceof Class))
      throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    return EnumSet.noneOf((Class)elementType);
  }

  @Override
  public Object get() {
    // Reads the package name of the Context inside a ContextHolder and rejects null, since this
    // provider's result must not be null.
    String packageName = ((Context)((ContextHolder)value).value).getPackageName();
    if (packageName == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return packageName;
  }

  @Override
  public void seek(long paramLong) {
    ((DataReader) value).seek(paramLong);
  }

  /**
   * A managed connection found in the map is unbound using the stored instance and is removed in
   * the finally block even if unbinding throws something unexpected; the three listed exceptions
   * from unbinding are ignored.
   */
  public void unbindServiceSafely(Context paramContext, ServiceConnection paramServiceConnection) {
    if (!(paramServiceConnection instanceof UnmanagedServiceConnection)) {
      ConcurrentHashMap<ServiceConnection, ServiceConnection> map = (ConcurrentHashMap) value;
      if (map.containsKey(paramServiceConnection)) {
        try {
          ServiceConnection serviceConnection = map.get(paramServiceConnection);
          try {
            paramContext.unbindService(serviceConnection);
          } catch (IllegalArgumentException|IllegalStateException|NoSuchElementException illegalArgumentException) {}
        } finally {
          map.remove(paramServiceConnection);
        }
        return;
      }
    }
    // Unmanaged connections, and managed ones missing from the map, are unbound directly.
    try {
      paramContext.unbindService(paramServiceConnection);
    } catch (IllegalArgumentException|IllegalStateException|NoSuchElementException illegalArgumentException) {}
  }

  @Override
  public Object createDrawable(int paramInt, Action action, int paramInt1, Random random, Continuation paramContinuation2) {
    // Ignores every argument and returns the ColorDrawable in value, which type code 15 creates
    // with color 0.
    return (ColorDrawable) value;
  }

  /**
   * Holding the controller's monitor, submits an UncaughtExceptionTask stamped with the current
   * time to the common worker and blocks in TaskAwaiter.await until it completes; any exception
   * while waiting is ignored.
   */
  public void reportUncaughtException(SettingsSource paramSettingsSource, Thread paramThread, Throwable paramThrowable) {
    CrashController crashController = (CrashController)this.value;
    synchronized (crashController) {
      Objects.toString(paramThrowable);
      paramThread.getName();
      if (Log.isLoggable("FirebaseCrashlytics", 3));
      long l = System.currentTimeMillis();
      Worker worker = (Worker)crashController.workers.common;
      UncaughtExceptionTask uncaughtExceptionTask = new UncaughtExceptionTask(crashController, l, paramThrowable, paramThread, paramSettingsSource);
      PendingTask task = worker.submit(uncaughtExceptionTask);
      try {
        TaskAwaiter.await(task);
      } catch (Exception exception) {}
      return;
    }
  }

  @Override
  public Object apply(Object paramObject1, Object paramObject2) {
    // Finds paramObject2's position in names, adds the map's offset, looks that index up for
    // paramObject1, and subtracts the offset to get a name back. For example, with offset 10 and
    // names [a, b, c], b becomes 11, and a lookup result of 12 gives c. A null lookup gives null,
    // and a name missing from the list is looked up at offset - 1.
    String str = (String)paramObject2;
    IndexedNames indexedNames = (IndexedNames)value;
    IndexMapper mapper = indexedNames.source.map;
    List list = indexedNames.names;
    int i = list.indexOf(str);
    IndexedMap indexedMap = indexedNames.source;
    Integer integer = (Integer) mapper.lookup(paramObject1, i + indexedMap.offset);
    if (integer != null) {
      str = (String)list.get(integer - indexedMap.offset);
    } else {
      str = null;
    }
    return str;
  }

  @Override
  public boolean onMenuOpened(MenuModel paramMenuModel) {
    ItemActionRequest itemActionRequest = (ItemActionRequest)value;
    // Forwards the open to the window callback with feature id 108, and returns true even when the
    // window has no callback.
    Window.Callback callback = itemActionRequest.window.getCallback();
    if (callback != null)
      callback.onMenuOpened(108, paramMenuModel);
    return true;
  }

  // Moves to the new state unless the current one is finished or already further along.
  public void updateState(LoadState newState) {
    StateHolder holder;
    Object current;
    Object next;
    // Re-reads the holder and retries until compareAndSet succeeds, so a concurrent change between
    // the read and the write is not overwritten.
    do {
      holder = (StateHolder) this.value;
      current = holder.getValue();

      // roll state
      LoadState currentState = (LoadState) current;
      next = currentState;
      // Pending or initial states accept newState; a running state accepts it only with higher
      // progress (40 replaces 30, but 30 does not replace 40); a finished state keeps the current
      // value; any other subtype throws.
      if (next instanceof PendingState || Intrinsics.areEqual(next, LoadStates.INITIAL)) {
        next = newState;
      } else if (next instanceof RunningState) {
        int i = currentState.progress;
        if (newState.progress > i)
          next = newState;
      } else if (!(next instanceof FinishedState)) {
        throw new NoWhenBranchMatchedException();
      }

      Marker nullMarker = NullMarker.NULL;
      if (current == null)
        current = nullMarker;
      if (next == null)
        next = nullMarker;
    } while (!holder.compareAndSet(current, next));
  }

  @Override
  public int readFrom(ByteSink paramByteSink) throws IOException {
    return ((DataReader) value).readFrom(paramByteSink);
  }

  /**
   * Leaves value null; EMPTY and getInstance use this constructor.
   */
  public FallbackDrawable() {}
}
