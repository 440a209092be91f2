/*
 * Gathers unrelated launcher helpers behind many small interfaces: it starts an intent through a
 * system chooser, packs protocol names into length-prefixed bytes, measures an activity's usable
 * display area, builds SQLite helpers and workers, wraps registrar components and reads
 * notification payloads from a task. packStrings relies on filterProtocols to drop HTTP_1_0 and
 * turn each remaining protocol into its value before writing. Several interface methods return
 * fixed results, such as a cursor that is always empty, a unit value and a fixed error message.
 * The class has no instance fields, so the only shared state is its public static fields.
 */
package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlinx.serialization.json.Json;
import org.koin.core.Koin;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Display;
import android.widget.Toast;

import androidx.work.WorkerParameters;

import dralalio.launcher.R;

import com.google.firebase.components.ComponentRegistrar;

import java.io.EOFException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import kotlin.collections.CollectionsKt;

public final class AppHelper implements ActionHandler2,
        ResultProvider,
        LifecycleCallbacks,
        ValueSource,
        Resolvable,
        Holder,
        ValueProvider4,
        Dispatcher,
        Processor,
        Provider3,
        Emitter,
        Cursor {

    /**
     * Public and mutable, and never assigned in this class.
     */
    public static Koin helper;
    public static AppHelper instance;
    /**
     * Twelve eagerly built, stateless instances; since the class has no instance fields, they
     * differ only by identity.
     */
    public static final AppHelper firstInstance = new AppHelper();
    public static final AppHelper secondInstance = new AppHelper();
    public static final AppHelper thirdInstance = new AppHelper();
    public static final AppHelper fourthInstance = new AppHelper();
    public static final AppHelper fifthInstance = new AppHelper();
    public static final AppHelper sixthInstance = new AppHelper();
    public static final AppHelper seventhInstance = new AppHelper();
    public static final AppHelper eighthInstance = new AppHelper();
    public static final AppHelper ninthInstance = new AppHelper();
    public static final AppHelper tenthInstance = new AppHelper();
    public static final AppHelper eleventhInstance = new AppHelper();
    public static final AppHelper twelfthInstance = new AppHelper();

    /**
     * Wraps the intent in a system chooser and launches it, so the user picks the handling app.
     * The chooser argument is not read.
     */
    public static void startChooser(AppHelper chooser, Context context, Intent intent, Bundle options, int flags) {
        // bit 4 set: no options were passed, build the default ones
        if ((flags & 4) != 0) {
            options = ActivityOptionsFactory.makeOptions(context, null);
        }

        try {
            Intent launchIntent = Intent.createChooser(intent, null);
            // new task + clear task, then task on home
            launchIntent.addFlags(268468224);
            launchIntent.addFlags(16384);

            context.startActivity(launchIntent, options);
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the chooser, a short toast (duration 0) is shown instead
            // of propagating the exception.
            Toast.makeText(context, R.string.error_unknown, 0).show();
        }

    }

    /**
     * Serializes the protocols as length-prefixed strings: each value's length is written first,
     * then its characters, in list order. Each value from filterProtocols is cast to String.
     */
    public static byte[] packStrings(List list) throws EOFException {
        ByteWriter bw = new ByteWriter();
        Iterator iterator = filterProtocols(list).iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            String element = (String) item;
            bw.writeLength(element.length());
            bw.writeChars(element, 0, element.length());
        }

        // Only the bytes actually written, counted by bw.size, are returned.
        return bw.toBytes(bw.size);
    }

    public static boolean isDalvikVm() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Two passes: the first removes every HTTP_1_0 entry, and the second maps each remaining
     * protocol to its value. For example, [HTTP_1_0, HTTP_2] becomes [HTTP_2.value].
     */
    public static ArrayList filterProtocols(List list) {
        ArrayList filtered = new ArrayList();
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            HttpProtocol protocol = (HttpProtocol)element;
            if (protocol != HttpProtocol.HTTP_1_0) {
                filtered.add(element);
            }
        }

        List filteredList = (List)filtered;
        // The list is presized to the filtered count, with 10 as the fallback size.
        Collection values = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredList, 10)));
        Iterator filteredIterator = filteredList.iterator();

        while(filteredIterator.hasNext()) {
            Object item = filteredIterator.next();
            HttpProtocol it = (HttpProtocol)item;
            values.add(it.value);
        }

        return (ArrayList)values;
    }

    @Override
    public boolean accepts(PreferencesAdapter.ViewHolder options) {
        // Ends the process instead of returning a result; the throw only satisfies the compiler,
        // because exit does not return.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public Object resolveDefault(CallContext callContext, Json callOptions) {
        return UnitValue.INSTANCE;
    }

    @Override
    public DatabaseOpenHelper createWorker2(TaskParams2 taskParams) {
        SupportSQLiteOpenHelper.Callback callback = (SupportSQLiteOpenHelper.Callback) taskParams.callback;
        Context context = (Context) taskParams.context;
        String name = (String) taskParams.databaseName;
        boolean allowMainThreadQueries = taskParams.inMemory;
        boolean multiInstanceInvalidation = taskParams.logging;
        return new SqliteHelper(context, name, callback, allowMainThreadQueries, multiInstanceInvalidation);
    }

    @Override
    public UriDataSource getProvider() {
        return new MutableFlag(false);
    }

    @Override
    public Object provideComponents(BillingService container) {
        return ShapeBase.asDispatcher((Executor) container.resolve(new ServiceKey(RetainedMarker.class, Executor.class)));
    }

    @Override
    public String getExpectedTypeMessage() {
        return "expected an Int value";
    }

    @Override
    public byte[] copyRange(byte[] src, int start, int end) {
        byte[] copy = new byte[end];
        System.arraycopy(src, start, copy, 0, end);
        return copy;
    }

    /**
     * Maps 7 to 6 and every other code to 3, so codeFor(7) is 6 and codeFor(0) is 3.
     */
    public int codeFor(int code) {
        return code == 7 ? 6 : 3;
    }

    /**
     * This and the next three methods make the cursor permanently empty: next reports no element,
     * and both long reads throw NoSuchElementException.
     */
    @Override
    public long nextLong() {
        throw new NoSuchElementException();
    }

    @Override
    public Object provideValue() {
        return new EmptyResult();
    }

    @Override
    public long peekLong() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean next() {
        return false;
    }

    /**
     * Starts from the display size that getRectSize reports. When hasNavigationBar returns false,
     * it adds the system navigation bar height back to whichever edge then meets the real screen
     * size.
     */
    @Override
    public Rect getUsableRect(Activity activity) {
        Rect usableRect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(usableRect);
        if (!ConfigurationLocales.hasNavigationBar(activity)) {
            Point screenSize = new Point();
            display.getRealSize(screenSize);
            Resources resources = activity.getResources();
            int navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // If the platform dimension is missing, the height is 0 and the rect stays unchanged.
            int navigationBarHeight = navigationBarHeightId > 0 ? resources.getDimensionPixelSize(navigationBarHeightId) : 0;
            int correctBottom = usableRect.bottom + navigationBarHeight;
            // The bottom is tried first. For example, with bottom 1794, bar 126 and real height
            // 1920, the sum equals 1920, so bottom becomes 1920. Otherwise the right edge gets the
            // same test against the real width, which covers a bar placed at the side.
            if (correctBottom == screenSize.y) {
                usableRect.bottom = correctBottom;
            } else {
                int correctRight = usableRect.right + navigationBarHeight;
                if (correctRight == screenSize.x) {
                    usableRect.right = correctRight;
                }
            }
        }

        return usableRect;
    }

    /**
     * Returns the registrar's components in their original order. Each named component is rebuilt
     * with a ComponentWrapper around it, keeping all its other attributes; unnamed ones pass
     * through unchanged.
     */
    public List collectComponents(ComponentRegistrar registrar) {
        List components = registrar.getComponents();
        ArrayList newComponents = new ArrayList();
        Iterator iterator = components.iterator();

        while (iterator.hasNext()) {
            ComponentInfo c = (ComponentInfo) iterator.next();
            if (c.name != null) {
                ComponentWrapper ch = new ComponentWrapper(0, c.name, c);
                c = new ComponentInfo(c.name, c.dependencies, c.interfaces, c.kind, c.instantiation, ch, c.provided);
            }

            newComponents.add(c);
        }

        return (List<ComponentInfo>) newComponents;
    }

    /**
     * Loads the class by name, requires it to be a ListenableWorker subclass and calls its
     * (Context, WorkerParameters) constructor. A load or construction failure is rethrown to the
     * caller.
     */
    public ListenableWorker instantiateWorker(Context context, String workerClassName, WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class clazz;
        try {
            clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable e) {
            Logger logger = Logger.get();
            int defaultType = WorkerFactoryConstants.DEFAULT_TYPE;

            logger.getClass();
            throw e;
        }

        ListenableWorker worker;
        try {
            Constructor constructor = clazz.getDeclaredConstructor(new Class[]{Context.class, WorkerParameters.class});
            worker = (ListenableWorker)constructor.newInstance(new Object[]{context, workerParameters});
        } catch (Throwable e) {
            Logger logger = Logger.get();
            int defaultType = WorkerFactoryConstants.DEFAULT_TYPE;

            logger.getClass();
            throw e;
        }

        // A worker already marked invoked is rejected, so each call must yield a fresh instance.
        if (worker.invoked) {
            String str = "WorkerFactory (" + this.getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
            throw new IllegalStateException(str.toString());
        }

        return worker;
    }

    @Override
    public Object getNotificationData(Task task) {
        Intent data = (Intent)((Bundle) task.getExtras()).getParcelable("notification_data");
        return data != null ? (NotificationPayload) (new NotificationPayload(data)) : null;
    }
}
