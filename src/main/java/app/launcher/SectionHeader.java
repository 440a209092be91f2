package app.launcher;

/**
 * The header row of a section in an item list; it shows the section's label.
 */
public final class SectionHeader extends ItemViewType {
    public final StorageSize section;

    public SectionHeader(StorageSize section) {
        // 46 is the section header tile (home_tile_section_header, a HeaderTile).
        super(46);
        this.section = section;
    }

    @Override
    public final void bindHolder(BaseTileHolder holder) {
        ((HeaderTile) holder).headerTextView.setText(section.label());
    }
}
