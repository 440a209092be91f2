package app.launcher;

/**
 * Builds the shortcut items of the model from Shortcut rows, all with the same groups, icon
 * loader and scheduler (Koin single, ServiceFactory kind 9).
 */
public final class ItemFactory {
    public final Groups resources;
    public final IconLoader icons;
    public final Scheduler2 scheduler;

    public ItemFactory(Groups resources, IconLoader icons, Scheduler2 scheduler) {
        this.resources = resources;
        this.icons = icons;
        this.scheduler = scheduler;
    }

    public final ShortcutAction2 create(PromoDetails row) {
        return new ShortcutAction2(row, this.resources, this.icons, this.scheduler);
    }

    /**
     * The app-list shortcuts (rows with flag bit 2) are the same items as any other shortcut.
     */
    public final ShortcutAction2 createApp(PromoDetails row) {
        return create(row);
    }
}
