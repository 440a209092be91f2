package app.launcher;

import dralalio.launcher.themes.ThemesActivity;

public final class ThemeViewModelProvider implements LazyProvider2 {
    public final int kind;
    public final ThemesActivity activity;

    public ThemeViewModelProvider(ThemesActivity themesActivity, int i) {
        this.kind = i;
        this.activity = themesActivity;
    }

    /**
     * Each kind picks one type to resolve from the activity's container; kinds 0 to 13 map to the
     * listed types.
     */
    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(Repository.class), null, null);
            case 1:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(ControllerRef.class), null, null);
            case 2:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(EmptyMarker7.class), null, null);
            case 3:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(DialogHost.class), null, null);
            case 4:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(Sync2.class), null, null);
            case 5:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(Analytics3.class), null, null);
            case 6:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(PermissionService.class), null, null);
            case 7:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(GestureService.class), null, null);
            case 8:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(AnimationState.class), null, null);
            case 9:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(Badges2.class), null, null);
            case 10:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(Orientation.class), null, null);
            case 11:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(ChunkFactory.class), null, null);
            case 12:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(CoroutineScope2.class), null, null);
            case 13:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(Marker11.class), null, null);
            // Any kind outside 0 to 13, negatives included, resolves IconPackController, so an
            // unknown kind never throws here.
            default:
                return ActivityContextProvider.from(this.activity).resolve(TypeKeys.keyOf(IconPackController.class), null, null);
        }
    }
}
