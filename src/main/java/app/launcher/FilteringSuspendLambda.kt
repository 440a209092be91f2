package app.launcher

import kotlinx.coroutines.CoroutineScope

/** Collects the model's slot items, dropping visible ones that the owner
 *  classifies as [ItemKind.INDIVIDUAL], then appends the model's apps. */
class FilteringSuspendLambda(private val owner: ChildHandle) : suspend (CoroutineScope) -> List<SlotItem> {
    override suspend fun invoke(scope: CoroutineScope): List<SlotItem> {
        val out = ArrayList<SlotItem>()
        for (c in (owner.model as Badges).slotItems) {
            // Hidden items skip classification and are always kept; only visible items can be
            // dropped.
            if (!c.isHidden()) {
                val kind = ChildHandle.classify(owner, c)
                if (kind == ItemKind.INDIVIDUAL) continue
            }
            out += c
        }
        // Apps are added after the filtered slot items, so they always follow them.
        val them = (owner.model as Badges).copyApps()
        out.addAll(them)
        return out
    }
}
