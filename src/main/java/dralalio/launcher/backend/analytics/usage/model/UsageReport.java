/*
 * Models one report as an immutable value: identifying and timing fields, a DeviceProfile, and
 * five lists of nested entry records, converted to and from a kotlinx.serialization structure. The
 * outer $serializer writes the scalar elements itself. It hands the device to
 * DeviceProfile.serializer() and each list to an ArrayListSerializer wrapping the matching nested
 * $serializer singleton, which in turn writes every entry. Decoding mirrors this path. At every
 * level each element is required and checked through a per-structure bit mask before the
 * constructor runs. equals, hashCode and toString also recurse through the lists entry by entry.
 */
package dralalio.launcher.backend.analytics.usage.model;

import common.DeviceProfile;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The usage report the upload worker sends to the backend's usage-report endpoint.
 */
public final class UsageReport {
    /**
     * This Companion and the static serializer() both return the single $serializer.INSTANCE, so
     * either entry point gives the same stateless serializer.
     */
    public static final Companion Companion = new Companion();
    public final String installId;
    /**
     * time, from and to are stored exactly as passed. Nothing in this class relates them to one
     * another or checks their order.
     */
    public final long time;
    public final long from;
    public final long to;
    /**
     * appVersion and sdkVersion are plain ints copied through unchanged in both directions, with
     * no range check.
     */
    public final int appVersion;
    /**
     * Serialized through DeviceProfile.serializer() at element index 5, so its wire form is
     * whatever that serializer produces.
     */
    public final DeviceProfile device;
    public final int sdkVersion;
    /**
     * flags is carried as an opaque int. No bit of it is read or set anywhere in this class.
     */
    public final int flags;
    /**
     * The constructor assigns the five list fields without copying, so later changes to a caller's
     * list show up in this report, in equals and in the next serialization. Decoded reports hold
     * lists built by ArrayListSerializer.
     */
    public final List<UsageReport.FeedEntry> feedEntries;
    public final List<UsageReport.Launch> launches;
    public final List<UsageReport.Notification> notifications;
    public final List<UsageReport.Activity> activities;
    public final List<UsageReport.SurveyResponse> surveyResponses;


    /**
     * Assigns every argument as given, with no validation. The deserialize path is what guarantees
     * that all thirteen elements were present.
     */
    public UsageReport(String installId, long time, long from, long to, int appVersion, DeviceProfile device, int sdkVersion, int flags, List<UsageReport.FeedEntry> feedEntries, List<UsageReport.Launch> launches, List<UsageReport.Notification> notifications, List<UsageReport.Activity> activities, List<UsageReport.SurveyResponse> surveyResponses) {
        this.installId = installId;
        this.time = time;
        this.from = from;
        this.to = to;
        this.appVersion = appVersion;
        this.device = device;
        this.sdkVersion = sdkVersion;
        this.flags = flags;
        this.feedEntries = feedEntries;
        this.launches = launches;
        this.notifications = notifications;
        this.activities = activities;
        this.surveyResponses = surveyResponses;
    }

    public static KSerializer<UsageReport> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<UsageReport> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton. The private constructor and the public INSTANCE keep one shared
     * serializer, and the static block builds its descriptor once.
     */
    public static final class $serializer implements GeneratedSerializer<UsageReport> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Thirteen elements are declared. This count must equal the addElement calls below and
            // the width of the 8191 mask in deserialize. The serial name string identifies the
            // structure to formats independently of the Java class name.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport", INSTANCE, 13);
            // Element names are the keys formats use on the wire. The position of each call fixes
            // its index, which serialize, deserialize and childSerializers all rely on. Every
            // element is added with false, so none is optional.
            desc.addElement("installId", false);
            desc.addElement("time", false);
            desc.addElement("from", false);
            desc.addElement("to", false);
            desc.addElement("appVersion", false);
            desc.addElement("device", false);
            desc.addElement("sdkVersion", false);
            desc.addElement("flags", false);
            // The lists take indices 8 to 12 in the order feedEntries, launches, notifications,
            // activities, surveyResponses. This differs from the order in which the nested classes
            // are declared below, and only these indices matter for the wire.
            desc.addElement("feedEntries", false);
            desc.addElement("launches", false);
            desc.addElement("notifications", false);
            desc.addElement("activities", false);
            desc.addElement("surveyResponses", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry i serves element i: string, long and int serializers for the scalars,
            // DeviceProfile.serializer() at index 5, and an ArrayListSerializer around each nested
            // $serializer at 8 to 12. A format inspecting the children therefore sees the same
            // nesting that serialize uses.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, DeviceProfile.serializer(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, new ArrayListSerializer<>(UsageReport.FeedEntry.$serializer.INSTANCE), new ArrayListSerializer<>(UsageReport.Launch.$serializer.INSTANCE), new ArrayListSerializer<>(UsageReport.Notification.$serializer.INSTANCE), new ArrayListSerializer<>(UsageReport.Activity.$serializer.INSTANCE), new ArrayListSerializer<>(UsageReport.SurveyResponse.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The report has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, UsageReport value) {
            // Writes all thirteen elements in index order inside one begin/end pair. No element is
            // skipped, so an empty list is still written as an element.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.installId);
            output.encodeLongElement(descriptor, 1, value.time);
            output.encodeLongElement(descriptor, 2, value.from);
            output.encodeLongElement(descriptor, 3, value.to);
            output.encodeIntElement(descriptor, 4, value.appVersion);
            output.encodeSerializableElement(descriptor, 5, (KSerializer) DeviceProfile.serializer(), value.device);
            output.encodeIntElement(descriptor, 6, value.sdkVersion);
            output.encodeIntElement(descriptor, 7, value.flags);
            // A fresh ArrayListSerializer is built on each call. It walks the list in iteration
            // order and hands each entry to FeedEntry.$serializer.INSTANCE, so entry order is
            // preserved in the output.
            output.encodeSerializableElement(descriptor, 8, (KSerializer) new ArrayListSerializer<>(UsageReport.FeedEntry.$serializer.INSTANCE), value.feedEntries);
            output.encodeSerializableElement(descriptor, 9, (KSerializer) new ArrayListSerializer<>(UsageReport.Launch.$serializer.INSTANCE), value.launches);
            // Notifications take index 10, ahead of activities at 11, matching the descriptor
            // rather than the order of the field declarations.
            output.encodeSerializableElement(descriptor, 10, (KSerializer) new ArrayListSerializer<>(UsageReport.Notification.$serializer.INSTANCE), value.notifications);
            output.encodeSerializableElement(descriptor, 11, (KSerializer) new ArrayListSerializer<>(UsageReport.Activity.$serializer.INSTANCE), value.activities);
            output.encodeSerializableElement(descriptor, 12, (KSerializer) new ArrayListSerializer<>(UsageReport.SurveyResponse.$serializer.INSTANCE), value.surveyResponses);
            output.endStructure(descriptor);
        }

        @Override
        public UsageReport deserialize(Decoder decoder) {
            // Reads elements in whatever order the decoder reports them, storing each one by
            // index, then validates presence before building the report.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // These locals start as null or zero only because Java requires an initial value. The
            // mask check below guarantees each one was overwritten by decoded input before the
            // constructor sees it.
            String installId = null;
            long time = 0L;
            long from = 0L;
            long to = 0L;
            int appVersion = 0;
            DeviceProfile device = null;
            int sdkVersion = 0;
            int flags = 0;
            List<UsageReport.FeedEntry> feedEntries = null;
            List<UsageReport.Launch> launches = null;
            List<UsageReport.Notification> notifications = null;
            List<UsageReport.Activity> activities = null;
            List<UsageReport.SurveyResponse> surveyResponses = null;
            // Bit i stands for element i: 1 for installId, 2 for time, and so on up to 4096 for
            // surveyResponses.
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        installId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        time = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        from = input.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        to = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        appVersion = input.decodeIntElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // The value decoded so far is passed in as the previous value, so if the
                        // input repeats the device key the decoder receives the earlier result.
                        // The seen bit is simply set again.
                        device = (DeviceProfile) input.decodeSerializableElement(descriptor, 5, (KSerializer) DeviceProfile.serializer(), device);
                        seen |= 32;
                        break;
                    case 6:
                        sdkVersion = input.decodeIntElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        flags = input.decodeIntElement(descriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        // Entries are read through FeedEntry.$serializer.INSTANCE. A failure in
                        // any single entry, such as a missing field, propagates and aborts
                        // decoding of the whole report.
                        feedEntries = (List<UsageReport.FeedEntry>) input.decodeSerializableElement(descriptor, 8, (KSerializer) new ArrayListSerializer<>(UsageReport.FeedEntry.$serializer.INSTANCE), feedEntries);
                        seen |= 256;
                        break;
                    case 9:
                        launches = (List<UsageReport.Launch>) input.decodeSerializableElement(descriptor, 9, (KSerializer) new ArrayListSerializer<>(UsageReport.Launch.$serializer.INSTANCE), launches);
                        seen |= 512;
                        break;
                    case 10:
                        notifications = (List<UsageReport.Notification>) input.decodeSerializableElement(descriptor, 10, (KSerializer) new ArrayListSerializer<>(UsageReport.Notification.$serializer.INSTANCE), notifications);
                        seen |= 1024;
                        break;
                    case 11:
                        activities = (List<UsageReport.Activity>) input.decodeSerializableElement(descriptor, 11, (KSerializer) new ArrayListSerializer<>(UsageReport.Activity.$serializer.INSTANCE), activities);
                        seen |= 2048;
                        break;
                    case 12:
                        surveyResponses = (List<UsageReport.SurveyResponse>) input.decodeSerializableElement(descriptor, 12, (KSerializer) new ArrayListSerializer<>(UsageReport.SurveyResponse.$serializer.INSTANCE), surveyResponses);
                        seen |= 4096;
                        break;
                    default:
                        // Any index not matched by a case, that is, outside 0 to 12, throws
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the mask check, so a missing-field error surfaces
            // only after the decoder has consumed the whole object.
            input.endStructure(descriptor);
            // 8191 is 2^13 - 1, thirteen set bits. Example: input lacking flags (index 7, bit 128)
            // yields seen = 8191 - 128 = 8063. Since 8063 & 8191 = 8063, not 8191,
            // throwMissingFieldException reports flags and no UsageReport is built.
            if ((seen & 8191) != 8191) {
                PluginExceptionsKt.throwMissingFieldException(seen, 8191, descriptor);
            }
            // Arguments follow the constructor's parameter order. A new field must be added
            // consistently to the constructor, the descriptor, childSerializers, serialize, a new
            // switch case with its own bit, this call and the mask.
            return new UsageReport(installId, time, from, to, appVersion, device, sdkVersion, flags, feedEntries, launches, notifications, activities, surveyResponses);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageReport)) {
            return false;
        }
        UsageReport that = (UsageReport) other;
        // Compares field by field: primitives with ==, the rest with Objects.equals. Lists compare
        // with List.equals, so two reports are equal only if every list holds equal entries in the
        // same order. Entry equality comes from the nested classes' own equals.
        return Objects.equals(installId, that.installId)
                && time == that.time
                && from == that.from
                && to == that.to
                && appVersion == that.appVersion
                && Objects.equals(device, that.device)
                && sdkVersion == that.sdkVersion
                && flags == that.flags
                && Objects.equals(feedEntries, that.feedEntries)
                && Objects.equals(launches, that.launches)
                && Objects.equals(notifications, that.notifications)
                && Objects.equals(activities, that.activities)
                && Objects.equals(surveyResponses, that.surveyResponses);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, boxing the primitives, so equal
        // reports hash alike. Each list's hash depends on every entry in it.
        return Objects.hash(installId, time, from, to, appVersion, device, sdkVersion, flags, feedEntries, launches, notifications, activities, surveyResponses);
    }

    @Override
    public String toString() {
        // Lists print through their own toString, which calls each entry's toString, so the output
        // grows with the number of entries.
        return "UsageReport(installId=" + installId + ", time=" + time + ", from=" + from + ", to=" + to + ", appVersion=" + appVersion + ", device=" + device + ", sdkVersion=" + sdkVersion + ", flags=" + flags + ", feedEntries=" + feedEntries + ", launches=" + launches + ", notifications=" + notifications + ", activities=" + activities + ", surveyResponses=" + surveyResponses + ")";
    }

    /**
     * One item of feedEntries: two strings and four ints, with its own serializer following the
     * same required-element scheme as the report.
     */
    public static final class FeedEntry {
        public static final Companion Companion = new Companion();
        public final String packageName;
        /**
         * description is the only field of this record that may be null. It is encoded and decoded
         * through the nullable wrapper, while packageName takes the plain string path.
         */
        public final String description;
        public final int itemId;
        public final int section;
        public final int source;
        public final int position;


        /**
         * Values are stored unchecked. itemId, section, source and position are opaque ints that
         * no code in this class reads.
         */
        public FeedEntry(String packageName, String description, int itemId, int section, int source, int position) {
            this.packageName = packageName;
            this.description = description;
            this.itemId = itemId;
            this.section = section;
            this.source = source;
            this.position = position;
        }

        public static KSerializer<FeedEntry> serializer() {
            return $serializer.INSTANCE;
        }

        public static final class Companion {
            public final KSerializer<FeedEntry> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton used by the report's ArrayListSerializer for every feed entry. Its
         * descriptor is built once in the static block.
         */
        public static final class $serializer implements GeneratedSerializer<FeedEntry> {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Six required elements. Their order fixes indices 0 to 5, which the
                // childSerializers array, serialize and the deserialize switch all use.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry", INSTANCE, 6);
                desc.addElement("packageName", false);
                desc.addElement("description", false);
                desc.addElement("itemId", false);
                desc.addElement("section", false);
                desc.addElement("source", false);
                desc.addElement("position", false);
                descriptor = desc;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Index 1 uses BuiltinSerializersKt.getNullable around the string serializer. It
                // is the only nullable child and matches the nullable calls made for description
                // when encoding and decoding.
                return new KSerializer<?>[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, FeedEntry value) {
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeStringElement(descriptor, 0, value.packageName);
                // description goes through encodeNullableSerializableElement rather than
                // encodeStringElement, so a null value can be written. It is the only element of
                // FeedEntry handled this way.
                output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.description);
                output.encodeIntElement(descriptor, 2, value.itemId);
                output.encodeIntElement(descriptor, 3, value.section);
                output.encodeIntElement(descriptor, 4, value.source);
                output.encodeIntElement(descriptor, 5, value.position);
                output.endStructure(descriptor);
            }

            @Override
            public FeedEntry deserialize(Decoder decoder) {
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String packageName = null;
                // description starts as null. Unlike the other placeholders, null here can also be
                // a genuine decoded value, because the nullable serializer may return it.
                String description = null;
                int itemId = 0;
                int section = 0;
                int source = 0;
                int position = 0;
                int seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    switch (index) {
                        case 0:
                            packageName = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            description = (String) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), description);
                            // The bit is set even when the decoded description is null, so an
                            // element reported with a null value counts as present. Only an absent
                            // element fails the mask check.
                            seen |= 2;
                            break;
                        case 2:
                            itemId = input.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            section = input.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            source = input.decodeIntElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            position = input.decodeIntElement(descriptor, 5);
                            seen |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                // 63 is 2^6 - 1. Example: an entry without position (index 5, bit 32) ends with
                // seen = 31. Since 31 & 63 = 31, not 63, decoding throws before the constructor
                // runs.
                if ((seen & 63) != 63) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 63, descriptor);
                }
                return new FeedEntry(packageName, description, itemId, section, source, position);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedEntry)) {
                return false;
            }
            FeedEntry that = (FeedEntry) other;
            // Objects.equals lets two entries with null descriptions compare equal. The four ints
            // compare with ==.
            return Objects.equals(packageName, that.packageName)
                    && Objects.equals(description, that.description)
                    && itemId == that.itemId
                    && section == that.section
                    && source == that.source
                    && position == that.position;
        }

        @Override
        public int hashCode() {
            return Objects.hash(packageName, description, itemId, section, source, position);
        }

        @Override
        public String toString() {
            return "FeedEntry(packageName=" + packageName + ", description=" + description + ", itemId=" + itemId + ", section=" + section + ", source=" + source + ", position=" + position + ")";
        }
    }

    /**
     * One item of launches: a package name, a nullable description and numeric fields including a
     * long time, encoded under the same required-element scheme.
     */
    public static final class Launch {
        public static final Companion Companion = new Companion();
        public final String packageName;
        public final String description;
        public final int itemId;
        /**
         * time is a long and travels through LongSerializer at index 3. The other numbers in this
         * record are ints.
         */
        public final long time;
        public final int appVersion;
        /**
         * timeZoneOffset is an int here but a long in Activity. The two are written with different
         * primitive serializers and cannot be swapped without changing the element type.
         */
        public final int timeZoneOffset;
        public final int origin;


        /**
         * Stores arguments unchecked. itemId, appVersion and origin are opaque ints passed through
         * unchanged.
         */
        public Launch(String packageName, String description, int itemId, long time, int appVersion, int timeZoneOffset, int origin) {
            this.packageName = packageName;
            this.description = description;
            this.itemId = itemId;
            this.time = time;
            this.appVersion = appVersion;
            this.timeZoneOffset = timeZoneOffset;
            this.origin = origin;
        }

        public static KSerializer<Launch> serializer() {
            return $serializer.INSTANCE;
        }

        public static final class Companion {
            public final KSerializer<Launch> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton used for every launch entry. Its descriptor is built once in the
         * static block below.
         */
        public static final class $serializer implements GeneratedSerializer<Launch> {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Seven required elements. The position of each addElement call is the index used
                // by childSerializers, serialize and the deserialize switch.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Launch", INSTANCE, 7);
                desc.addElement("packageName", false);
                desc.addElement("description", false);
                desc.addElement("itemId", false);
                desc.addElement("time", false);
                desc.addElement("appVersion", false);
                desc.addElement("timeZoneOffset", false);
                desc.addElement("origin", false);
                descriptor = desc;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Position 1 holds the nullable string serializer for description and position 3
                // the long serializer for time. The rest match the plain types of their fields.
                return new KSerializer<?>[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Launch value) {
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeStringElement(descriptor, 0, value.packageName);
                // As in FeedEntry, description is written through the nullable wrapper so that a
                // null value can be encoded.
                output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.description);
                output.encodeIntElement(descriptor, 2, value.itemId);
                output.encodeLongElement(descriptor, 3, value.time);
                output.encodeIntElement(descriptor, 4, value.appVersion);
                output.encodeIntElement(descriptor, 5, value.timeZoneOffset);
                output.encodeIntElement(descriptor, 6, value.origin);
                output.endStructure(descriptor);
            }

            @Override
            public Launch deserialize(Decoder decoder) {
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String packageName = null;
                String description = null;
                int itemId = 0;
                long time = 0L;
                int appVersion = 0;
                int timeZoneOffset = 0;
                int origin = 0;
                // Seven bits are tracked, from 1 for packageName up to 64 for origin.
                int seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    switch (index) {
                        case 0:
                            packageName = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The previous value is passed in, and the seen bit is set whether the
                            // decoded description is a string or null.
                            description = (String) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), description);
                            seen |= 2;
                            break;
                        case 2:
                            itemId = input.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            time = input.decodeLongElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            appVersion = input.decodeIntElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            timeZoneOffset = input.decodeIntElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            origin = input.decodeIntElement(descriptor, 6);
                            seen |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                // 127 is 2^7 - 1. Example: a launch with every element except timeZoneOffset (bit
                // 32) gives seen = 95. Since 95 & 127 = 95, not 127, the exception names
                // timeZoneOffset.
                if ((seen & 127) != 127) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 127, descriptor);
                }
                // Reached only after all seven bits were confirmed, so every argument here came
                // from the input.
                return new Launch(packageName, description, itemId, time, appVersion, timeZoneOffset, origin);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Launch)) {
                return false;
            }
            Launch that = (Launch) other;
            // Compares all seven fields by value, which is what makes the report's comparison of
            // launch lists entry by entry meaningful.
            return Objects.equals(packageName, that.packageName)
                    && Objects.equals(description, that.description)
                    && itemId == that.itemId
                    && time == that.time
                    && appVersion == that.appVersion
                    && timeZoneOffset == that.timeZoneOffset
                    && origin == that.origin;
        }

        @Override
        public int hashCode() {
            return Objects.hash(packageName, description, itemId, time, appVersion, timeZoneOffset, origin);
        }

        @Override
        public String toString() {
            return "Launch(packageName=" + packageName + ", description=" + description + ", itemId=" + itemId + ", time=" + time + ", appVersion=" + appVersion + ", timeZoneOffset=" + timeZoneOffset + ", origin=" + origin + ")";
        }
    }

    /**
     * One item of activities, made only of numeric fields, so no null can appear in it. It uses
     * the same required-element decoding as the other records.
     */
    public static final class Activity {
        public static final Companion Companion = new Companion();
        public final int type;
        public final int appVersion;
        public final int detail;
        public final long time;
        /**
         * Unlike in Launch and SurveyResponse, timeZoneOffset here is a long and is encoded with
         * LongSerializer at index 4.
         */
        public final long timeZoneOffset;


        public Activity(int type, int appVersion, int detail, long time, long timeZoneOffset) {
            this.type = type;
            this.appVersion = appVersion;
            this.detail = detail;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
        }

        public static KSerializer<Activity> serializer() {
            return $serializer.INSTANCE;
        }

        public static final class Companion {
            public final KSerializer<Activity> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton shared by every activity entry in the report's list.
         */
        public static final class $serializer implements GeneratedSerializer<Activity> {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Five required elements, indices 0 to 4.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Activity", INSTANCE, 5);
                desc.addElement("type", false);
                desc.addElement("appVersion", false);
                desc.addElement("detail", false);
                desc.addElement("time", false);
                desc.addElement("timeZoneOffset", false);
                descriptor = desc;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Three int serializers followed by two long serializers, in the same order as the
                // fields type, appVersion, detail, time and timeZoneOffset.
                return new KSerializer<?>[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Activity value) {
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // type and detail are opaque ints, written without interpretation.
                output.encodeIntElement(descriptor, 0, value.type);
                output.encodeIntElement(descriptor, 1, value.appVersion);
                output.encodeIntElement(descriptor, 2, value.detail);
                output.encodeLongElement(descriptor, 3, value.time);
                output.encodeLongElement(descriptor, 4, value.timeZoneOffset);
                output.endStructure(descriptor);
            }

            @Override
            public Activity deserialize(Decoder decoder) {
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // Every placeholder is zero. Since zero may also be a real decoded value, only the
                // mask check tells a decoded zero from an absent element.
                int type = 0;
                int appVersion = 0;
                int detail = 0;
                long time = 0L;
                long timeZoneOffset = 0L;
                int seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    switch (index) {
                        case 0:
                            type = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            appVersion = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            detail = input.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            time = input.decodeLongElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            timeZoneOffset = input.decodeLongElement(descriptor, 4);
                            seen |= 16;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                // 31 is 2^5 - 1. Example: input with only type and time sets bits 1 and 8, so seen
                // = 9. Since 9 & 31 = 9, not 31, the missing appVersion, detail and timeZoneOffset
                // are reported.
                if ((seen & 31) != 31) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 31, descriptor);
                }
                return new Activity(type, appVersion, detail, time, timeZoneOffset);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Activity)) {
                return false;
            }
            Activity that = (Activity) other;
            // Pure primitive comparison, so no null handling is needed.
            return type == that.type
                    && appVersion == that.appVersion
                    && detail == that.detail
                    && time == that.time
                    && timeZoneOffset == that.timeZoneOffset;
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes the five primitives into an array before hashing them.
            return Objects.hash(type, appVersion, detail, time, timeZoneOffset);
        }

        @Override
        public String toString() {
            return "Activity(type=" + type + ", appVersion=" + appVersion + ", detail=" + detail + ", time=" + time + ", timeZoneOffset=" + timeZoneOffset + ")";
        }
    }

    /**
     * One item of notifications: a package name, two long times, several opaque ints and a
     * nullable category, under the same required-element scheme.
     */
    public static final class Notification {
        public static final Companion Companion = new Companion();
        public final String packageName;
        public final long postTime;
        /**
         * postTime and removedTime are stored as given. Nothing here requires one to follow the
         * other.
         */
        public final long removedTime;
        public final int removalReason;
        /**
         * This flags belongs to the notification and is separate from the report's own flags. Both
         * are carried as opaque ints.
         */
        public final int flags;
        /**
         * category is the only nullable field in this record and uses the nullable string
         * serializer at index 5.
         */
        public final String category;
        public final int importance;
        public final int priority;
        public final int actionCount;


        public Notification(String packageName, long postTime, long removedTime, int removalReason, int flags, String category, int importance, int priority, int actionCount) {
            this.packageName = packageName;
            this.postTime = postTime;
            this.removedTime = removedTime;
            this.removalReason = removalReason;
            this.flags = flags;
            this.category = category;
            this.importance = importance;
            this.priority = priority;
            this.actionCount = actionCount;
        }

        public static KSerializer<Notification> serializer() {
            return $serializer.INSTANCE;
        }

        public static final class Companion {
            public final KSerializer<Notification> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton shared by every notification entry. The report builds a new
         * ArrayListSerializer around it on each encode and decode.
         */
        public static final class $serializer implements GeneratedSerializer<Notification> {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Nine required elements. category at index 5 sits between int fields, so its
                // nullable handling appears in the middle of each switch.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Notification", INSTANCE, 9);
                desc.addElement("packageName", false);
                desc.addElement("postTime", false);
                desc.addElement("removedTime", false);
                desc.addElement("removalReason", false);
                desc.addElement("flags", false);
                desc.addElement("category", false);
                desc.addElement("importance", false);
                desc.addElement("priority", false);
                desc.addElement("actionCount", false);
                descriptor = desc;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Index 5 is the nullable wrapper. Every other child is a plain string, long or
                // int serializer.
                return new KSerializer<?>[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Notification value) {
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeStringElement(descriptor, 0, value.packageName);
                output.encodeLongElement(descriptor, 1, value.postTime);
                output.encodeLongElement(descriptor, 2, value.removedTime);
                output.encodeIntElement(descriptor, 3, value.removalReason);
                output.encodeIntElement(descriptor, 4, value.flags);
                // category goes through encodeNullableSerializableElement so that a null category
                // can be written.
                output.encodeNullableSerializableElement(descriptor, 5, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value.category);
                output.encodeIntElement(descriptor, 6, value.importance);
                output.encodeIntElement(descriptor, 7, value.priority);
                output.encodeIntElement(descriptor, 8, value.actionCount);
                output.endStructure(descriptor);
            }

            @Override
            public Notification deserialize(Decoder decoder) {
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String packageName = null;
                long postTime = 0L;
                long removedTime = 0L;
                int removalReason = 0;
                int flags = 0;
                String category = null;
                int importance = 0;
                int priority = 0;
                int actionCount = 0;
                // Nine bits are tracked, from 1 for packageName up to 256 for actionCount.
                int seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    switch (index) {
                        case 0:
                            packageName = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            postTime = input.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            removedTime = input.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            removalReason = input.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            flags = input.decodeIntElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            // The bit is set even when category decodes to null, so a null
                            // category counts as present.
                            category = (String) input.decodeNullableSerializableElement(descriptor, 5, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), category);
                            seen |= 32;
                            break;
                        case 6:
                            importance = input.decodeIntElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            priority = input.decodeIntElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            actionCount = input.decodeIntElement(descriptor, 8);
                            seen |= 256;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                // 511 is 2^9 - 1. Example: a notification without priority (index 7, bit 128)
                // leaves seen = 383. Since 383 & 511 = 383, not 511, decoding of the notification
                // fails, and with it the decoding of the enclosing report.
                if ((seen & 511) != 511) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 511, descriptor);
                }
                return new Notification(packageName, postTime, removedTime, removalReason, flags, category, importance, priority, actionCount);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Notification)) {
                return false;
            }
            Notification that = (Notification) other;
            // Objects.equals covers packageName and the nullable category. The seven numeric
            // fields use ==.
            return Objects.equals(packageName, that.packageName)
                    && postTime == that.postTime
                    && removedTime == that.removedTime
                    && removalReason == that.removalReason
                    && flags == that.flags
                    && Objects.equals(category, that.category)
                    && importance == that.importance
                    && priority == that.priority
                    && actionCount == that.actionCount;
        }

        @Override
        public int hashCode() {
            // Hashes the same nine fields that equals compares, so equal notifications hash alike.
            return Objects.hash(packageName, postTime, removedTime, removalReason, flags, category, importance, priority, actionCount);
        }

        @Override
        public String toString() {
            return "Notification(packageName=" + packageName + ", postTime=" + postTime + ", removedTime=" + removedTime + ", removalReason=" + removalReason + ", flags=" + flags + ", category=" + category + ", importance=" + importance + ", priority=" + priority + ", actionCount=" + actionCount + ")";
        }
    }

    /**
     * One item of surveyResponses: five strings, a long timestamp and two ints, decoded under the
     * same required-element scheme.
     */
    public static final class SurveyResponse {
        public static final Companion Companion = new Companion();
        public final String questionType;
        public final String questionText;
        public final String questionReference;
        /**
         * All five strings use the plain string serializer. Unlike description or category, none
         * of them is decoded as null.
         */
        public final String responseData;
        public final String responseText;
        public final long timestamp;
        /**
         * An int offset, as in Launch, not a long as in Activity.
         */
        public final int timeZoneOffset;
        public final int flags;


        public SurveyResponse(String questionType, String questionText, String questionReference, String responseData, String responseText, long timestamp, int timeZoneOffset, int flags) {
            this.questionType = questionType;
            this.questionText = questionText;
            this.questionReference = questionReference;
            this.responseData = responseData;
            this.responseText = responseText;
            this.timestamp = timestamp;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }

        public static KSerializer<SurveyResponse> serializer() {
            return $serializer.INSTANCE;
        }

        public static final class Companion {
            public final KSerializer<SurveyResponse> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton shared by every survey entry in the report's list.
         */
        public static final class $serializer implements GeneratedSerializer<SurveyResponse> {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Eight required elements, indices 0 to 7.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.SurveyResponse", INSTANCE, 8);
                desc.addElement("questionType", false);
                desc.addElement("questionText", false);
                desc.addElement("questionReference", false);
                desc.addElement("responseData", false);
                desc.addElement("responseText", false);
                desc.addElement("timestamp", false);
                desc.addElement("timeZoneOffset", false);
                desc.addElement("flags", false);
                descriptor = desc;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Five string serializers, then a long for timestamp and two ints, matching the
                // fields index for index.
                return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, SurveyResponse value) {
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // Strings are written with encodeStringElement directly, with no nullable wrapper.
                output.encodeStringElement(descriptor, 0, value.questionType);
                output.encodeStringElement(descriptor, 1, value.questionText);
                output.encodeStringElement(descriptor, 2, value.questionReference);
                output.encodeStringElement(descriptor, 3, value.responseData);
                output.encodeStringElement(descriptor, 4, value.responseText);
                output.encodeLongElement(descriptor, 5, value.timestamp);
                output.encodeIntElement(descriptor, 6, value.timeZoneOffset);
                output.encodeIntElement(descriptor, 7, value.flags);
                output.endStructure(descriptor);
            }

            @Override
            public SurveyResponse deserialize(Decoder decoder) {
                CompositeDecoder input = decoder.beginStructure(descriptor);
                String questionType = null;
                String questionText = null;
                String questionReference = null;
                String responseData = null;
                String responseText = null;
                long timestamp = 0L;
                int timeZoneOffset = 0;
                int flags = 0;
                // Eight bits are tracked, from 1 for questionType up to 128 for flags.
                int seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break;
                    }
                    switch (index) {
                        case 0:
                            questionType = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            questionText = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            questionReference = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            responseData = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            responseText = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            timestamp = input.decodeLongElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            timeZoneOffset = input.decodeIntElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            flags = input.decodeIntElement(descriptor, 7);
                            seen |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                // 255 is 2^8 - 1. Example: a response missing responseText (index 4, bit 16) gives
                // seen = 239. Since 239 & 255 = 239, not 255, the error names responseText.
                if ((seen & 255) != 255) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 255, descriptor);
                }
                // Reached only after all eight bits were confirmed, so no placeholder value is
                // passed on.
                return new SurveyResponse(questionType, questionText, questionReference, responseData, responseText, timestamp, timeZoneOffset, flags);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SurveyResponse)) {
                return false;
            }
            SurveyResponse that = (SurveyResponse) other;
            // Strings compare with Objects.equals and the numeric fields with ==, covering all
            // eight fields.
            return Objects.equals(questionType, that.questionType)
                    && Objects.equals(questionText, that.questionText)
                    && Objects.equals(questionReference, that.questionReference)
                    && Objects.equals(responseData, that.responseData)
                    && Objects.equals(responseText, that.responseText)
                    && timestamp == that.timestamp
                    && timeZoneOffset == that.timeZoneOffset
                    && flags == that.flags;
        }

        @Override
        public int hashCode() {
            return Objects.hash(questionType, questionText, questionReference, responseData, responseText, timestamp, timeZoneOffset, flags);
        }

        @Override
        public String toString() {
            // Prints all eight fields in declaration order, including the full question and
            // response texts.
            return "SurveyResponse(questionType=" + questionType + ", questionText=" + questionText + ", questionReference=" + questionReference + ", responseData=" + responseData + ", responseText=" + responseText + ", timestamp=" + timestamp + ", timeZoneOffset=" + timeZoneOffset + ", flags=" + flags + ")";
        }
    }
}
