package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A selected node, or a group of them merged by name (see ShapeBase.mergeSelection). */
public class SelectionNode {
    public final List<SelectionNode> children = new ArrayList<>();

    public void add(SelectionNode node) {
        this.children.add(node);
    }
}
