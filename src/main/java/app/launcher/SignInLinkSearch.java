/*
 * A two-argument suspend lambda that scans a list of SessionEntry items, in order, for an e-mail
 * entry whose content summary contains a sign-in app link. invoke makes a fresh instance on the
 * given continuation through create and runs its body at once; the scan itself never suspends.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import dralalio.launcher.notification.NotificationCategory;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SignInLinkSearch extends BaseSuspendFunction implements Function2 {
    public final ArrayList items;

    public SignInLinkSearch(ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.items = arrayList;
    }

    // Returns the first e-mail notification whose summary holds an app sign-in link, or null
    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        SwitchProvider lazyPvField = new SwitchProvider(14);
        // The Regex comes from one LazyValue per call and is requested only once an e-mail entry
        // is reached.
        LazyValue lazyLinkPattern = new LazyValue(lazyPvField);
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            Uri signInUri = null;
            // Running past the end means nothing matched, which is also the result for an empty
            // list.
            if (i >= size) {
                return null;
            }
            Object next = arrayList.get(i);
            i++;
            SessionEntry notificationItem = (SessionEntry) next;
            if (notificationItem.category == NotificationCategory.EMAIL) {
                SessionContent notificationContent = notificationItem.getContent();
                Sequence sequence = ((Regex) lazyLinkPattern.getValue()).findAll(notificationContent.summary, 0);
                Iterator iterator = sequence.iterator();
                while (iterator.hasNext()) {
                    Uri uri = Uri.parse(((MatchResult) iterator.next()).getValue());
                    if (UriChecks.isAppLink(uri)) {
                        String path = uri.getPath();
                        // A match counts only as an app link whose path, after removing a leading
                        // /app-link/, is exactly sign-in: /app-link/sign-in passes, while
                        // /app-link/sign-in/extra or a null path does not.
                        if (!Intrinsics.areEqual(path != null
                                ? StringsKt.removePrefix(path, "/app-link/") : null, "sign-in")) {
                            uri = null;
                        }
                    } else {
                        uri = null;
                    }
                    if (uri != null) {
                        signInUri = uri;
                        // The first qualifying link ends the scan of this summary.
                        break;
                    }
                }
                if (signInUri != null) {
                    return notificationItem;
                }
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SignInLinkSearch) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the item list carries over, so each run gets its own continuation.
        return new SignInLinkSearch(this.items, continuation);
    }
}
