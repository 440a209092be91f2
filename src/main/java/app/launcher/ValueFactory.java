/*
 * Supplies a fixed set of values from one lambda class: each public constant carries a kind
 * number, and invoke switches on it to build the matching value. The values include a random
 * integer, Unit, sealed serializers and serial descriptors for day-, month- and time-based
 * date-time units, a reflective input method field cleaner, several date and colon-separated
 * format objects, case-insensitive formatters, two fixed messages, a root preference screen and a
 * window layout backend. Builder branches construct a new object on every call, and invoke keeps
 * no cache of its own, so any sharing depends on the caller.
 */
package app.launcher;

import android.view.inputmethod.InputMethodManager;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.lang.reflect.Field;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * Extends the Kotlin Lambda base so that instances act as zero-argument functions; the constants
 * below are the only instances built here, and all of them use arity 0.
 */
public final class ValueFactory extends kotlin.jvm.internal.Lambda implements LazyProvider2 {
    /**
     * Kind numbers run from 0 to 20 in declaration order and must match the case labels in invoke;
     * kind 20 has no case label of its own and is served by the default branch.
     */
    public static final ValueFactory RANDOM_ID = new ValueFactory(0, 0);
    public static final ValueFactory UNIT = new ValueFactory(0, 1);
    public static final ValueFactory DATE_BASED_SERIALIZER = new ValueFactory(0, 2);
    public static final ValueFactory DATE_TIME_UNIT_SERIALIZER = new ValueFactory(0, 3);
    public static final ValueFactory DAY_BASED_DESCRIPTOR = new ValueFactory(0, 4);
    public static final ValueFactory IMM_FIELD_CLEANER = new ValueFactory(0, 5);
    public static final ValueFactory DASHED_FORMAT = new ValueFactory(0, 6);
    public static final ValueFactory COMPACT_FORMAT = new ValueFactory(0, 7);
    public static final ValueFactory COLON_FORMAT = new ValueFactory(0, 8);
    public static final ValueFactory MONTH_BASED_DESCRIPTOR = new ValueFactory(0, 9);
    public static final ValueFactory MORE_INPUT_MESSAGE = new ValueFactory(0, 10);
    public static final ValueFactory ROOT_SUB_SCREEN_MESSAGE = new ValueFactory(0, 11);
    public static final ValueFactory ROOT_SCREEN = new ValueFactory(0, 12);
    public static final ValueFactory TIME_BASED_DESCRIPTOR = new ValueFactory(0, 13);
    public static final ValueFactory STRUCTURED_FORMAT = new ValueFactory(0, 14);
    public static final ValueFactory SIMPLE_FORMAT = new ValueFactory(0, 15);
    public static final ValueFactory DEFAULTED_FORMAT = new ValueFactory(0, 16);
    public static final ValueFactory PRIMARY_CASE_INSENSITIVE_FORMATTER = new ValueFactory(0, 17);
    public static final ValueFactory SECONDARY_CASE_INSENSITIVE_FORMATTER = new ValueFactory(0, 18);
    public static final ValueFactory TERTIARY_CASE_INSENSITIVE_FORMATTER = new ValueFactory(0, 19);
    public static final ValueFactory WINDOW_LAYOUT_BACKEND = new ValueFactory(0, 20);
    /**
     * Chooses the switch branch in invoke; any value outside 0 to 19, not just 20, reaches the
     * default window layout branch.
     */
    public final int kind;

    /**
     * Arity is handed to Lambda unchanged, and kind is stored as given without any range check.
     */
    public ValueFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        // Each instance lazily builds one value, selected by its kind.
        switch (this.kind) {
            case 0:
                // Draws from the shared random implementation, shifts the draw up by 65536, and
                // boxes the sum because invoke returns Object.
                return Integer.valueOf(AbstractRandom.IMPL.nextIntFromBits(2147418112) + 65536);
            case 1:
                return Unit.INSTANCE;
            case 2: {
                // Registers the DateBased sealed base with two concrete subclasses; the subclass
                // and serializer arrays are paired by index, so day-based maps to the day
                // serializer and month-based to the month serializer.
                ClassKey baseClass = Reflection.getOrCreateKotlinClass(DateBasedUnitType.class);
                ClassifierKey[] subclasses = {Reflection.getOrCreateKotlinClass(DayBasedUnitType.class), Reflection.getOrCreateKotlinClass(MonthBasedUnitType.class)};
                KSerializer[] serializers = {DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE};
                SealedSerializer serializer = new SealedSerializer("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, subclasses, serializers);
                return serializer;
            }
            case 3: {
                ClassKey baseClass = Reflection.getOrCreateKotlinClass(DateTimeUnitType.class);
                // Uses the same pairing as kind 2 but for the full DateTimeUnit hierarchy, adding
                // the time-based subclass and serializer at index 2; reordering either array would
                // break the pairing.
                ClassifierKey[] subclasses = {Reflection.getOrCreateKotlinClass(DayBasedUnitType.class), Reflection.getOrCreateKotlinClass(MonthBasedUnitType.class), Reflection.getOrCreateKotlinClass(TimeBasedUnitType.class)};
                KSerializer[] serializers = {DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE, TimeBasedDateTimeUnitSerializer.INSTANCE};
                SealedSerializer serializer = new SealedSerializer("kotlinx.datetime.DateTimeUnit", baseClass, subclasses, serializers);
                return serializer;
            }
            case 4: {
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (StringsKt.isBlank("kotlinx.datetime.DayBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                // Describes a class with one Int element named days; size is read from the builder
                // after the element is added, so it is 1, and the type parameter list is empty.
                DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.DayBased");
                builder.element("days", IntTypeDescriptor.DESCRIPTOR);
                DescriptorKind descriptorKind = DescriptorKind.CLASS;
                int size = builder.elementNames.size();
                List list = ArraysKt.toList(typeParameters);
                return new BuiltDescriptor("kotlinx.datetime.DayBased", descriptorKind, size, list, builder);
            }
            case 5: {
                ImmFieldCleaner cleaner;
                try {
                    // Looks up three private InputMethodManager fields and opens each to
                    // reflection; if any single lookup fails, the whole reflective cleaner is
                    // abandoned.
                    Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                    servedViewField.setAccessible(true);
                    Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedViewField.setAccessible(true);
                    Field handlerField = InputMethodManager.class.getDeclaredField("mH");
                    handlerField.setAccessible(true);
                    cleaner = new ReflectiveImmFieldCleaner(handlerField, servedViewField, nextServedViewField);
                } catch (NoSuchFieldException unused) {
                    // A NoSuchFieldException falls back to the shared ProtocolDetector instance,
                    // so this branch returns a cleaner rather than failing when a field is absent.
                    cleaner = ProtocolDetector.INSTANCE;
                }
                return cleaner;
            }
            case 6: {
                Storage storage = new Storage(1);
                DelegatingBridge bridge = new DelegatingBridge(storage);
                // Appends year, a dash, month, a dash and day; the order of these calls is the
                // order of the fields in the resulting format.
                bridge.appendYear();
                FormatBuilders.appendChar(bridge, '-');
                bridge.appendMonth();
                FormatBuilders.appendChar(bridge, '-');
                bridge.appendDay();
                ConcatenatedFormat format = ErrorReporter2.build(bridge);
                return new ItemAccessor(format);
            }
            case 7: {
                Storage storage = new Storage(1);
                DelegatingBridge bridge = new DelegatingBridge(storage);
                // Uses the same fields in the same order as kind 6, with no separators between
                // them.
                bridge.appendYear();
                bridge.appendMonth();
                bridge.appendDay();
                ConcatenatedFormat format = ErrorReporter2.build(bridge);
                return new ItemAccessor(format);
            }
            case 8: {
                // Builds the left field, a colon and the right field, then registers
                // COLON_ALTERNATIVE as the alternative parse and COLON_PRIMARY as the primary step
                // before wrapping the built format.
                ColonFormatBuilder builder = new ColonFormatBuilder(new Storage(1));
                builder.add(new BasicFormatStructureWrapper(new LeftFieldSpec()));
                FormatBuilders.appendChar(builder, ':');
                builder.add(new BasicFormatStructureWrapper(new RightFieldSpec()));
                FormatBuilders.alternativeParsing(builder, new FormatStep[]{ValueWriter4.COLON_ALTERNATIVE}, ValueWriter4.COLON_PRIMARY);
                return new ColonSeparatedFormat(ErrorReporter2.build(builder));
            }
            case 9: {
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (StringsKt.isBlank("kotlinx.datetime.MonthBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.MonthBased");
                // Mirrors kind 4, with a single Int element named months.
                builder.element("months", IntTypeDescriptor.DESCRIPTOR);
                DescriptorKind descriptorKind = DescriptorKind.CLASS;
                int size = builder.elementNames.size();
                List list = ArraysKt.toList(typeParameters);
                return new BuiltDescriptor("kotlinx.datetime.MonthBased", descriptorKind, size, list, builder);
            }
            case 10:
                // Kinds 10 and 11 return plain strings and build nothing.
                return "There is more input to consume";
            case 11:
                return "A screen with key 'root' cannot be added as a sub-screen!\nIf you are trying to add a sub-screen to your preferences model,\nuse the `subScreen {}` function.";
            case 12:
                // A new root screen is built from a fresh builder on every call for this kind.
                return new PreferenceScreenBuilder(null).build();
            case 13: {
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (StringsKt.isBlank("kotlinx.datetime.TimeBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.TimeBased");
                // Mirrors kind 4, but its single element is a Long named nanoseconds.
                builder.element("nanoseconds", LongTypeDescriptor.DESCRIPTOR);
                DescriptorKind descriptorKind = DescriptorKind.CLASS;
                int size = builder.elementNames.size();
                List list = ArraysKt.toList(typeParameters);
                return new BuiltDescriptor("kotlinx.datetime.TimeBased", descriptorKind, size, list, builder);
            }
            case 14: {
                FirstFieldSpec firstField = new FirstFieldSpec();
                BasicFormatStructureWrapper basicFormatStructureWrapper = new BasicFormatStructureWrapper(firstField);
                Storage storage = new Storage(1);
                // Only the first field is wrapped in WrappedStructure before it joins storage, and
                // the second is added bare; the concatenated format is then created directly from
                // the storage list instead of through ErrorReporter2.build.
                WrappedStructure wrappedStructure = new WrappedStructure(basicFormatStructureWrapper);
                storage.add(wrappedStructure);
                SecondFieldSpec secondField = new SecondFieldSpec();
                storage.add(new BasicFormatStructureWrapper(secondField));
                List list = storage.length;
                ConcatenatedFormat concatenatedFormat = new ConcatenatedFormat(list);
                StructuredFormat structuredFormat = new StructuredFormat(concatenatedFormat);
                return structuredFormat;
            }
            case 15: {
                SimpleFormatBuilder simpleFormatBuilder = new SimpleFormatBuilder(new Storage(1));
                FormatBuilders.alternativeParsing(simpleFormatBuilder, new FormatStep[]{ValueWriter4.SIMPLE_ALTERNATIVE}, ValueWriter4.SIMPLE_PRIMARY);
                ConcatenatedFormat concatenatedFormat = ErrorReporter2.build(simpleFormatBuilder);
                return new StructuredFormat(concatenatedFormat);
            }
            case 16: {
                SimpleFormatBuilder simpleFormatBuilder = new SimpleFormatBuilder(new Storage(1));
                // Differs from kind 15 only in its steps, using DEFAULTED_ALTERNATIVE as the
                // alternative and DefaultPrimaryStep as the primary.
                FormatBuilders.alternativeParsing(simpleFormatBuilder, new FormatStep[]{ValueWriter4.DEFAULTED_ALTERNATIVE}, DefaultPrimaryStep.INSTANCE);
                ConcatenatedFormat concatenatedFormat = ErrorReporter2.build(simpleFormatBuilder);
                return new StructuredFormat(concatenatedFormat);
            }
            case 17:
                // Case-insensitive parsing is enabled on the fresh builder before the primary
                // pattern is appended; kinds 18 and 19 repeat this with the secondary and tertiary
                // patterns.
                return FormatterBuilders.appendPrimaryPattern(FormatterBuilders.newBuilder().parseCaseInsensitive()).toFormatter();
            case 18:
                return FormatterBuilders.appendSecondaryPattern(FormatterBuilders.newBuilder().parseCaseInsensitive()).toFormatter();
            case 19:
                return FormatterBuilders.appendTertiaryPattern(FormatterBuilders.newBuilder().parseCaseInsensitive()).toFormatter();
            default:
                // Picks the window layout backend by the extensions API level; stays null when unavailable.
                try {
                    ClassLoader classLoader = AppRegistry.class.getClassLoader();
                    // A null class loader skips creating the provider and leaves the result null,
                    // as does a null layout component below.
                    LayoutComponentProvider provider = classLoader != null ? new LayoutComponentProvider(classLoader, new GradientFill(10, classLoader)) : null;
                    if (provider != null) {
                        WindowLayoutComponent component = provider.getWindowLayoutComponent();
                        if (component != null) {
                            GradientFill gradientFill = new GradientFill(10, classLoader);
                            // Level 6 or more gives V6, 2 through 5 gives V2, exactly 1 gives V1,
                            // and 0 or below gives HomeActivityListener; the first three share the
                            // same component and a GradientFill built from the same loader.
                            int apiLevel = Diagnostics.apiLevel();
                            if (apiLevel >= 6) {
                                result = new LayoutBackendV6(component, gradientFill);
                            } else if (apiLevel >= 2) {
                                result = new LayoutBackendV2(component, gradientFill);
                            } else if (apiLevel == 1) {
                                result = new LayoutBackendV1(component, gradientFill);
                            } else {
                                result = new HomeActivityListener();
                            }
                        }
                    }
                } catch (Throwable unused) {
                    // Any Throwable raised while loading or probing the extensions is swallowed;
                    // because the result is assigned only as the last step, it stays null and the
                    // method returns null.
                    LazyCache cache = LazyCache.INSTANCE;
                }
                return result;
        }
    }
}
