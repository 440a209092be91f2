/*
 * Packs thirty one-argument functions into a single Kotlin Lambda subclass, where the kind field
 * picks the branch invoke runs. Most kinds write pieces of date and time text, such as letters,
 * separators, fields and zone literals, into a ValueSink, TimeSink or LifecycleListener2 and
 * return UnitValue.INSTANCE. Kinds 0, 20 and 21 build display strings, and kinds 15 and 16 answer
 * a CorruptionException with FlagValue(true). Composite kinds pass other shared instances to
 * ResultUtils.writeSpan, writeStep or writeLiteral, so the constants form chains such as default
 * to 28 to 27.
 */
package app.launcher;

import android.app.Application;
import android.os.Build;

import androidx.datastore.core.CorruptionException;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ValueWriter4 extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Each constant passes arity 1 to Lambda and a distinct kind from 0 to 29 in declaration
     * order; the kind number, not the name, decides behaviour, so renumbering a constant changes
     * what it does.
     */
    public static final ValueWriter4 ENTRY_FORMATTER = new ValueWriter4(1, 0);
    public static final ValueWriter4 WRITE_T = new ValueWriter4(1, 1);
    public static final ValueWriter4 WRITE_UPPER_T = new ValueWriter4(1, 2);
    public static final ValueWriter4 WRITE_MINUTE_SEP = new ValueWriter4(1, 3);
    public static final ValueWriter4 CLOSE_GROUP = new ValueWriter4(1, 4);
    public static final ValueWriter4 WRITE_OFFSET_END = new ValueWriter4(1, 5);
    public static final ValueWriter4 WRITE_TIME = new ValueWriter4(1, 6);
    public static final ValueWriter4 WRITE_DATE_START = new ValueWriter4(1, 7);
    public static final ValueWriter4 WRITE_DATE_BODY = new ValueWriter4(1, 8);
    public static final ValueWriter4 WRITE_TIME_SUFFIX = new ValueWriter4(1, 9);
    public static final ValueWriter4 WRITE_ZONE_OPEN = new ValueWriter4(1, 10);
    public static final ValueWriter4 WRITE_ZONE_CLOSE = new ValueWriter4(1, 11);
    public static final ValueWriter4 GMT_LITERAL = new ValueWriter4(1, 12);
    public static final ValueWriter4 WRITE_OFFSET = new ValueWriter4(1, 13);
    public static final ValueWriter4 WRITE_DATE_TIME = new ValueWriter4(1, 14);
    public static final ValueWriter4 DEFAULT_CORRUPTION_HANDLER = new ValueWriter4(1, 15);
    public static final ValueWriter4 FALLBACK_CORRUPTION_HANDLER = new ValueWriter4(1, 16);
    public static final ValueWriter4 NOOP_TIME_SINK = new ValueWriter4(1, 17);
    public static final ValueWriter4 WRITE_FRACTION = new ValueWriter4(1, 18);
    public static final ValueWriter4 WRITE_SECONDS = new ValueWriter4(1, 19);
    public static final ValueWriter4 ENTRY_LINE = new ValueWriter4(1, 20);
    public static final ValueWriter4 POSITION_DESCRIPTION = new ValueWriter4(1, 21);
    public static final ValueWriter4 WRITE_ZONE_NAME = new ValueWriter4(1, 22);
    public static final ValueWriter4 WRITE_POSITION_END = new ValueWriter4(1, 23);
    public static final ValueWriter4 WRITE_FLAG = new ValueWriter4(1, 24);
    public static final ValueWriter4 WRITE_OFFSET_FULL = new ValueWriter4(1, 25);
    public static final ValueWriter4 WRITE_ZONE_ID = new ValueWriter4(1, 26);
    public static final ValueWriter4 WRITE_SET_END = new ValueWriter4(1, 27);
    public static final ValueWriter4 WRITE_DEFAULT_END = new ValueWriter4(1, 28);
    /**
     * Kind 29 has no case of its own and runs the default branch, as would any kind outside 0 to
     * 28.
     */
    public static final ValueWriter4 WRITE_OFFSET_HOURS = new ValueWriter4(1, 29);

    // Selects which behaviour write() performs.
    public final int kind;

    /**
     * tag goes to Lambda as the function's arity; every shared constant uses 1, matching
     * Function1.
     */
    public ValueWriter4(int tag, int kind) {
        super(tag);
        this.kind = kind;
    }

    /**
     * Each branch casts the argument without checking it first, so an argument of the wrong type
     * throws ClassCastException; writer branches return the shared unit rather than null.
     */
    @Override
    public final Object invoke(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) object;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // For key "a" and value new Object[]{1, 2} this gives "a : [1, 2]"; a primitive
                // array is not an Object[], so it and any other value go through
                // StringBuilder.append, which prints null as "null".
                return new StringBuilder().append(key).append(" : ").append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value).toString();
            }
            case 1: {
                ResultUtils.writeChar((ValueSink) object, 't');
                return unit;
            }
            case 2: {
                ResultUtils.writeChar((ValueSink) object, 'T');
                return unit;
            }
            case 3: {
                ValueSink writer = (ValueSink) object;
                ResultUtils.writeChar(writer, '.');
                // Kind 6 hands this instance to writeStep right after its seconds break.
                FractionWriter.appendFraction(writer);
                return unit;
            }
            // Kind 6 uses this reset as the span element paired with WRITE_OFFSET_END.
            case 4: {
                ((ValueSink) object).reset();
                return unit;
            }
            case 5: {
                ValueSink writer = (ValueSink) object;
                LookupEntry value = (LookupEntry) EntryLookup.ITEM.getValue();
                writer.getClass();
                // When the looked-up entry is not active nothing is written, and the branch still
                // returns unit.
                if (ActionDispatcher.isActive(value)) {
                    writer.writeValue(value.item);
                }
                return unit;
            }
            case 6: {
                ValueSink writer = (ValueSink) object;
                ItemMapping value = (ItemMapping) MappingLookup.MAPPING.getValue();
                // The uniform source is written only for an ItemAccessor mapping; other mappings
                // go straight to the time fields.
                if (value instanceof ItemAccessor) {
                    writer.writeUniform(((ItemAccessor) value).source);
                }
                // Order: span of kinds 1 and 2, move, colon, offset, colon, break, step of kind 3,
                // then span of kinds 4 and 5; each colon sits between the calls it separates, so
                // moving a line shifts the separators.
                ResultUtils.writeSpan(writer, new Function1[]{WRITE_T}, WRITE_UPPER_T);
                writer.writeMove();
                ResultUtils.writeChar(writer, ':');
                writer.writeOffset();
                ResultUtils.writeChar(writer, ':');
                writer.writeBreak();
                ResultUtils.writeStep(writer, WRITE_MINUTE_SEP);
                ResultUtils.writeSpan(writer, new Function1[]{CLOSE_GROUP}, WRITE_OFFSET_END);
                return unit;
            }
            case 7: {
                // Kind 7 casts the argument, which rejects a wrong type, but writes nothing; kind
                // 14 uses it as the only span element before WRITE_DATE_BODY.
                ValueSink writer = (ValueSink) object;
                return unit;
            }
            case 8: {
                ValueSink writer = (ValueSink) object;
                KeyFormatKind keyFormatKind = KeyFormatKind.KEY_FORMAT;
                writer.getClass();
                writer.writeUniform(new FormatField(new KeyFormatField(keyFormatKind)));
                ErrorReporter2.append(writer, ", ");
                return unit;
            }
            case 9: {
                ValueSink writer = (ValueSink) object;
                // Kind 14 runs this as the step after its offset, giving a colon and then a break.
                ResultUtils.writeChar(writer, ':');
                writer.writeBreak();
                return unit;
            }
            case 10: {
                // Kinds 10 and 11 are the two span elements kind 14 passes with WRITE_OFFSET,
                // writing "UT" and "Z".
                ErrorReporter2.append((ValueSink) object, "UT");
                return unit;
            }
            case 11: {
                ErrorReporter2.append((ValueSink) object, "Z");
                return unit;
            }
            case 12: {
                ValueSink writer = (ValueSink) object;
                // Same guarded write as kind 5, but reading EntryLookup.STATUS instead of ITEM.
                LookupEntry value = (LookupEntry) EntryLookup.STATUS.getValue();
                writer.getClass();
                if (ActionDispatcher.isActive(value)) {
                    writer.writeValue(value.item);
                }
                return unit;
            }
            case 13: {
                ResultUtils.writeLiteral((ValueSink) object, "GMT", GMT_LITERAL);
                return unit;
            }
            case 14: {
                ValueSink writer = (ValueSink) object;
                // Order: span of kinds 7 and 8, one unit of padding, a space, the default name
                // field, a space, the radial field, a space, move, colon, offset, step of kind 9,
                // a space, then a span of kinds 10 and 11 with kind 13.
                ResultUtils.writeSpan(writer, new Function1[]{WRITE_DATE_START}, WRITE_DATE_BODY);
                LazyFactory.writePadding(writer, 1);
                ResultUtils.writeChar(writer, ' ');
                NameFormatKind nameFormatKind = NameFormatKind.DEFAULT;
                writer.writeUniform(new FormatField(new NameFormatField(nameFormatKind)));
                ResultUtils.writeChar(writer, ' ');
                writer.writeRadial();
                ResultUtils.writeChar(writer, ' ');
                writer.writeMove();
                ResultUtils.writeChar(writer, ':');
                writer.writeOffset();
                ResultUtils.writeStep(writer, WRITE_TIME_SUFFIX);
                ErrorReporter2.append(writer, " ");
                ResultUtils.writeSpan(writer, new Function1[]{WRITE_ZONE_OPEN, WRITE_ZONE_CLOSE}, WRITE_OFFSET);
                return unit;
            }
            case 15: {
                CorruptionException corruptionException = (CorruptionException) object;
                // Both corruption kinds ignore the exception's contents and always yield
                // FlagValue(true).
                int i = Build.VERSION.SDK_INT;
                if (i > 33) {
                    ShaderIntentHelpers.getProcessName();
                } else if (i < 28 || Application.getProcessName() == null) {
                    IndexChecks.ensureIndex();
                }
                return new FlagValue(true);
            }
            case 16: {
                CorruptionException corruptionException = (CorruptionException) object;
                int i = Build.VERSION.SDK_INT;
                if (i > 33) {
                    ShaderIntentHelpers.getProcessName();
                } else if (i < 28 || Application.getProcessName() == null) {
                    IndexChecks.ensureIndex();
                }
                return new FlagValue(true);
            }
            case 17: {
                // Kind 17 only checks that the argument is a TimeSink and writes nothing.
                TimeSink sink = (TimeSink) object;
                return unit;
            }
            case 18: {
                TimeSink sink = (TimeSink) object;
                // Kind 19 runs this as its step, so the dot and mark come after the seconds break.
                ResultUtils.writeChar(sink, '.');
                sink.writeMark();
                return unit;
            }
            case 19: {
                TimeSink sink = (TimeSink) object;
                ResultUtils.writeChar(sink, ':');
                sink.writeBreak();
                ResultUtils.writeStep(sink, WRITE_FRACTION);
                return unit;
            }
            case 20: {
                Map.Entry entry = (Map.Entry) object;
                Object value = entry.getValue();
                // Byte arrays go through formatBytes with a ", " separator; any other value,
                // including null, uses String.valueOf, so key name "id" with value 5 gives "  id =
                // 5"; the key must be an Identifier or the cast fails.
                String valueString = value instanceof byte[]
                        ? SetUtilsKt.formatBytes((byte[]) value, ", ", null, 56)
                        : String.valueOf(entry.getValue());
                return "  " + ((Identifier) entry.getKey()).name + " = " + valueString;
            }
            case 21: {
                TypedValue2 reference = (TypedValue2) object;
                // For type 3 this builds the prefix "position 3: '" and passes it, the provider's
                // string and a quote character to StringBuilderUtils.quote.
                return StringBuilderUtils.quote(new StringBuilder("position ").append(reference.type).append(": '"), (String) ((LazyProvider2) reference.payload).get(), '\'');
            }
            // Kinds 22 and 26 have identical bodies that write the zone letter "z".
            case 22: {
                ((LifecycleListener2) object).writeZone("z");
                return unit;
            }
            case 23: {
                LifecycleListener2 listener = (LifecycleListener2) object;
                // Kind 24 runs this as its closing step: a colon, then onStop.
                ResultUtils.writeChar(listener, ':');
                listener.onStop();
                return unit;
            }
            case 24: {
                LifecycleListener2 listener = (LifecycleListener2) object;
                // Kind 25 passes this instance to writeLiteral together with "Z".
                listener.onReset();
                ResultUtils.writeChar(listener, ':');
                listener.onStart();
                ResultUtils.writeStep(listener, WRITE_POSITION_END);
                return unit;
            }
            case 25: {
                ResultUtils.writeLiteral((LifecycleListener2) object, "Z", WRITE_FLAG);
                return unit;
            }
            case 26: {
                ((LifecycleListener2) object).writeZone("z");
                return unit;
            }
            // Kind 28 hands this instance to writeStep after onStart.
            case 27: {
                ((LifecycleListener2) object).onStop();
                return unit;
            }
            case 28: {
                LifecycleListener2 listener = (LifecycleListener2) object;
                listener.onStart();
                ResultUtils.writeStep(listener, WRITE_SET_END);
                return unit;
            }
            default: {
                LifecycleListener2 listener = (LifecycleListener2) object;
                // Kind 29 hands kind 28 to writeStep, and kind 28 hands kind 27 to writeStep, so
                // onStart and onStop follow onReset only through those steps.
                listener.onReset();
                ResultUtils.writeStep(listener, WRITE_DEFAULT_END);
                return unit;
            }
        }
    }
}
