/*
 * Turns a typed query into at most one launcher action when it parses as a link the app handles,
 * and returns null otherwise. resolve normalizes the scheme, then tests host and path in a fixed
 * order: short links whose first path segment is c, app links to secret-command, invite links,
 * sign-in app links, and finally any other app link or links.example URI. Each match goes through
 * buildAction, which wraps the URI in a ShortcutClickAction tagged with this holder's instanceId.
 */
package app.launcher;

import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import java.util.Iterator;

import dralalio.launcher.R;
import kotlin.text.StringsKt;

public final class HostHolder extends LookupRepository {
    public final ActivityLauncher policy;
    public final Context context;
    public final CoroutineScope router;
    public final SuggestionsView tracker;
    public final ItemBuilder factory;
    /**
     * Taken from the shared SUB_ID_BASE counter, which advances once per holder; the value is
     * passed to every item this holder builds.
     */
    public final long instanceId = HsiIdGenerator.SUB_ID_BASE.getAndIncrement();

    public HostHolder(Context context, CoroutineScope router, SuggestionsView tracker, ItemBuilder factory, ActivityLauncher policy) {
        super();
        this.context = context;
        this.router = router;
        this.tracker = tracker;
        this.factory = factory;
        this.policy = policy;
    }

    @Override
    public final boolean accepts(String input) {
        // Acceptance only checks emptiness; whether the text is a usable link is decided by
        // resolve.
        return !AliasUtils.isEmpty(input);
    }

    @Override
    public final ItemViewType resolve(String input) {
        Uri uri = Uri.parse(input).normalizeScheme();
        boolean isShortLink = false;
        if ("links.example".equals(uri.getHost())) {
            String path = uri.getPath();
            String firstSegment = null;
            if (path != null) {
                String trimmedPath = StringsKt.removePrefix(path, "/");
                Iterator<?> segments = AliasUtils.rangesDelimitedBy(trimmedPath, new String[]{"/"}).iterator();
                if (segments.hasNext()) {
                    IntRange range = (IntRange) segments.next();
                    // getLast is inclusive, so adding 1 gives subSequence its exclusive end; for
                    // "c/abc" the first range is 0..0, giving "c".
                    firstSegment = trimmedPath.subSequence(range.getFirst(), range.getLast() + 1).toString();
                }
            }
            // With no path, firstSegment stays null and this stays false.
            isShortLink = "c".equals(firstSegment);
        }
        boolean isSecretCommand = false;
        if (UriChecks.isAppLink(uri)) {
            String path = uri.getPath();
            String command = path != null ? StringsKt.removePrefix(path, "/app-link/") : null;
            // Any command beginning with secret-command matches, for example
            // /app-link/secret-command-run.
            isSecretCommand = command != null && StringPrefixes.startsWith(command, "secret-command", false);
        }
        // These checks must come before the fallback below, which would also match these links and
        // label them with the generic open text.
        if (isShortLink || isSecretCommand) {
            return buildAction(this, context.getString(R.string.secret_command_dialog_button_run), R.drawable.ic_secret_command_shortcut, uri, 2);
        }
        if ("invite.example".equals(uri.getHost())) {
            return buildAction(this, context.getString(R.string.invite_gift_dialog_confirm), R.drawable.ic_ip_act_ic_fluent_gift, uri, 2);
        }
        boolean isVerificationLink = false;
        if (UriChecks.isAppLink(uri)) {
            String path = uri.getPath();
            isVerificationLink = "sign-in".equals(path != null ? StringsKt.removePrefix(path, "/app-link/") : null);
        }
        if (isVerificationLink) {
            return buildAction(this, context.getString(R.string.verify_select_method_title), R.drawable.ic_ip_cat_email, uri, 2);
        }
        // Only app links and links.example URIs reach the generic action, such as a links.example
        // path whose first segment is not c.
        if (!UriChecks.isAppLink(uri) && !"links.example".equals(uri.getHost())) {
            return null;
        }
        // Flags 6 include bit 4, so buildAction replaces the 0 icon with the link icon; the
        // earlier calls pass 2 and keep their own icons.
        return buildAction(this, context.getString(R.string.button_open_in_app, context.getString(R.string.niagara_launcher)), 0, uri, 6);
    }

    public static TextLayoutNode buildAction(HostHolder holder, String label, int iconRes, final Uri uri, int flags) {
        // bit 4 selects the default link icon
        if ((flags & 4) != 0) {
            iconRes = R.drawable.ic_ip_act_link_diagonal;
        }
        return ItemBuilder.build(
                holder.factory, 0, label, 0, 0, null,
                0, iconRes, null,
                null, true, RequestType.SEARCH,
                holder.instanceId, new ShortcutClickAction(holder, uri, 3),
                429
        );
    }
}
