/*
 * Bundles several behaviours behind the interfaces it implements: View helpers that reach hidden
 * or newer View members, a reader for flags picked by a type code, a priority-schedule builder, a
 * component factory and an empty scroll hook. The View helpers share static state, so every
 * instance reuses one reflection lookup or capability flag. A failed lookup or a NoSuchMethodError
 * disables that path for the rest of the process. getResult reads the final type field set at
 * construction to choose which flag to read. The no-argument constructor sets type 6, which falls
 * to the default case.
 */
package app.launcher;

import android.graphics.Matrix;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ViewCompatImpl implements ComponentCreator, InstanceProvider, ResultProvider, ScrollViewHandler {
    /**
     * Lookup state for the hidden mViewFlags field; the fetched flag turns true after the first
     * attempt, and the Field stays null if the lookup failed.
     */
    public static boolean viewFlagsFetched = false;
    public static Field viewFlagsField;
    /**
     * Lookup state for the hidden setFrame method, settled on the first call to invokeSetFrame.
     */
    public static boolean frameLookedUp = false;
    public static Method setFrameMethod;
    /**
     * Capability flags start true and are switched off for good the first time the matching helper
     * throws NoSuchMethodError.
     */
    public static boolean alphaSupported = true;
    public static boolean matrixSupported = true;
    public static boolean transformMatrixSupported = true;
    /**
     * Type code read only by getResult; any value outside 8 to 27 selects the default case.
     */
    public final int type;

    public ViewCompatImpl() {
        this.type = 6;
        List list = Collections.EMPTY_LIST;
    }

    public ViewCompatImpl(int type) {
        this.type = type;
    }

    /**
     * Returns false for every input, including null.
     */
    public boolean isLongText(CharSequence charSequence) {
        return false;
    }

    /**
     * Passes the four ints in order to the hidden method; once the lookup has failed, each call
     * does nothing.
     */
    public void invokeSetFrame(View view, int i, int i2, int i3, int i4) {
        // View.setFrame is hidden, so it is looked up once via reflection.
        if (!frameLookedUp) {
            try {
                Class cls = View.class;
                // The parameter array of four int.TYPE entries must match setFrame(int, int, int,
                // int) exactly, or getDeclaredMethod throws.
                Class[] clsArr = new Class[4];
                Class cls2 = Integer.TYPE;
                clsArr[0] = cls2;
                clsArr[1] = cls2;
                clsArr[2] = cls2;
                clsArr[3] = cls2;
                Method declaredMethod = cls.getDeclaredMethod("setFrame", clsArr);
                setFrameMethod = declaredMethod;
                // The method is not public, so access must be enabled before invoke can call it.
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException ignored) {
            }
            // Set outside the try so a missing method is recorded and never looked up again.
            frameLookedUp = true;
        }
        Method method = setFrameMethod;
        if (method != null) {
            try {
                // The ints are boxed into an Object array for invoke; an IllegalAccessException is
                // swallowed and leaves the view unchanged.
                method.invoke(view, new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4)});
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException e) {
                // The reflective wrapper is unwrapped so callers see the method's own failure as
                // the cause of a RuntimeException.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * Writes the visibility directly into the hidden flags field instead of going through the
     * public setter; without the field the call does nothing.
     */
    public void setViewVisibility(View view, int i) {
        if (!viewFlagsFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            // Set even after NoSuchFieldException so the lookup runs at most once.
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // With flags 0x4 and i = 8, (0x4 & -13) gives 0 and the result is 0x8; bits
                // outside 0xC are kept unchanged.
                int i2 = field.getInt(view);
                // Replace the visibility bits (0xC) of mViewFlags with the given value.
                viewFlagsField.setInt(view, i | (i2 & -13));
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * After the first NoSuchMethodError this method does nothing, since there is no fallback call.
     */
    public void setAnimationMatrix(View view, Matrix matrix) {
        if (matrixSupported) {
            try {
                ViewMatrixUtils.setAnimationMatrix(view, matrix);
                return;
            } catch (NoSuchMethodError ignored) {
                matrixSupported = false;
            }
        }
    }

    /**
     * Uses the transition-alpha helper while supported; otherwise, or after it throws
     * NoSuchMethodError, it falls back to the public setAlpha.
     */
    public void setAlpha(View view, float f) {
        if (alphaSupported) {
            try {
                ViewAlphaUtils.setTransitionAlpha(view, f);
                return;
            } catch (NoSuchMethodError ignored) {
                alphaSupported = false;
            }
        }
        view.setAlpha(f);
    }

    /**
     * Reads through the same capability flag as setAlpha, so the two fall back together once
     * either one hits NoSuchMethodError.
     */
    public float getAlpha(View view) {
        if (alphaSupported) {
            try {
                return ViewAlphaUtils.getTransitionAlpha(view);
            } catch (NoSuchMethodError ignored) {
                alphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Fills the caller's matrix in place; once unsupported it returns without touching the matrix,
     * leaving its prior contents.
     */
    public void getTransformMatrix(View view, Matrix matrix) {
        if (transformMatrixSupported) {
            try {
                ViewMatrixUtils.transformMatrix(view, matrix);
                return;
            } catch (NoSuchMethodError ignored) {
                transformMatrixSupported = false;
            }
        }
    }

    @Override
    public Object create(BillingService billingService) {
        // Delegates the component to the Firebase analytics registrar's lambda, passing the
        // service through unchanged.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(billingService);
    }

    @Override
    public Object getResult() {
        // Each case forces its holder or supplier before reading a flag, so the flag's backing
        // value is initialised first.
        int i = this.type;
        switch (i) {
            case 8:
                List list = ResultCodes.DEFAULT_LIST;
                SharedFlags sharedFlags = (SharedFlags) SharedSupplier.instance.lazyValue.value;
                Boolean enabled = (Boolean) SharedFlagValues.enabled.getValue();
                // getClass serves as a null check, so a null flag value throws
                // NullPointerException instead of being returned.
                enabled.getClass();
                return enabled;
            case 9:
                List list2 = ResultCodes.DEFAULT_LIST;
                Marker6 marker6 = (Marker6) MarkerSupplier.INSTANCE.supplier.value;
                Boolean enabled2 = (Boolean) MarkerFlagValues.enabled.getValue();
                enabled2.getClass();
                return enabled2;
            case 10:
                List list3 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                // Long flags returned as Integer are narrowed by cast, keeping the low 32 bits:
                // 4294967297L becomes 1.
                return Integer.valueOf((int) ((Long) ConfigFlagValues.intFlagType10.getValue()).longValue());
            case 11:
                List list4 = ResultCodes.DEFAULT_LIST;
                ToggleFlagsHolder.SUPPLIER.get();
                Boolean enabled3 = (Boolean) ToggleFlagValues.enabled.getValue();
                enabled3.getClass();
                return enabled3;
            case 12:
                List list5 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                return Integer.valueOf((int) ((Long) ConfigFlagValues.intFlagType12.getValue()).longValue());
            case 13:
                BackfillFlags backfillFlags = (BackfillFlags) BackfillSupplier.INSTANCE.supplier.value;
                Boolean enabled4 = (Boolean) BackfillSessionFlags.backfillSessionIds.getValue();
                enabled4.getClass();
                return enabled4;
            case 14:
                FeatureFlags featureFlags = (FeatureFlags) FeatureSupplier.INSTANCE.supplier.value;
                Boolean enabled5 = (Boolean) FeatureFlagValues.enabled.getValue();
                enabled5.getClass();
                return enabled5;
            case 15:
                LauncherConfig launcherConfig = (LauncherConfig) LazyProvider.INSTANCE.holder.value;
                Boolean enabled6 = (Boolean) ConfigBuilder.enabled.getValue();
                enabled6.getClass();
                return enabled6;
            case 16:
                List list6 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                return Integer.valueOf((int) ((Long) ConfigFlagValues.intFlagType16.getValue()).longValue());
            case 17:
                List list7 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                // Long-typed cases return the boxed Long as read, with no narrowing.
                return (Long) ConfigFlagValues.longFlagType17.getValue();
            case 18:
                List list8 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                return Integer.valueOf((int) ((Long) ConfigFlagValues.intFlagType18.getValue()).longValue());
            case 19:
                List list9 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                return (Long) ConfigFlagValues.longFlagType19.getValue();
            case 20:
                List list10 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                return (Long) ConfigFlagValues.longFlagType20.getValue();
            case 21:
                List list11 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                return (Long) ConfigFlagValues.longFlagType21.getValue();
            case 22:
                List list12 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                return Integer.valueOf((int) ((Long) ConfigFlagValues.intFlagType22.getValue()).longValue());
            case 23:
                List list13 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                return (String) ConfigFlagValues.stringFlagType23.getValue();
            case 24:
                List list14 = ResultCodes.DEFAULT_LIST;
                RatioFlagsHolder.SUPPLIER.get();
                // The ratio flag is returned as a Double.
                return (Double) RatioFlagValues.ratio.getValue();
            case 25:
                List list15 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                return (Long) ConfigFlagValues.longFlagType25.getValue();
            case 26:
                List list16 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                return (String) ConfigFlagValues.stringFlagType26.getValue();
            case 27:
                List list17 = ResultCodes.DEFAULT_LIST;
                ThemeMarker themeMarker = (ThemeMarker) ThemeSupplier.INSTANCE.supplier.value;
                Boolean enabled7 = (Boolean) ThemeFlagValues.enabled.getValue();
                enabled7.getClass();
                return enabled7;
            default:
                // Covers type 6 from the no-argument constructor and every other code outside 8 to
                // 27.
                List list18 = ResultCodes.DEFAULT_LIST;
                ConfigFlagsHolder.SUPPLIER.get();
                return Integer.valueOf((int) ((Long) ConfigFlagValues.defaultIntFlag.getValue()).longValue());
        }
    }

    @Override
    public Object get() {
        // Builds a new schedule on every call, mapping each ThreadMode to its own timing.
        TimeSource timeSource = new TimeSource(5);
        HashMap hashMap = new HashMap<>();
        ThreadMode threadMode = ThreadMode.DEFAULT;
        Set set = Collections.EMPTY_SET;
        // The set is Collections.EMPTY_SET, so this and the matching checks below never throw.
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        // DEFAULT and HIGHEST share the second value 86400000 and no flags; their first values are
        // 30000 and 1000.
        hashMap.put(threadMode, new PriorityTiming(30000L, 86400000L, set));
        ThreadMode threadMode2 = ThreadMode.HIGHEST;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(threadMode2, new PriorityTiming(1000L, 86400000L, set));
        ThreadMode threadMode3 = ThreadMode.VERY_LOW;
        if (set != null) {
            ScheduleFlag deviceIdle = ScheduleFlag.DEVICE_IDLE;
            // VERY_LOW is the only mode given a flag, an unmodifiable set holding just
            // DEVICE_IDLE, and it uses 86400000 for both values.
            Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(new ScheduleFlag[]{deviceIdle})));
            if (unmodifiableSet != null) {
                hashMap.put(threadMode3, new PriorityTiming(86400000L, 86400000L, unmodifiableSet));
                // Only three modes are put in the map, so this throws IllegalStateException if
                // ThreadMode has any constant beyond these three.
                if (hashMap.keySet().size() < ThreadMode.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap<>();
                return new PrioritySchedule(timeSource, hashMap);
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }

    @Override
    public void handleScrollView(NestedScrollView nestedScrollView) {
    }
}
