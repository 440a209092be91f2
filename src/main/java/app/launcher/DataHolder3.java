/*
 * Holder that bundles an AudioTaskF, an ItemMapper and an ItemSorter into three final fields, each
 * set once in the constructor.
 */
package app.launcher;

public final class DataHolder3 {
    public final AudioTaskF first;
    public final ItemMapper second;
    public final ItemSorter third;

    public DataHolder3(
            AudioTaskF launchUseCase,
            ItemMapper fileBackup,
            ItemSorter appStateRepo) {
        super();
        this.first = launchUseCase;
        this.second = fileBackup;
        this.third = appStateRepo;
    }
}
