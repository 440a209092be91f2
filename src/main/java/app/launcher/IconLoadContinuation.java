/*
 * Coroutine body that loads an icon drawable from a resource id, wraps it with the given path in a
 * RenderResult and runs it through WorkUtils.getDrawableForUser with the icon pack's cache. invoke
 * builds a fresh copy bound to the new continuation and runs invokeSuspend on it at once with
 * Unit, so each call starts from the captured content, icon and path. The result is a lone
 * BitmapHolder when there is no badge, or an IconPair of icon and badge otherwise.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Path;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IconLoadContinuation extends BaseSuspendFunction implements Function2 {
    public final ProPurchaseContent content;
    public final IconResources icon;
    public final Path path;

    public IconLoadContinuation(ProPurchaseContent proPurchaseContent, IconResources iconResources, Path path, Continuation continuation) {
        super(2, continuation);
        this.content = proPurchaseContent;
        this.icon = iconResources;
        this.path = path;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, before any drawable is loaded.
        ResultKt.throwOnFailure(result);
        ProPurchaseContent content = this.content;
        Context context = content.context;
        BitmapHolder drawableForUser = WorkUtils.getDrawableForUser(((IconPackLoader) content.localizer).getIconCache(), new RenderResult(context.getDrawable(this.icon.iconRes), null, false, this.path), null, false, 6);
        int badgeRes = this.icon.badgeRes;
        // A badge resource of 0 means no badge; any other id is rendered the same way, with the
        // same path, and paired with the main icon.
        if (badgeRes != 0) {
            return new IconPair(drawableForUser, WorkUtils.getDrawableForUser(((IconPackLoader) content.localizer).getIconCache(), new RenderResult(context.getDrawable(badgeRes), null, false, this.path), null, false, 6));
        }
        return drawableForUser;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IconLoadContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IconLoadContinuation(this.content, this.icon, this.path, continuation);
    }
}
