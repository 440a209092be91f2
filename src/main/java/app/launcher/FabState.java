package app.launcher;

/**
 * What the home FAB shows. status 2 (entering search) and 3 (search) are the search states, in
 * which the extended FAB is hidden.
 */
public abstract class FabState {
    public final int status;

    public FabState(int status) {
        this.status = status;
    }

    public static final class EnteringSearch extends FabState {
        public static final EnteringSearch INSTANCE = new EnteringSearch();

        private EnteringSearch() {
            super(2);
        }
    }

    public static final class Search extends FabState {
        public static final Search INSTANCE = new Search();

        private Search() {
            super(3);
        }
    }
}
