/*
 * One click listener serves five kinds of view, picked by the code given at construction, and its
 * three Object fields are cast differently for each kind. Kind 0 passes the click to a title item
 * and then reloads weather data. Kind 1 offers a chip's text to rank listeners. Kind 2 selects a
 * preference or opens its sub-screen. Kind 3 animates a purchase view and forwards the click. Any
 * other code hands the list item at the holder's position to a callback.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

public final class ItemClick implements View.OnClickListener {
    /**
     * Codes 0 to 3 have their own branches; every other value, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments map to first, second and third in order, and the trailing int becomes the
     * kind.
     */
    public ItemClick(Object panelItem, Object actionDescriptor, Object adapter, int i) {
        this.kind = i;
        this.first = panelItem;
        this.second = actionDescriptor;
        this.third = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The context is taken from the TipViews holder's item view, not from the clicked
                // view.
                Context mContext = ((TipViews) this.second).itemView.getContext();
                ((TitleItem) this.first).onItemClick(mContext, view);
                ((ItemAdapter) this.third).loadWeatherData();
                break;
            case 1:
                CharSequence chipText = ((Chip) this.third).getText();
                // The listeners are the children of the controller's ChipGroupHolder.
                ArrayList<RankListener> arrayList = ((NotificationDotsController) this.first).updateListeners.children;
                // Listeners are asked from last to first; once one matches, the rest are skipped
                boolean handled = false;
                if (!arrayList.isEmpty()) {
                    // For three listeners, i runs 2, 1 and 0. i2 is worked out before the check,
                    // so the loop ends right after index 0.
                    int i = arrayList.size() - 1;
                    if (i >= 0) {
                        while (true) {
                            int i2 = i - 1;
                            RankListener listener = arrayList.get(i);
                            if (!handled && listener.matches((NotificationActionHolder) this.second, chipText)) {
                                handled = true;
                            }
                            if (i2 >= 0) {
                                i = i2;
                            } else {
                                break;
                            }
                        }
                    }
                }
                break;
            case 2:
                BasePreference basePreference = (BasePreference) this.first;
                // An ordinary preference is selected with the handler, then committed only when it
                // has a resolver and that resolver accepts the handler.
                if (!(basePreference instanceof SubScreenPreference)) {
                    ShutdownRequest mPreferenceClickHandler = (ShutdownRequest) this.third;
                    basePreference.select(mPreferenceClickHandler);
                    Resolvable resolver = basePreference.resolver;
                    if (resolver != null && resolver.accepts(mPreferenceClickHandler)) {
                        basePreference.commit(mPreferenceClickHandler);
                    }
                } else {
                    PreferenceItem preferenceScreen = (SubScreenPreference) basePreference;
                    SettingsHost host = (SettingsHost) this.second;
                    SettingsScreen screen = host.screen;
                    Object match = null;
                    // With an owning screen, the sub-screen is found among the owner's preference
                    // children by key and queued as a new ScreenRef. Without one, it is pushed
                    // onto the host's back stack directly.
                    if (screen != null) {
                        ScreenRef ref = screen.owner;
                        Iterator it = ((SettingsPreferenceListener) ref.preferences).getChildren().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (((SettingsPreferenceListener) next).key.equals(preferenceScreen.key)) {
                                match = next;
                                break;
                            }
                        }
                        // A key missing from the parent is reported rather than thrown, and the
                        // click ends without navigating.
                        if (match == null) {
                            ErrorReporter2.report(new IllegalStateException(WorkUtils.concatFour("Children ", preferenceScreen.key, " not found in parent ", ((SubScreenPreference) ref.parent).key)));
                            return;
                        }
                        ScreenRef ref2 = new ScreenRef((SettingsPreferenceListener) match, preferenceScreen, ref, 22);
                        screen.state.enqueue(ref2);
                    } else {
                        // The current node's next link is cleared while the back stack is pushed
                        // and refreshed, then pointed back at the host.
                        host.currentNode().next = null;
                        host.backStack.push(preferenceScreen);
                        host.controller.refresh();
                        host.currentNode().next = host;
                    }
                }
                break;
            case 3:
                ((AnimationHost) ((ProPurchaseView) this.first).animationHost).click((TextView) this.second, true);
                ((PurchaseTerms) this.third).base.onClick(view);
                break;
            default:
                int position = ((SimpleViewHolder) this.first).position();
                // A position of -1 is skipped, so the items list is never indexed with it.
                if (position != -1) {
                    Object value = ((ThemeListState) this.third).items.get(position);
                    ((Function2) this.second).invoke(view, value);
                    break;
                }
                break;
        }
    }
}
