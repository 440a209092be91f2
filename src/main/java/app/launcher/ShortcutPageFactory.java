package app.launcher;

import dralalio.launcher.shortcut.AddItemActivity;

/**
 * Picks which service to fetch from the activity's context provider by the type code given at
 * construction.
 */
public final class ShortcutPageFactory implements LazyProvider2 {
    public final int type;
    public final AddItemActivity activity;


    public ShortcutPageFactory(AddItemActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object create() {
        // Types 0 to 8 each map to one class; any other value, negative ones included, falls to
        // AudioTaskDefault. The provider is looked up on every call, so create() does not cache
        // its result.
        return switch (type) {
            case 0 ->
                    ActivityContextProvider.forActivity(activity).get(NestedListViewMode.of(ErrorReporter.class), null, null);
            case 1 ->
                    ActivityContextProvider.forActivity(activity).get(NestedListViewMode.of(AudioTaskB.class), null, null);
            case 2 ->
                    ActivityContextProvider.forActivity(activity).get(NestedListViewMode.of(AudioTaskC.class), null, null);
            case 3 ->
                    ActivityContextProvider.forActivity(activity).get(NestedListViewMode.of(UserProfileCache.class), null, null);
            case 4 ->
                    ActivityContextProvider.forActivity(activity).get(NestedListViewMode.of(AudioTaskE.class), null, null);
            case 5 ->
                    ActivityContextProvider.forActivity(activity).get(NestedListViewMode.of(AudioTaskF.class), null, null);
            case 6 ->
                    ActivityContextProvider.forActivity(activity).get(NestedListViewMode.of(ActionsHelper.class), null, null);
            case 7 ->
                    ActivityContextProvider.forActivity(activity).get(NestedListViewMode.of(SearchContext.class), null, null);
            case 8 ->
                    ActivityContextProvider.forActivity(activity).get(NestedListViewMode.of(TaskExecutor.class), null, null);
            default ->
                    ActivityContextProvider.forActivity(activity).get(NestedListViewMode.of(AudioTaskDefault.class), null, null);
        };
    }
}
