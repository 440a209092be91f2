/*
 * Answers label, title, icon and user queries for launcher items by handing each one to an
 * injected collaborator. Labels come from labelResolver, titles from a plain lookup in titleMap,
 * and icons from componentMap: the ComponentName found for a key is passed to FetchIconBlock,
 * which runs on the IO dispatcher. All four fields are set once in the constructor and only read
 * afterwards.
 */
package app.launcher;

import android.content.ComponentName;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class AppInfoProvider implements SettingsHolder {
    public final ResourceHolder labelResolver;
    public final BroadcastFlowProvider user;
    public final Map titleMap;
    public final Map componentMap;

    public AppInfoProvider(ResourceHolder labelResolver, BroadcastFlowProvider user, Map titles, Map components) {
        this.labelResolver = labelResolver;
        this.user = user;
        titleMap = titles;
        componentMap = components;
    }

    @Override
    public final IconProvider getLabelResolver() {
        return labelResolver;
    }

    @Override
    public final Object fetchIcon(String string, Continuation subscription) {
        // A key that is absent from componentMap gives a null ComponentName, and that null is
        // still passed on to the block.
        final ComponentName componentName = (ComponentName) componentMap.get(string);
        final SchedulerConfig defaultScheduler = SchedulerDefaults.DEFAULT;
        // withContext suspends the caller while the block runs on the IO pool, then returns either
        // the block's result or the coroutine suspension marker.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchIconBlock(this, string, componentName, null), subscription);
    }

    @Override
    public final String getLabel(ItemInfo componentInfo) {
        final boolean bl = componentInfo instanceof ComponentIcon;
        final ResourceHolder resolver = labelResolver;
        String string = null;
        // A ComponentIcon gets the resolver's label for its item key, and a ShortcutAction2 that
        // is a view action gets the formatted ":FOLDER" label. Every other item returns null.
        if (bl) {
            return resolver.getLabelFor(((ComponentIcon) componentInfo).item.key);
        }
        if (componentInfo instanceof ShortcutAction2) {
            if (((ShortcutAction2) componentInfo).isViewAction()) {
                string = resolver.formatLabel(":FOLDER");
            }
        }
        return string;
    }

    @Override
    public final CharSequence formatTitle(String string) {
        return TextFormatter.format(string, false);
    }

    @Override
    public final String getTitle(String string) {
        return (String) titleMap.get(string);
    }

    @Override
    public final Credential2 getUser() {
        return user;
    }
}
