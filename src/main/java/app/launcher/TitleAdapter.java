/*
 * Adapter whose getTitleText casts the held item to ItemEntry and returns its title.
 */
package app.launcher;

public final class TitleAdapter extends ListAdapterBase {
    public TitleAdapter(final GeneratedMessageBase params) {
        super(params);
    }

    public final String getTitleText() {
        return ((ItemEntry) this.item).getTitle();
    }
}
