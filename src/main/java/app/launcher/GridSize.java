package app.launcher;

/**
 * What the app items of the drawer are built with: the item dependencies and the icon loaders.
 */
public final class GridSize {
    public final Groups groups;
    public final Artists artists;

    public GridSize(Groups groups, Artists artists) {
        this.groups = groups;
        this.artists = artists;
    }
}
