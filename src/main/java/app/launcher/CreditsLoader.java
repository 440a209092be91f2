/*
 * Builds the item list for the credits page as a Kotlin coroutine body: create binds a fresh
 * instance to the same page, invoke runs it, and invokeSuspend reads four name lists from the
 * page's repository and turns them into list items. It also resets the page's itemCounter and sets
 * its anchor from the total entry count, and the entries appended through CreditsPage and the
 * final entry then work from these.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class CreditsLoader extends BaseSuspendFunction implements Function2 {
    public final CreditsPage presenter;

    public CreditsLoader(CreditsPage creditsPage, Continuation continuation) {
        super(2, continuation);
        this.presenter = creditsPage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreditsLoader(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call runs on a new instance made by create, so one run's state is never reused by
        // another.
        return ((CreditsLoader) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        List communityMembers = this.presenter.repository.getStringList("credits_community_members");
        // A missing key gives an empty list, so that section adds zero to the count below.
        if (communityMembers == null) {
            communityMembers = EmptyList.INSTANCE;
        }
        List translators = this.presenter.repository.getStringList("credits_translators");
        if (translators == null) {
            translators = EmptyList.INSTANCE;
        }
        List teamMembers = this.presenter.repository.getStringList("credits_team_members");
        if (teamMembers == null) {
            teamMembers = EmptyList.INSTANCE;
        }
        List specialThanks = this.presenter.repository.getStringList("credits_special_thanks");
        if (specialThanks == null) {
            specialThanks = EmptyList.INSTANCE;
        }
        // Special thanks always gets one extra entry built from the localized "you" string plus
        // ";✨", so this list is never empty.
        specialThanks = CollectionsKt.plus(specialThanks, this.presenter.context.getString(R.string.credits_you) + ";✨");
        this.presenter.itemCounter = 0;
        // With 2 community members, 1 translator, 3 team members and 1 special-thanks name (2
        // after the extra entry), itemCounter is 2+1+1+3 = 7 and i is 2+7+1 = 10, which is the
        // entry total of 8 plus 2.
        int itemCounter = communityMembers.size() + 1;
        itemCounter += translators.size();
        itemCounter += teamMembers.size();
        int i = specialThanks.size() + itemCounter + 1;
        this.presenter.anchor = new CreditsIndex(i);
        List arrayList = new ArrayList();
        // The list opens with a spacer sized from the page's top padding, then the page title.
        arrayList.add(new WidgetItem(((TopPaddingController) this.presenter.paddingController).topPadding));
        arrayList.add(new TextListItem(this.presenter.context, R.string.pref_credits, 0, null, null, 60));
        CreditsPage.appendCreditEntries(this.presenter, arrayList, R.string.credits_role_team, teamMembers);
        CreditsPage.appendCreditEntries(this.presenter, arrayList, R.string.credits_role_community_members, communityMembers);
        CreditsPage.appendCreditEntries(this.presenter, arrayList, R.string.credits_role_translators, translators);
        CreditsPage.appendCreditEntries(this.presenter, arrayList, R.string.credits_role_special_thanks, specialThanks);
        CaptionItem captionItem = new CaptionItem(0, " ", 0L, 0, 29);
        arrayList.add(new SectionHeader(captionItem));
        String madeIn = this.presenter.context.getString(R.string.made_in_germany);
        CreditsIndex creditsIndex = this.presenter.anchor;
        // Post-increment: the final entry takes the counter's current value and the counter moves
        // past it.
        int index = this.presenter.itemCounter++;
        String flag = this.presenter.context.getString(R.string.emoji_germany);
        arrayList.add(Clipboard.createEntry(this.presenter.itemHost, madeIn, creditsIndex, index, flag, null, this.presenter.resetController, 16));
        return arrayList;
    }
}
