/*
 * Static helpers for a launcher: starting activities with a scale-up animation, searching view
 * trees, formatting values into strings, looking up serializers and picking font files. Calls to
 * launch, start and startActivity all go to startActivitySafely, which calls
 * startActivityWithAnimation, which calls toBundleCompat for the options bundle. A failed start
 * there becomes an ActivityLaunchFailedException, which startActivitySafely turns into a report
 * and a toast. Subclasses supply the font-family typeface builders, while the shared temp-file
 * path turns a stream or a resource into a Typeface.
 */
package app.launcher;

import coil3.request.Options;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public abstract class IntentLauncher {
    /**
     * Indexed by a 4-bit value from 0 to 15; bytesToHex reads one entry for each half of a byte.
     */
    public static final char[] UPPER_HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] LOWER_HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final FetchState STATE_NONE = new FetchState("NONE", 3);
    public static final FetchState STATE_PENDING = new FetchState("PENDING", 3);
    public static ListTaskMapper sharedCache;

    public IntentLauncher() {
        new ConcurrentHashMap<>();
    }

    public IntentLauncher(int i) {
    }

    /**
     * True only when the view's layout direction is RTL; any other direction gives false.
     */
    public static boolean isRtl(View view) {
        WeakHashMap map = ViewStateRegistry.viewMap;
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Checks the owner's own cache map first, then the fallback options map, then the ref's
     * default. A key stored with a null value falls through to the next source, the same as a
     * missing key.
     */
    public static final Object lookupColor(CoroutineDelegate owner, ColorProvider ref) {
        Object value = owner.cache.values.get(ref);
        if (value != null) {
            return value;
        }
        value = owner.fallback.options.values.get(ref);
        if (value != null) {
            return value;
        }
        return ref.defaultValue;
    }

    /**
     * A supplied formatter takes priority over every other branch. A null obj goes through the
     * CharSequence cast, so StringBuilder appends the text "null". A Character is appended as a
     * single char.
     */
    public static void appendValue(StringBuilder sb, Object obj, Function1 format) throws IOException {
        if (format != null) {
            sb.append((CharSequence) format.invoke(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append(obj.toString());
        }
    }

    /**
     * Zero is allowed; -2 with str "count" throws with the message "count cannot be negative but
     * was: -2".
     */
    public static void checkNonNegative(String str, int i) {
        if (i < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
    }

    /**
     * Writes the class name, an opening brace and the identity hash in hex, for example
     * "Foo{1b6d3586". Anonymous classes have an empty simple name, so the text after the last dot
     * of the binary name is used instead, for example "Foo$1".
     */
    public static void appendObjectIdentity(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf('.');
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * Precedence is video, then audio, then image, then application/mp4. The first video track
     * returns at once. Only HEIC and AVIF images set an image type, HEIC mapping to image/heif,
     * and a later match overwrites an earlier one. [audio, heic] gives audio/mp4, [heic] gives
     * image/heif, and an empty list or [jpeg] gives application/mp4.
     */
    public static String resolveMp4MimeType(ArrayList arrayList) {
        String sampleMimeType;

        int count = arrayList.size();
        boolean hasAudio = false;
        String hasImageMime = null;

        for (int i = 0; i < count; i++) {

            MuxerTrack track = (MuxerTrack) arrayList.get(i);

            sampleMimeType = track.details.format.mimeType;

            if (MimeTypes.isVideo(sampleMimeType)) {
                return "video/mp4";
            }
            if (MimeTypes.isAudio(sampleMimeType)) {
                hasAudio = true;
            } else if (MimeTypes.isImage(sampleMimeType)) {
                if (Objects.equals(sampleMimeType, "image/heic")) {
                    hasImageMime = "image/heif";
                } else if (Objects.equals(sampleMimeType, "image/avif")) {
                    hasImageMime = "image/avif";
                }
            }
        }

        if (hasAudio) {
            return "audio/mp4";
        }
        if (hasImageMime != null) {
            return hasImageMime;
        }
        return "application/mp4";
    }

    public static final void startActivityWithAnimation(Intent intent, Context context, View view) throws ActivityLaunchFailedException {
        ActivityOptions scaleUpOptions;
        Bundle bundleCompat;

        // The started activity opens in a new task, and any existing task for it is cleared first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (view != null) {
            intent.setSourceBounds(ShapeBase.getScreenBounds(view));

            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();

            // The animation starts from a centred square whose side is the shorter dimension. A
            // 200x120 view gives offsetX 40 and a start rectangle (40, 0, 120, 120).
            if (width >= height) {

                int offsetX = (width - height) / 2;

                scaleUpOptions = ActivityOptions.makeScaleUpAnimation(
                        view, offsetX, 0, height, height);

            } else {

                int offsetY = (height - width) / 2;

                scaleUpOptions = ActivityOptions.makeScaleUpAnimation(
                        view, 0, offsetY, width, width);
            }

            bundleCompat = toBundleCompat(scaleUpOptions);
        } else {

            Bundle emptyBundle = new Bundle();
            // With no view there is no animation; the splash-screen style extra is added only when
            // the build flag allows it.
            if (BuildFlags.splashScreenSupported) {
                emptyBundle.putInt("android.activity.splashScreenStyle", 1);
            }
            bundleCompat = emptyBundle;
        }

        // Every Exception thrown by startActivity is wrapped with code 1, so callers see one
        // exception type that still carries the original cause.
        try {
            context.startActivity(intent, bundleCompat);
        } catch (Exception startFailure) {
            throw new ActivityLaunchFailedException(1, startFailure);
        }
    }

    /**
     * Always returns a new Bundle, built either by BundleCopier or by putAll into a fresh Bundle,
     * never the bundle from toBundle itself.
     */
    public static final Bundle toBundleCompat(ActivityOptions activityOptions) {

        Bundle platformBundle = activityOptions.toBundle();

        if (BuildFlags.useBundleCompat) {

            return BundleCopier.copyOf(platformBundle);
        }

        Bundle result = new Bundle();

        result.putAll(platformBundle);

        return result;
    }

    /**
     * Writes two uppercase digits per byte, high nibble first. Masking with 240 before the
     * unsigned shift removes sign extension: (byte)0xA7 is -89, -89 & 240 is 160, and 160 >>> 4 is
     * 10, giving 'A', then -89 & 15 is 7, so the result is "A7". An empty array gives "".
     */
    public static String bytesToHex(byte[] bArr) {
        int count = bArr.length;
        StringBuilder sb = new StringBuilder(count + count);
        for (int i = 0; i < count; i++) {
            sb.append(UPPER_HEX_DIGITS[(bArr[i] & 240) >>> 4]);
            sb.append(UPPER_HEX_DIGITS[bArr[i] & 15]);
        }
        return sb.toString();
    }

    /**
     * Formats n elements starting at offset i as "[a, b]"; n of 0 gives "[]". An element that is
     * the collection itself prints as "(this Collection)" so its own toString is not called from
     * inside itself.
     */
    public static final String collectionToString(Object[] objects, int i, int n, CollectionHolder collection) {
        StringBuilder buffer = new StringBuilder(2 + (n * 3));
        buffer.append("[");
        for (int i2 = 0; i2 < n; i2++) {
            if (i2 > 0) {
                buffer.append(", ");
            }
            Object element = objects[i + i2];
            if (element == collection) {
                buffer.append("(this Collection)");
            } else {
                buffer.append(element);
            }
        }
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Looks up a deserializer by the name in str; when none is found, the unregistered subtype is
     * reported with the module and the method does not return normally.
     */
    public static final KSerializer getSerializerOrFail(SerializerLookup lookup, ElementDecoder decoder, String str) {
        KSerializer serializer = lookup.findSerializer(decoder, str);
        if (serializer == null) {
            BatchDatabaseKt.reportUnregisteredSubtype(str, lookup.getSerializersModule());
            throw null;
        }
        return serializer;
    }

    /**
     * The encoding counterpart: it reports the Kotlin class name, or String.valueOf of the class
     * object when that name is null.
     */
    public static final KSerializer findPolymorphicSerializerOrFail(SerializerLookup lookup, Encoder encoder, Object obj) {
        KSerializer serializer = lookup.findPolymorphicSerializer(encoder, obj);
        if (serializer == null) {
            ClassKey classKey = Reflection.getOrCreateKotlinClass(obj.getClass());
            SerializerScope scope = lookup.getSerializersModule();
            String name = classKey.getName();
            BatchDatabaseKt.reportUnregisteredSubtype(name == null ? String.valueOf(classKey) : name, scope);
            throw null;
        }
        return serializer;
    }

    /**
     * Null is replaced by the NULL_VALUE sentinel, so the wrapper never holds a raw null.
     */
    public static final ThemeSettingsFlow wrapNullable(Object obj) {
        if (obj == null) {
            obj = JobFactory.NULL_VALUE;
        }
        return new ThemeSettingsFlow(obj);
    }

    /**
     * Reads only the request options' extras map; an absent or null entry gives the ref's default.
     */
    public static final Object lookupOrDefaultValue(Options resolverOptions, ColorProvider ref) {
        Object value = resolverOptions.getExtras().asMap().get(ref);
        return value != null ? value : ref.defaultValue;
    }

    /**
     * A serializer whose descriptor is already nullable is returned as it is, so it is never
     * wrapped twice.
     */
    public static final KSerializer asNullable(KSerializer kSerializer) {
        if (kSerializer.getDescriptor().isNullable()) {
            return kSerializer;
        }
        return new NullableSerializerWrapper(kSerializer);
    }

    /**
     * True only when n equals the list size and objects[i..i+n) matches the list element by
     * element with null-safe equality; two empty ranges are equal.
     */
    public static final boolean rangeEquals(Object[] objects, int i, int n, List list) {
        if (n == list.size()) {
            for (int i2 = 0; i2 < n; i2++) {
                if (!Intrinsics.areEqual(objects[i + i2], list.get(i2))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Packs the arguments into a call state and runs it in a coroutine tied to the caller's
     * continuation and context. COROUTINE_SUSPENDED is passed up so the caller suspends; any other
     * outcome is reported as Unit.
     */
    public static final Object runInterceptedCall(Continuation continuation, FlowCollector collector, LazyProvider2 provider, Function3 function, Transformer[] transformers) {
        SuspendCallState callState = new SuspendCallState(null, collector, provider, function, transformers);
        CoroutineRunner2 coroutine = new CoroutineRunner2(continuation, continuation.getContext());
        Object result = CoroutineIntrinsics.invoke(coroutine, true, coroutine, callState);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Returns the view if it draws anything itself, otherwise its single drawing descendant;
    // a group with more than one drawing child yields the group.
    public static View findSingleVisibleView(View view) {
        // An invisible or gone view is pruned along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getVisibility() == View.VISIBLE && (!view.willNotDraw() || (BuildFlags.drawableCheckSupported && (BackgroundDrawableHolder.getDrawable(view) != null)) || view.getBackground() != null)) {
            return view;
        } else if ((view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            View view2 = null;
            int childCount = viewGroup.getChildCount();
            for (int count = 0; count < childCount; count++) {
                View findSingleVisibleView = findSingleVisibleView(viewGroup.getChildAt(count));
                if (findSingleVisibleView != null) {
                    // A second drawing child means no single one exists, so the group itself is
                    // returned.
                    if (view2 != null) {
                        return view;
                    }
                    view2 = findSingleVisibleView;
                }
            }
            return view2;
        }
        return null;
    }

    /**
     * If exactly one view has the background id, it wins. With none or several, the search falls
     * back to the single drawing view under the first child, which can be null, and an empty root
     * returns the root itself.
     */
    public static View findBackgroundView(RootLayout root) {
        ArrayList arrayList = new ArrayList();
        collectBackgroundViews(root, arrayList);
        if (arrayList.size() == 1) {
            return (View) arrayList.get(0);
        }
        if (root.getChildCount() != 0) {
            return findSingleVisibleView(root.getChildAt(0));
        }
        return root;
    }

    /**
     * Depth-first search; a matching view is added and its children are not searched, so a
     * background nested under another is not collected.
     */
    public static void collectBackgroundViews(View view, ArrayList arrayList) {
        if (view.getId() == android.R.id.background) {
            arrayList.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                collectBackgroundViews(viewGroup.getChildAt(i2), arrayList);
            }
        }
    }

    /**
     * Clears indices i to n-1, so n is an end index, not a count; when i is at least n nothing
     * changes.
     */
    public static final void nullOutRange(Object[] objects, int i, int n) {
        while (i < n) {
            objects[i] = null;
            i++;
        }
    }

    /**
     * Starts from the view's own size and adds each ancestor's left and top until root is reached,
     * so root must be the view or one of its ancestors. A 50x30 view at (10, 5) in a parent at
     * (100, 200) gives (110, 205, 160, 235).
     */
    public static void computeRectRelativeTo(RootLayout root, View view, Rect rect) {
        rect.left = 0;
        rect.right = view.getWidth();
        rect.top = 0;
        rect.bottom = view.getHeight();
        while (view != root) {
            rect.offset(view.getLeft(), view.getTop());
            view = (View) view.getParent();
        }
    }

    /**
     * Prefers the window's content container. Otherwise it uses the root view when that root is a
     * ViewGroup other than view itself. A null view, or a view that is its own root, gives null.
     */
    public static ViewGroup findContentRoot(View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        if (rootView != view && (rootView instanceof ViewGroup)) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    /**
     * Starts the intent from the view (scale-up animation) or plainly; a failure is reported and
     * shown as a toast instead of thrown.
     */
    public static final void launch(Intent intent, Context context, View view) {
        startActivitySafely(intent, context, view);
    }

    /** The same as launch: starts the intent, reporting a failure as a toast. */
    public static final void start(Intent intent, Context context, View view) {
        startActivitySafely(intent, context, view);
    }

    /** The same as launch: starts the intent, reporting a failure as a toast. */
    public static final void startActivity(Intent intent, Context context, View view) {
        startActivitySafely(intent, context, view);
    }

    /** Starts the intent like startActivityWithAnimation; the caller handles the failure. */
    public static final void startActivityOrThrow(Intent intent, Context context, View view) throws ActivityLaunchFailedException {
        startActivityWithAnimation(intent, context, view);
    }

    /**
     * ActivityLaunchFailedException is reported and then shown as a toast instead of propagating:
     * "app not available" when the cause is ActivityNotFoundException, and the generic error
     * otherwise.
     */
    public static final void startActivitySafely(Intent intent, Context context, View view) {
        try {
            startActivityWithAnimation(intent, context, view);
        } catch (ActivityLaunchFailedException e) {
            ErrorReporter2.report(e);
            if (e.cause instanceof ActivityNotFoundException) {
                Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 16 dp at density 2.0 gives 32.0 px.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Every method other than GET and HEAD counts as having a body; the match is case-sensitive,
     * so "get" returns true.
     */
    public static final boolean hasRequestBody(String str) {
        return (str.equals("GET") || str.equals("HEAD")) ? false : true;
    }

    /**
     * Maps codes 3, 5, 9, 14, 15 and 16 to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD;
     * any other code returns defaultValue unchanged.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode defaultValue) {
        if (i == 3) {
            defaultValue = PorterDuff.Mode.SRC_OVER;
        } else if (i != 5) {
            if (i == 9) {
                defaultValue = PorterDuff.Mode.SRC_ATOP;
            } else if (i == 14) {
                defaultValue = PorterDuff.Mode.MULTIPLY;
            } else if (i == 15) {
                defaultValue = PorterDuff.Mode.SCREEN;
            } else if (i == 16) {
                defaultValue = PorterDuff.Mode.ADD;
            }
        } else {
            defaultValue = PorterDuff.Mode.SRC_IN;
        }
        return defaultValue;
    }

    public FontFile findBestMatch(FontFile[] fontArr, int i) {
        new FontArrayHolder(3);
        // Bit 0 of i selects weight 700 rather than 400, and bit 1 requests italic.
        int weight = (i & 1) == 0 ? 400 : 700;
        boolean z = (i & 2) != 0;
        int i2 = Integer.MAX_VALUE;
        FontFile bestMatch = null;
        for (FontFile fontInfo : fontArr) {
            // Weight distance is doubled, so any weight difference outweighs an italic mismatch,
            // which adds only 1. For i = 3, a 700 upright font scores 1 and a 600 italic font
            // scores 200. The strict comparison keeps the earliest of equal scores, and an empty
            // array gives null.
            int abs = Math.abs(fontInfo.weight - weight) * 2;
            if (fontInfo.italic != z) {
                abs++;
            }
            if (bestMatch == null || i2 > abs) {
                bestMatch = fontInfo;
                i2 = abs;
            }
        }
        return bestMatch;
    }

    /**
     * Typeface loads from a path, so the stream is copied to a temp file first; the file is
     * deleted on every exit. The result is null when no temp file can be made, when the copy fails
     * or when a RuntimeException occurs; other throwables are rethrown after cleanup.
     */
    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        File tempFile = LinkResolver.createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        Typeface typeface = null;
        try {
            if (LinkResolver.copyToFile(tempFile, inputStream)) {
                typeface = Typeface.createFromFile(tempFile.getPath());
            }
        } catch (RuntimeException e) {
            tempFile.delete();
            return null;
        } catch (Throwable error) {
            tempFile.delete();
            throw error;
        }
        tempFile.delete();
        return typeface;
    }

    /**
     * Same temp-file path as createFromInputStream, but the bytes are copied from the resource
     * with the given id.
     */
    public Typeface createFromResources(Context context, Resources resources, int id, String path, int cookie) {
        File tempFile = LinkResolver.createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        Typeface typeface = null;
        try {
            if (LinkResolver.copyResource(tempFile, resources, id)) {
                typeface = Typeface.createFromFile(tempFile.getPath());
            }
        } catch (RuntimeException e) {
            tempFile.delete();
            return null;
        } catch (Throwable error) {
            tempFile.delete();
            throw error;
        }
        tempFile.delete();
        return typeface;
    }

    /**
     * The base version always throws; only a subclass that overrides it can serve this call.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromFontFamily(Context context, FontFile[] fontInfoArr, int i);

    public abstract Typeface createFromFontFamilyXml(Context context, FontFamilyXmlEntry e, Resources resources, int i);
}
