/*
 * Runs one of fifteen unrelated jobs, chosen by the opcode and working on the stored receiver and
 * context cast to whatever types that branch needs. The jobs are: building a map from app-category
 * flags to resolved apps, loading icons and drawables, building or reusing serialization
 * descriptors and name maps, running a regex search, and updating launcher or wallpaper screens.
 * The opcode, receiver and context are fixed in the constructor, and get keeps no state of its
 * own, so each call repeats its branch's work. A receiver or context of the wrong type for the
 * opcode fails with a ClassCastException at the cast.
 */
package app.launcher;

import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * Runs one of several small tasks, selected by {@code opcode}, on the given receiver and context.
 */
public final class ProviderTask implements LazyProvider2 {
    public final Object receiver;
    public final Object context;
    /**
     * Picks the branch in get: 0 to 13 select their own case, and every other value, negative ones
     * included, reaches the wallpaper error branch.
     */
    public final int opcode;

    public ProviderTask(int opcode, Object receiver, Object context) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final Object get() {
        Object res;
        // Returned by the branches that exist only for their side effects: cases 8, 10, 11 and 13
        // and the default.
        UnitValue unit = UnitValue.INSTANCE;
        Object receiver = this.receiver;
        Object context = this.context;

        switch (opcode) {
            case 0: {
                // category flag -> apps handling that category
                LinkedHashMap categoryApps = new LinkedHashMap();
                Grid grid = (Grid) receiver;
                // A VIEW intent on an http URI is resolved to find apps that handle web links.
                Intent browserIntent = new Intent("android.intent.action.VIEW").setData(Uri.parse("http://" + "example.org" + '/'));
                Grid.put(categoryApps, 64L, grid.resolveActivities(browserIntent));
                Grid.put(categoryApps, 512L, grid.resolveActivities(Grid.categoryIntent("android.intent.category.APP_GALLERY")));
                Grid.put(categoryApps, 256L, grid.resolveActivities(new Intent("android.media.action.IMAGE_CAPTURE")));
                Grid.put(categoryApps, 4096L, grid.resolveActivities(Grid.categoryIntent("android.intent.category.APP_MESSAGING")));
                Grid.put(categoryApps, 32768L, grid.resolveActivities(new Intent("android.intent.action.SHOW_ALARMS")));
                Grid.put(categoryApps, 8192L, grid.resolveActivities(Grid.categoryIntent("android.intent.category.APP_EMAIL")));
                Grid.put(categoryApps, 1024L, grid.resolveActivities(new Intent("android.intent.action.DIAL")));
                Grid.put(categoryApps, 16384L, grid.resolveActivities(Grid.categoryIntent("android.intent.category.APP_CALENDAR")));
                Grid.put(categoryApps, 16L, grid.resolveActivities(Grid.categoryIntent("android.intent.category.APP_MUSIC")));
                Grid.put(categoryApps, 524288L, grid.resolveActivities(Grid.categoryIntent("android.intent.category.APP_MAPS")));
                Grid.put(categoryApps, 2097152L, grid.resolveActivities(Grid.categoryIntent("android.intent.category.APP_MARKET")));
                Grid.put(categoryApps, 2048L, grid.resolveActivities(Grid.categoryIntent("android.intent.category.APP_CONTACTS")));
                Grid.put(categoryApps, 1048576L, grid.resolveActivities(new Intent("com.google.android.gms.actions.CREATE_NOTE")));
                Grid.put(categoryApps, 262144L, grid.resolveActivities(new Intent("android.intent.action.SET_WALLPAPER")));

                // Every string in the icon_pack_launchers resource is used as an intent action,
                // and the results for all of them are gathered under flag 131072.
                List<String> launcherActions = Arrays.asList(((Context) context).getResources().getStringArray(R.array.icon_pack_launchers));
                ArrayList<Intent> launcherIntents = new ArrayList<>(IterableUtils.collectionSizeOrDefault(launcherActions, 10));
                for (String action : launcherActions) {
                    launcherIntents.add(new Intent(action));
                }
                ArrayList iconPackApps = new ArrayList();
                for (Intent launcherIntent : launcherIntents) {
                    MutableCollectionUtils.addAll(iconPackApps, grid.resolveActivities(launcherIntent));
                }
                Grid.put(categoryApps, 131072L, iconPackApps);

                Intent inputMethodIntent = new Intent("android.view.InputMethod");
                Intent queryIntent = new Intent(inputMethodIntent);
                PackageManager packageManager = grid.packageManager;
                // Input methods are services, not activities, so they are queried through the
                // PackageManager directly. FeatureFlags.QUERY_FLAGS decides whether the default
                // resolve flags or 0 are passed.
                List<ResolveInfo> services = FeatureFlags.QUERY_FLAGS
                        ? packageManager.queryIntentServices(queryIntent, ShaderIntentHelpers.defaultResolveFlags())
                        : packageManager.queryIntentServices(queryIntent, 0);
                // Unlike the other entries, flag 8388608 holds package-name strings, and results
                // whose serviceInfo is null are skipped.
                ArrayList inputMethodPackages = new ArrayList();
                for (ResolveInfo info : services) {
                    ServiceInfo serviceInfo = info.serviceInfo;
                    String packageName;
                    if (serviceInfo != null) {
                        packageName = serviceInfo.packageName;
                    } else {
                        packageName = null;
                    }
                    if (packageName != null) {
                        inputMethodPackages.add(packageName);
                    }
                }
                Grid.put(categoryApps, 8388608L, inputMethodPackages);

                List settingsApps = grid.resolveActivities(new Intent("android.settings.SETTINGS"));
                Grid.put(categoryApps, 4194304L, settingsApps);
                // Home-screen results drop anything also resolved for the settings intent, so such
                // an app stays under 4194304 and is left out of 65536.
                Grid.put(categoryApps, 65536L,
                        CollectionsKt.minus(grid.resolveActivities(Grid.categoryIntent("android.intent.category.HOME")),
                                CollectionsKt.toSet(settingsApps)));
                res = categoryApps;
                break;
            }
            case 1: {
                // Pairs the source with the type and returns that pair in a one-element list.
                res = Collections.singletonList(new ObjectPair((ServiceSource) receiver, (ServiceType) context));
                break;
            }
            case 2: {
                res = ((IconPackDrawableLoader) receiver).scope.loadDrawable((Context) context);
                break;
            }
            case 3: {
                DescriptorHolder holder = (DescriptorHolder) receiver;
                // A cached descriptor is returned as it is. Otherwise a new one is built, named by
                // the context string and sized to the number of enum values, and each value's name
                // is added with false in array order.
                CapacityMode descriptor = (CapacityMode) holder.cached;
                if (descriptor == null) {
                    Enum[] values = (Enum[]) holder.values;
                    descriptor = new CapacityMode((String) context, values.length);
                    for (Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                }
                res = descriptor;
                break;
            }
            case 4: {
                try {
                    // Any of these three exceptions while loading the icon at the creator's size
                    // makes the result null instead of escaping.
                    res = ((LauncherActivityInfo) receiver).getIcon(((AppIconCreator) context).iconSize);
                } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException e) {
                    res = null;
                }
                break;
            }
            case 5: {
                // Maps each alternative name from an element's NamesAnnotation to that element's
                // index, so a name can belong to only one element.
                Map namesMap = new LinkedHashMap();
                Json options = (Json) context;
                OptionsConfig cfg = options.config;
                SerialDescriptor desc = (SerialDescriptor) receiver;
                Preconditions.check(options, desc);
                int descSize = desc.getElementsCount();
                for (int index = 0; index < descSize; index++) {
                    List annotations = desc.getElementAnnotations(index);
                    List matching = new ArrayList();
                    for (Object element : annotations) {
                        if (element instanceof NamesAnnotation) {
                            matching.add(element);
                        }
                    }
                    // singleOrNull yields null when an element carries zero or several
                    // NamesAnnotation entries, so only an element with exactly one contributes
                    // names.
                    NamesAnnotation annotation = (NamesAnnotation) CollectionsKt.singleOrNull(matching);
                    if (annotation != null) {
                        String[] names = annotation.names();
                        if (names != null) {
                            for (String suggestedName : names) {
                                String type;
                                // The error text says enum value when the descriptor's kind equals
                                // DefaultSingleton.INSTANCE, and property otherwise.
                                if (Intrinsics.areEqual(desc.getKind(), DefaultSingleton.INSTANCE)) {
                                    type = "enum value";
                                } else {
                                    type = "property";
                                }
                                // For example, names a and b on element 0 and b on element 1 throw
                                // when b is reached at index 1, and the message names both
                                // elements. A name listed twice on one element also throws.
                                if (namesMap.containsKey(suggestedName)) {
                                    throw new JsonException(("The suggested name '" + suggestedName + "' for " + type + ' ' + desc.getElementName(index) + " is already one of the names for " + type + ' ' + desc.getElementName(((Number) MapUtils.getValue(namesMap, suggestedName)).intValue()) + " in " + desc));
                                } else {
                                    namesMap.put(suggestedName, index);
                                }
                            }
                        }
                    }
                }
                // An empty result is swapped for the shared MapDefaults.EMPTY map.
                Map jsonNamesMap = namesMap.isEmpty() ? MapDefaults.EMPTY : namesMap;

                // Returns directly instead of through res, as cases 6 and 9 also do.
                return jsonNamesMap;
            }
            case 6: {
                ListKind kind = ListKind.LOCKED;
                SerialDescriptor[] descs = new SerialDescriptor[0];
                String name = (String) receiver;
                // A name that is empty or only whitespace is rejected before anything is built.
                if (StringsKt.isBlank(name)) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (kind.equals(ListKind.ONE_TIME)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                JsonTypeRegistry child = new JsonTypeRegistry(name);
                // The annotations come from the holder's cached list, and the element count passed
                // on is the size of the new registry's elementNames. No child descriptors are
                // given.
                child.annotations = (List) ((DescriptorHolder) context).cached;
                return new GeneratedSerialDescriptor(name, kind, child.elementNames.size(), ArraysKt.asList(descs), child);
            }
            case 7: {
                Pattern pattern = ((PatternHolder) receiver).pattern;
                CharSequence input = (CharSequence) context;
                Matcher matcher = pattern.matcher(input);
                // Searches from index 0 for the first match anywhere in the input, and no match
                // gives null.
                if (matcher.find(0)) {
                    res = new MatchResultImpl(matcher, input);
                    break;
                }
                res = null;
                break;
            }
            case 8: {
                FabStateHolder fab = (FabStateHolder) context;
                Drawable icon = fab.icon;
                FloatingActionButton fabView = (FloatingActionButton) receiver;
                // The icon is set on the view first, and then the theme's current palette is
                // applied to that same view.
                fabView.setImageDrawable(icon);
                fab.applyPalette(fabView, ((ThemeManager) fab.themeManager).getThemePalette());
                res = unit;
                break;
            }
            case 9: {
                SerialDescriptor[] descs = new SerialDescriptor[0];
                SerialBuilder global = (SerialBuilder) context;
                // Builds a descriptor named by the receiver string, with the polymorphic kind and
                // no child descriptors, whose contents come from a BuilderAction over the builder
                // with tag 0.
                SerialDescriptor child = DescriptorFactory.build((String) receiver, PolymorphicMarker.INSTANCE, descs, new BuilderAction(global, 0));
                return child;
            }
            case 10: {
                ((Action) receiver).execute((PackItem) context);
                res = unit;
                break;
            }
            case 11: {
                ((ThemedTileSheet) receiver).items.dispatch((ScreenStackController) context);
                res = unit;
                break;
            }
            case 12: {
                // A non-null receiver is taken as a ready index list and returned unchanged. Only
                // when it is null are the positions parsed from the category string.
                Object indicesList = this.receiver;
                if (indicesList == null) {
                    CategoryParser companion = AppCategory.Companion;
                    String str = ((AppCategory) context).category;
                    companion.getClass();
                    // positions of the U+0017 separators, each shifted back by the separators before it
                    List positions = new ArrayList();
                    int separators = 0;
                    int i = 0;
                    // Steps by code point, so a surrogate pair advances two chars and the recorded
                    // values stay char offsets. For example, ab, separator, cd, separator, e has
                    // separators at offsets 2 and 5, which are recorded as 2 and 4: the offsets in
                    // abcde before which each separator stood.
                    while (i < str.length()) {
                        int codePoint = Character.codePointAt(str, i);
                        if (codePoint == 23) {
                            positions.add(Integer.valueOf(i - separators));
                            separators++;
                        }
                        i += Character.charCount(codePoint);
                    }
                    indicesList = positions;
                }
                res = indicesList;
                break;
            }
            case 13: {
                StateProvider2 stateProvider2 = (StateProvider2) context;
                // The activity's loading state follows whether the provider's current state
                // reports enabled.
                boolean enabled = stateProvider2.getState().isEnabled();
                WallpaperCollectionActivity activity = (WallpaperCollectionActivity) receiver;
                activity.setLoadingState(enabled);
                res = unit;
                break;
            }
            default: {
                // Reached by any opcode outside 0 to 13. The connection error is passed to the
                // activity's error handler first, and then a WallpaperErrorJob is launched in the
                // activity's lifecycle scope.
                WallpaperCollectionActivity activity = (WallpaperCollectionActivity) receiver;
                ((ErrorHandler) activity.errorReporterLazy.getValue()).handle(null, (ServerConnectionException) context);
                CoroutineLaunch.launchDefault(LifecycleScopes.getLifecycleScope(activity), null, new WallpaperErrorJob(activity, null), 3);
                res = unit;
                break;
            }
        }

        // Only the branches that set res arrive here; cases 5, 6 and 9 have already returned.
        return res;
    }
}
