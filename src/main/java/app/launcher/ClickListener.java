/*
 * Implements one View.OnClickListener whose behavior is chosen by the integer kind given at
 * construction, with target and payload cast to different types in each branch. Kinds 0 through 10
 * each have their own branch, and every other value falls to the default purchase-failure branch.
 * Several branches hand their work to coroutines started with BuildersKt.launch on a scope taken
 * from the target, so that work ends if its scope is cancelled. The caller must pair each kind
 * with matching target and payload types, because a mismatch only fails with a ClassCastException
 * when the view is clicked.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dralalio.launcher.ui.AccessDeniedActivity;
import dralalio.launcher.util.exception.PvException;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ClickListener implements View.OnClickListener {
    /**
     * Second argument whose type depends on kind, for example a TextView for kind 0 or a String
     * for kinds 2 and 5.
     */
    public final Object payload;
    public final Object target;
    /**
     * Selects the branch in onClick; any value outside 0 to 10 selects the default branch.
     */
    public final int kind;

    /**
     * Stores the three values unchanged; no type check happens here, so a wrong pairing only shows
     * up on the first click.
     */
    public ClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccessDeniedCompanion companion =
                        AccessDeniedActivity.Companion;
                AccessDeniedActivity activity = (AccessDeniedActivity) target;
                // The presenter is fetched from the activity's Koin scope by asking for
                // Orientation and casting the result, so the binding registered for Orientation
                // must be a DefaultLauncherPresenter.
                DefaultLauncherPresenter defaultLauncherPresenter =
                        (DefaultLauncherPresenter)
                                ((Orientation)
                                        AndroidKoinScopeExtKt.getKoinScope(
                                                activity)
                                                .get(
                                                        Reflection.getOrCreateKotlinClass(
                                                                Orientation
                                                                        .class),
                                                        null,
                                                        null));
                TextView textView = (TextView) payload;
                // The refresh runs as a coroutine on the presenter's own scope, so it is tied to
                // that presenter's lifetime rather than the activity's.
                BuildersKt.launch(defaultLauncherPresenter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewRefreshTask(
                                defaultLauncherPresenter, textView, null));
                return;
            case 1:
                // The context comes from the holder's item view, while the clicked view is passed
                // separately to the title item.
                Context context =
                        ((ListItemViewHolder) payload).itemView.getContext();
                ((TitleItem) target).onTitleClick(context, view);
                return;
            case 2:
                TermsMigrationItem termsMigrationItem =
                        (TermsMigrationItem) target;
                ActivityContextProvider.openUrl(
                        termsMigrationItem.context, (String) payload);
                // The event is logged only after openUrl returns, so an exception while opening
                // the link skips the logging.
                ActionDispatcher.logEvent(
                        termsMigrationItem.analytics,
                        "terms_migration_clicked_changes_summary");
                return;
            case 3:
                Ref.BooleanRef flag = (Ref.BooleanRef) target;
                // Only the first click is handled
                if (!flag.element) {
                    AppListHost host = (AppListHost) payload;
                    ((AnimationHost) host.animationHost).click(view, true);
                    // Set right after the click animation, so every later click through this
                    // listener does nothing even if a later step throws.
                    flag.element = true;
                    IntroScreenModel model = (IntroScreenModel) host.model;
                    model.completed = true;
                    SelectionTracker selection = model.selection;
                    SelectionValue current = selection.current;
                    // The conditional yields current in both cases, so the selection is reapplied
                    // with null when nothing is selected.
                    selection.apply(current == null ? null : current);
                    LauncherPreferences preferences =
                            (LauncherPreferences) model.preferences;
                    PropertyRef property = LauncherPreferences.properties[0];
                    Boolean done = Boolean.TRUE;
                    // The intro-shown preference is written before doneState is published.
                    preferences.introShown.set(done);
                    model.doneState.update(true);
                    IconPackRepository repository =
                            (IconPackRepository) model.iconPacks;
                    // The resolved pack's id is stored under the SelectedIconPack key, so an
                    // unresolved selection is saved as whatever pack resolve returns.
                    IconPack iconPack =
                            IconPackRepository.resolve(repository.getSelected());
                    ((LauncherPreferences) repository.preferences)
                            .putString("SelectedIconPack", iconPack.id);
                    // areEqual tolerates null, so a ready value of TRUE proceeds at once, while
                    // null or FALSE takes the IntroFinishTask coroutine path.
                    if (Intrinsics.areEqual(model.readyState.getValue(), done)) {
                        host.proceed();
                    } else {
                        IntroFinishTask finishTask =
                                new IntroFinishTask(host, null);
                        BuildersKt.launch(host.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, finishTask);
                    }
                }
                return;
            case 4:
                ItemIndex index = (ItemIndex) target;
                BaseTileHolder holder = (BaseTileHolder) payload;
                // A null lookup result makes the click a no-op.
                ItemViewType item = index.lookup(holder);
                if (item != null) {
                    item.onBindView(index.itemHost, holder, view);
                    return;
                }
                return;
            case 5:
                EditText editText = (EditText) target;
                editText.setText((String) payload);
                // Selecting the whole inserted text means the next keystroke replaces it.
                editText.selectAll();
                return;
            case 6:
                RatingAdapter ratingAdapter = (RatingAdapter) target;
                ReviewList reviewList = ratingAdapter.reviews;
                ReviewItem reviewItem = (ReviewItem) payload;
                // A new ReviewItem is built with selected flipped and every other field copied,
                // and that copy is passed to reviewList.add; the original item object is not
                // changed.
                boolean newReviewed = !reviewItem.selected;
                int iteration = reviewItem.id;
                Drawable drawable = reviewItem.icon;
                Drawable drawable2 = reviewItem.badge;
                String str = reviewItem.title;
                String str2 = reviewItem.subtitle;
                int i =
                        reviewItem.rating;
                AvatarImage avatarImage = reviewItem.avatar;
                // The constructor takes id, title, subtitle, avatar, selected, rating, icon,
                // badge, an order different from the reads above.
                reviewList.add(
                        new ReviewItem(
                                iteration, str, str2, avatarImage, newReviewed,
                                i, drawable, drawable2));
                return;
            case 7:
                ChainNode chainNode = (LinkedChainNode) target;
                ChainNode nextEnabled =
                        chainNode.nextEnabled();
                if (nextEnabled != null) {
                    // If an enabled next node exists, next becomes the enabled node after it,
                    // which may itself be null; the dialog is reset in either case.
                    chainNode.next =
                            nextEnabled.nextEnabled();
                }
                ((ResizeHandleDialog) payload).reset();
                return;
            case 8:
                ((PurchaseTerms) target)
                        .terms
                        .entries
                        .add(
                                ((SubscriptionStatusItem) payload)
                                        .header);
                return;
            case 9:
                BaseTileHolder holder2 = (BaseTileHolder) target;
                int position = holder2.getPosition();
                // A position of -1 is ignored; any other value indexes adapter.items directly, so
                // it must lie within that list.
                if (position != -1) {
                    ItemAdapter adapter = (ItemAdapter) payload;
                    ((ItemViewType)
                            adapter.items.get(position))
                            .onBindView(
                                    adapter.imageOptions,
                                    holder2,
                                    view);
                    return;
                }
                return;
            case 10:
                ActionCallback actionCallback =
                        (ActionCallback) target;
                ((AnimationHost)
                                actionCallback
                                        .animationHost)
                        .click(
                                actionCallback
                                        .positiveButton,
                                true);
                // The pending result is set before DialogTask is launched, so the task can read
                // POSITIVE; the animation targets the positive button, not the clicked view.
                actionCallback.pendingResult =
                        SignValue.POSITIVE;
                DialogCallback dialogCallback =
                        (DialogCallback) payload;
                BuildersKt.launch(actionCallback.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialogTask(
                                actionCallback,
                                view,
                                dialogCallback,
                                null));
                return;
            default:
                PurchaseFailureView purchaseFailureView =
                        (PurchaseFailureView) target;
                // The scope for FailureTask comes from the view's product, not from the clicked
                // view.
                CoroutineScope scope =
                        ResultUtils.resolve(
                                purchaseFailureView.product);
                PvException exception = (PvException) payload;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FailureTask(
                                exception, purchaseFailureView, view, null));
                return;
        }
    }
}
