/*
 * Builds the credits screen's list rows from credit strings and starts background work when the
 * page starts. appendCreditEntries adds a section header and then one Clipboard-made row per
 * entry, numbering rows with itemCounter, which keeps counting across every section appended to
 * the same page. The animation task created in the constructor is handed to each row. onStart
 * launches a UsageSyncContinuation coroutine in the inherited active scope.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

public final class CreditsPage extends SesameConfig {
    public static final CreditsPageCompanion Companion = new CreditsPageCompanion();
    public final AnimationTask animationTask;
    public final Clipboard clipboard;
    public GradientBrush anchor;
    public int itemCounter;
    public final RemoteConfig repository;

    public CreditsPage(Accounts accounts, RemoteConfig remoteConfig, Clipboard clipboard, ControllerRef controllerRef) {
        super(accounts, HomeScreenMode.CREDITS, null, 24);
        this.repository = remoteConfig;
        this.clipboard = clipboard;
        SwitchTask switchTask = new SwitchTask(17);
        this.animationTask = ((AnimationHost) controllerRef).createTask(1, switchTask);
    }

    /**
     * Appends to items in place; the entries list must hold Strings, and titleRes is a string
     * resource used for the section header.
     */
    public static final void appendCreditEntries(CreditsPage creditsPage, ArrayList items, int titleRes, List entries) {
        if (creditsPage == null) {
            // Throwing null raises a NullPointerException, so a null page fails before anything is
            // added.
            throw null;
        }
        // An empty section adds nothing, not even its header.
        if (entries.isEmpty()) {
            return;
        }
        items.add(new SectionHeader(new CaptionItem(0, creditsPage.resources.getString(titleRes), 0L, 0, 29)));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            String entry = (String) it.next();
            // Entries are "label" or "label;detail"
            int separatorIndex = StringsKt.indexOf(entry, ';', 0, false);
            // Only the first ';' splits: "Name;Role" gives ("Name", "Role"), "Name" gives ("Name",
            // null), and "A;B;C" gives ("A", "B;C").
            ObjectPair objectPair = separatorIndex == -1 ? new ObjectPair(entry, null) : new ObjectPair(entry.substring(0, separatorIndex), entry.substring(separatorIndex + 1));
            String label = (String) objectPair.first;
            String detail = (String) objectPair.second;
            GradientBrush gradientBrush = creditsPage.anchor;
            if (gradientBrush == null) {
                gradientBrush = null;
            }
            // Post-increment: if two earlier sections added three rows, this entry gets position 3
            // and the counter becomes 4.
            int position = creditsPage.itemCounter;
            creditsPage.itemCounter = position + 1;
            items.add(Clipboard.create(creditsPage.clipboard, label, gradientBrush, position, null, detail, creditsPage.animationTask, 8));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        CoroutineScope preferenceKeys = this.active;
        if (preferenceKeys == null) {
            preferenceKeys = null;
        }
        // The coroutine starts right away in the page's active scope with no extra context, so its
        // lifetime follows that scope.
        BuildersKt.launch(preferenceKeys, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UsageSyncContinuation(this, null));
    }
}
