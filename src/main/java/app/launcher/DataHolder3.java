package app.launcher;

/**
 * Plain holder of three values passed together.
 */
public final class DataHolder3 {
    public final AudioTaskF first;
    public final ItemMapper second;
    public final Marker12 third;

    public DataHolder3(
            AudioTaskF launchUseCase,
            ItemMapper fileBackup,
            Marker12 appStateRepo) {
        super();
        this.first = launchUseCase;
        this.second = fileBackup;
        this.third = appStateRepo;
    }
}
