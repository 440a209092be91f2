/*
 * Walks VariationNode trees from a fixed root, tracking the current node, parent, index and a
 * state value that starts at 1; reset restores state, current and index but leaves parent and
 * pendingVariation as they are.
 */
package app.launcher;

import java.nio.ByteBuffer;

public final class VariationCursor {
    public VariationNode current;
    public int index;
    public VariationNode parent;
    public int pendingVariation;
    public final VariationNode root;
    public int state;

    public VariationCursor(VariationNode root) {
        this.state = 1;
        this.root = root;
        this.current = root;
    }

    public final boolean isVariationNext() {
        MetadataTable table = this.current.data.getTable();
        int fieldOffset = table.fieldOffset(6);
        // A zero offset for table field 6 skips the buffer read, so the result then depends only
        // on whether pendingVariation equals 65039.
        return (fieldOffset != 0 && ((ByteBuffer) table.buffer).get(fieldOffset + table.position) != 0) || this.pendingVariation == 65039;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.index = 0;
    }
}
