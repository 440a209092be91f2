/*
 * Runs one of five click behaviours chosen by the kind given at construction: copying text to the
 * clipboard, enabling a store entry, opening a chooser for an intent, launching a job to open a
 * link, or reporting a connection error and refetching suggestions. Each branch casts the listener
 * and payload fields to the types it needs, so a kind paired with objects of other types makes
 * invoke throw ClassCastException.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ServerConnectionException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Click action whose behaviour is selected by {@link #kind}; {@link #listener} and
 * {@link #payload} hold the objects the chosen action works on.
 */
public final class ShortcutClickAction implements ActionFunction {
    public final int kind;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;
    public final Object payload;

    public ShortcutClickAction(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener, Object payload, int n) {
        this.kind = n;
        this.listener = onSharedPreferenceChangeListener;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object item, Object view, Object result, Object extras) {
        int n = this.kind;
        // The four arguments are only cast, which rejects wrong types with ClassCastException; no
        // branch reads them afterwards.
        item = (LauncherItem)item;
        view = (View)view;
        result = (ItemViewType)result;
        extras = (Bundle)extras;
        switch (n) {
            // Any kind other than 0 to 3 lands here; the payload error goes to the provider's
            // settings handler before the fetch job is started on the provider's cache scope.
            default: {
                SearchSuggestionsProvider provider = (SearchSuggestionsProvider)this.listener;
                ((ErrorHandler)provider.settings).handle(null, (ServerConnectionException)this.payload);
                FetchSuggestionsJob job = new FetchSuggestionsJob(provider, null);
                BuildersKt.launch(provider.cache, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return UnitValue.INSTANCE;
            }
            case 3: {
                HostHolder holder = (HostHolder)this.listener;
                // The link is opened asynchronously in the holder's scope, so invoke returns
                // before the job finishes.
                BuildersKt.launch(holder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenAppLinkJob(holder, (Uri)this.payload, null));
                return UnitValue.INSTANCE;
            }
            case 2: {
                AppHelper.startChooser(AppHelper.instance, ((AppShortcutItem)this.listener).context, (Intent)this.payload, null, 12);
                return UnitValue.INSTANCE;
            }
            case 1: {
                String joined = DialogActions.concatStrings(((IconPackDrawableLoader)this.listener).packagePrefix, " ");
                HostHolderTarget target = (HostHolderTarget)this.payload;
                // The entry is enabled only when it is absent, so repeated clicks cause no extra
                // store write.
                if (!ObjectUtils.contains(target.store.enabledEntries, joined)) {
                    target.store.setEnabled(joined, true);
                }
                return UnitValue.INSTANCE;
            }
            // Kind 0 has no body and falls out of the switch into the clipboard copy below.
            case 0: 
        }
        Context context = ((ContextOwner)this.listener).context;
        ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
        String text = (String)this.payload;
        // The same string serves as both clip label and clip text.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, 0).show();
        return UnitValue.INSTANCE;
    }
}
