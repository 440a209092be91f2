package app.launcher;

/**
 * Koin single that the shortcut items share (ItemFactory, DispatchService, ItemMapper). View
 * actions (shortcut rows of priority 3) are listed in its default section rather than under their
 * own label.
 */
public final class Scheduler2 {

    /**
     * The section of view actions: the section of items that belong to none, so the list shows no
     * header for them.
     */
    public final StorageSize defaultRank;

    public Scheduler2() {
        this(StorageSize.DEFAULT);
    }

    public Scheduler2(StorageSize defaultRank) {
        this.defaultRank = defaultRank;
    }
}
