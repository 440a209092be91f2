/*
 * Converts UtcOffset values to and from strings for kotlinx.serialization. Serializing writes the
 * text form of the offset's stored value; deserializing reads a string and parses it with the ISO
 * offset format. One shared INSTANCE and one primitive descriptor, named
 * kotlinx.datetime.UtcOffset, serve all calls.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class UtcOffsetSerializer implements KSerializer {
    public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();
    public static final PrimitiveSerialDescriptor descriptor = SerialDescriptors.newPrimitive("kotlinx.datetime.UtcOffset");

    @Override
    public final Object deserialize(Decoder decoder) {
        UtcOffsetCompanion companion = UtcOffset.Companion;
        String input = decoder.decodeString();
        LazyValue isoFormat = UtcOffsetFormats.iso;
        // The format used for decoding is the lazily held ISO offset format, the same one the
        // first check compares against.
        DateTimeFormat format = (UtcOffsetFormat) isoFormat.getValue();
        // Throws NullPointerException if the companion is null, before any parsing.
        companion.getClass();
        // Known formats are parsed with their matching formatter, any other with the format itself
        if (format == (UtcOffsetFormat) isoFormat.getValue()) {
            return OffsetParsing.parseWithFormatter(input,
                    FormatterCasts.asFormatter(OffsetParsing.isoFormatter.getValue()));
        }
        if (format == (UtcOffsetFormat) UtcOffsetFormats.isoBasic.getValue()) {
            return OffsetParsing.parseWithFormatter(input,
                    FormatterCasts.asFormatter(OffsetParsing.isoBasicFormatter.getValue()));
        }
        if (format == (UtcOffsetFormat) UtcOffsetFormats.fourDigits.getValue()) {
            return OffsetParsing.parseWithFormatter(input,
                    FormatterCasts.asFormatter(OffsetParsing.fourDigitsFormatter.getValue()));
        }
        // A format matching none of the three is asked to parse the text itself, and the result is
        // cast to UtcOffset.
        return (UtcOffset) format.parse(input);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Writes only the offset field, turned into text by offsetToString, so the encoded form is
        // a plain string.
        encoder.encodeString(DurationUnitKt_CommonKt.offsetToString(((UtcOffset) obj).offset));
    }
}
