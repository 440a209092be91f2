/*
 * Immutable node record that keeps its own shapes, masks, background and bounds, plus ids that tie
 * it into a tree held by a CachedValue2. dump renders a prefixed text report: the node name, its
 * chain of ancestors found by repeatedly looking up parentId in that tree, a mask count, the
 * background size and color, and one line per shape. toString calls dump with an empty prefix.
 */
package app.launcher;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ShapeNode {
    public final List children;
    public final boolean enabled;
    public final int extraFlags;
    public final String label;
    public final int level;
    public final List masks;
    public final int order;
    public final ShapeMode mode;
    public final long nodeId;
    public final NodeIndex nodes;
    public final String name;
    public final long parentId;
    public final ShapeAnchor shape;
    public final List shapes;
    public final DecodeLambda decoder;
    public final int width;
    public final BillingService transform;
    public final OutlineChromaDrawable kind;
    public final int height;
    public final int backgroundColor;
    public final float boundsLeft;
    public final float boundsTop;
    public final float boundsRight;
    public final float boundsBottom;
    public final CachedValue2 tree;

    public ShapeNode(List shapes, CachedValue2 tree, String name, long nodeId, int level, long parentId, String label, List masks, NodeIndex nodes, int width, int height, int backgroundColor, float boundsLeft, float boundsTop, float boundsRight, float boundsBottom, ShapeAnchor shape, OutlineChromaDrawable kind, List children, int order, ShapeMode mode, boolean enabled, DecodeLambda decoder, BillingService transform, int extraFlags) {
        this.shapes = shapes;
        this.tree = tree;
        this.name = name;
        this.nodeId = nodeId;
        this.level = level;
        this.parentId = parentId;
        this.label = label;
        this.masks = masks;
        this.nodes = nodes;
        this.width = width;
        this.height = height;
        this.backgroundColor = backgroundColor;
        this.boundsLeft = boundsLeft;
        this.boundsTop = boundsTop;
        this.boundsRight = boundsRight;
        this.boundsBottom = boundsBottom;
        this.shape = shape;
        this.kind = kind;
        this.children = children;
        this.order = order;
        this.mode = mode;
        this.enabled = enabled;
        this.decoder = decoder;
        this.transform = transform;
        this.extraFlags = extraFlags;
    }

    /**
     * str is written before each section line, so a longer prefix indents the whole report.
     */
    public final String dump(String str) {
        StringBuilder sbStartBuilder = DialogActions.startBuilder(str);
        sbStartBuilder.append(this.name);
        sbStartBuilder.append("\n");
        CachedValue2 tree = this.tree;
        // A parentId with no entry in tree.nodes ends the chain, so a root node prints no Parents
        // line at all.
        ShapeNode parent = (ShapeNode) tree.nodes.get(this.parentId);
        if (parent != null) {
            sbStartBuilder.append("\t\tParents: ");
            sbStartBuilder.append(parent.name);
            ShapeNode ancestor = (ShapeNode) tree.nodes.get(parent.parentId);
            // Walks upward, appending each ancestor after "->", until a lookup returns null. Names
            // appear nearest parent first, for example "Parents: B->A" for a node under B, which
            // sits under A.
            while (ancestor != null) {
                sbStartBuilder.append("->");
                sbStartBuilder.append(ancestor.name);
                ancestor = (ShapeNode) tree.nodes.get(ancestor.parentId);
            }
            sbStartBuilder.append(str);
            sbStartBuilder.append("\n");
        }
        List masks = this.masks;
        if (!masks.isEmpty()) {
            sbStartBuilder.append(str);
            sbStartBuilder.append("\tMasks: ");
            sbStartBuilder.append(masks.size());
            sbStartBuilder.append("\n");
        }
        int width = this.width;
        // Background is printed only when both dimensions are nonzero. Width 48, height 48 and
        // color 0xFF00FF00 print "48x48 FF00FF00", because %X shows a negative int as unsigned
        // hex.
        if (width != 0 && this.height != 0) {
            sbStartBuilder.append(str);
            sbStartBuilder.append("\tBackground: ");
            // Locale.US keeps digits and hex letters in ASCII whatever the device locale.
            sbStartBuilder.append(String.format(Locale.US, "%dx%d %X\n", Integer.valueOf(width), Integer.valueOf(this.height), Integer.valueOf(this.backgroundColor)));
        }
        List shapes = this.shapes;
        if (!shapes.isEmpty()) {
            sbStartBuilder.append(str);
            sbStartBuilder.append("\tShapes:\n");
            Iterator it = shapes.iterator();
            while (it.hasNext()) {
                sbStartBuilder.append(str);
                sbStartBuilder.append("\t\t");
                // Each shape is appended through its own toString, one per line, under the Shapes
                // header.
                sbStartBuilder.append(it.next());
                sbStartBuilder.append("\n");
            }
        }
        return sbStartBuilder.toString();
    }

    @Override
    public final String toString() {
        return dump("");
    }
}
