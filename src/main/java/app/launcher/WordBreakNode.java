/*
 * Provides two label behaviours chosen by kind. For kind 0, a label counts as empty only when it
 * has no characters and the source, viewed as a DisplayHost, is visible. Segmenting then wraps a
 * new RecentShortcutsCoroutine in a FlowDelegate. Any other kind never reports an empty label and
 * segments into three text items built by ItemBuilder: normalized, label and word breaks.
 */
package app.launcher;

public final class WordBreakNode extends WordBreakBase {
    public final int kind;
    public final Object payload;
    public final Object source;

    @Override
    public final boolean isEmptyLabel(String str) {
        switch (this.kind) {
            case 0:
                return str.length() == 0 && ((DisplayHost) ((Sensors) this.source)).isVisible();
            default:
                return false;
        }
    }

    @Override
    public final Transformer segment(String str, String str2) {
        switch (this.kind) {
            case 0:
                RecentShortcutsCoroutine coroutine = new RecentShortcutsCoroutine(this, null);
                return new FlowDelegate(coroutine);
            default:
                WordBreaker wordBreaker = (WordBreaker) ((Settings2) this.payload);
                String normalized = wordBreaker.normalize(str);
                ItemBuilder builder = (ItemBuilder) this.source;
                TextLayoutNode sectionItem = ItemBuilder.build(builder, 0, normalized, 0, 0, "section label", 0, 0, null, null, true, null, 0, null, 7661);
                String label = wordBreaker.findLabel(str, false);
                // A missing label becomes an empty string, so the second item can still be built.
                if (label == null) {
                    label = "";
                }
                return new FlowWrapper(1, ListFactory.listOf(sectionItem, ItemBuilder.build(builder, 0, label, 0, 0, "normalized label", 0, 0, null, null, true, null, 0, null, 7661), ItemBuilder.build(builder, 0, wordBreaker.breakWords(str).text.replace('\u0017', '|'), 0, 0, "normalized; word breaks (\"|\")", 0, 0, null, null, true, null, 0, null, 7661)));
        }
    }

    public WordBreakNode(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.source = obj2;
    }
}
