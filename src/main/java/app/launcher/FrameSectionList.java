/*
 * Builds one flat list in which each new group of items is preceded by a header item, and records
 * where each group starts. Plain items are appended with addHsi and grouped items with addSection.
 * Both methods write to the single list that hsiList and hsiItems share. getSections exposes the
 * recorded entries only once the list holds enough items and sections.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FrameSectionList {
    public static final SectionListCompanion Companion = new SectionListCompanion();

    public StorageSize lastSection;
    public final ArrayList hsiList;
    // Refers to the same list as hsiList
    public final ArrayList hsiItems;
    public final ArrayList sections;

    public FrameSectionList() {
        this(16);
    }

    public FrameSectionList(int i) {
        // Capacity is max(30, i) + i, so the default of 16 gives 46.
        ArrayList arrayList = new ArrayList(Math.max(30, i) + i);
        this.hsiList = arrayList;
        this.hsiItems = arrayList;
        this.sections = new ArrayList(30);
    }

    public final List getSections() {
        ArrayList sectionEntries = this.sections;
        // Needs at least 6 list items, headers included, and at least 3 sections; for example, 10
        // items with 2 sections yields an empty list.
        List result = ((this.hsiList.size() < 6) || (sectionEntries.size() < 3)) ? null : sectionEntries;
        return result == null ? CollectionsKt.emptyList() : result;
    }

    public final void addHsi(ItemViewType item) {
        this.hsiList.add(item);
    }

    public final void addSection(ItemViewType item) {
        StorageSize section = item.getDefaultGroup();
        StorageSize last = this.lastSection;
        ArrayList hsis = this.hsiList;
        // A header is added only when the group differs from the last one and is not a
        // SkippedSection; a SkippedSection leaves lastSection unchanged.
        if (((last == null) || !last.equals(section)) && !(section instanceof SkippedSection)) {
            // The stored position is the index the item will take after its header: with 4 items,
            // the header lands at 4 and the item at 5.
            SectionEntry entry = new SectionEntry(section, hsis.size() + 1);
            ArrayList sectionEntrys = this.sections;
            // Throws if an equal entry was already recorded, with a message that describes the
            // current list state.
            if (sectionEntrys.contains(entry)) {
                throw new IllegalStateException(("Section " + section + " already added. hsi: " + item + ", lastSection: " + this.lastSection + ", lastHsi: " + CollectionsKt.last(hsis) + " sectionsSize: " + sectionEntrys.size() + ", hsiListSize: " + hsis.size()).toString());
            }
            sectionEntrys.add(entry);
            hsis.add(new SectionHeader(section));
            this.lastSection = section;
        }

        hsis.add(item);
    }
}
