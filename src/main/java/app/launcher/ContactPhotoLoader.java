/*
 * Builds a contact's launcher icon in one coroutine step. For a work-profile user it draws an
 * emoji or a generic user glyph on a color pair. For other users it reads the contact's stored
 * photo through the contacts provider, and it falls back to that same emoji or glyph when no photo
 * decodes. The chosen drawable is then rendered through the loader's icon cache, and for work
 * users it is wrapped with a briefcase badge. invoke gets a fresh instance from create and runs
 * invokeSuspend on it at once.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;

import dralalio.launcher.R;

import java.io.ByteArrayInputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContactPhotoLoader extends BaseSuspendFunction implements Function2 {
    /**
     * Carries the user, size, colors, avatar key, initials, lookup key, activity and loader that
     * invokeSuspend reads; create passes it unchanged to each new instance.
     */
    public final ContactIconRequest state;
    public final Context context;

    public ContactPhotoLoader(ContactIconRequest state, Context context, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resumed value is a failure result; otherwise the argument is not used.
        ResultKt.throwOnFailure(o);
        ContactIconRequest state = this.state;
        boolean isWork = state.userInfo.isWork;
        int size = state.size;
        CreditsIndex colors = state.colors;
        Context context = this.context;
        Drawable contactIcon;
        // For a work-profile user the provider photo is never queried, so the icon comes only from
        // the avatar key and initials.
        if (isWork) {
            ColorPair colorPair = colors.pairFor(context, size);
            EmojiTextDrawableCompanion companion = EmojiTextDrawable.Companion;
            String emoji = EmojiTextDrawableCompanion.emojiOf(state.avatarKey);
            Drawable textDrawable;
            // A null from emojiOf means the themed generic user drawable is drawn on the same
            // color pair instead.
            if (emoji != null) {
                textDrawable = EmojiTextDrawableCompanion.createText(companion, emoji, colorPair, state.initials, 12);
            } else {
                contactIcon = context.getDrawable(R.drawable.ic_ip_act_user_circled);
                textDrawable = new ThemedShortcutIcon(contactIcon, colorPair, 0.0f, null, 12);
            }
            contactIcon = textDrawable;
        } else {
            Drawable photo;
            ContentResolver contentResolver = state.activity.getContentResolver();
            // Ref.ObjectRef starts with a null element, so it stays null unless the callback sets
            // it; the cast below expects a ByteArrayInputStream.
            Ref.ObjectRef configHolder = new Ref.ObjectRef();
            // Reads the contact's photo blob via its lookup key. The callback hands the result
            // back through configHolder.element, not a return value.
            ContentQueries.query(contentResolver, ContactsContract.Contacts.CONTENT_LOOKUP_URI.buildUpon().appendEncodedPath(state.lookupKey).appendPath("photo").build(), new String[]{"data15"}, null, new PhotoCursorCallback(configHolder, 0));
            ByteArrayInputStream inputStream = (ByteArrayInputStream) configHolder.element;
            // createFromStream gives null for a null stream or for bytes it cannot decode, and
            // either case selects the fallback below.
            Drawable photoData = Drawable.createFromStream(inputStream, null);
            if (photoData == null) {
                // No stored photo: fall back to the emoji or the generic user icon.
                ColorPair colorPair = colors.pairFor(context, size);
                EmojiTextDrawableCompanion companion = EmojiTextDrawable.Companion;
                String emoji = EmojiTextDrawableCompanion.emojiOf(state.avatarKey);
                if (emoji != null) {
                    photo = EmojiTextDrawableCompanion.createText(companion, emoji, colorPair, state.initials, 12);
                } else {
                    Drawable icon = context.getDrawable(R.drawable.ic_ip_act_user_circled);
                    photo = new ThemedShortcutIcon(icon, colorPair, 0.0f, null, 12);
                }
            } else {
                RenderResult renderResult = new RenderResult(photoData, null, false, 10);
                photo = renderResult;
            }
            contactIcon = photo;
        }

        // Both branches meet here, and the cast requires state.loader to be a LauncherLoader.
        BitmapHolder bitmap = WorkUtils.getDrawableForUser(((LauncherLoader) state.loader).iconCache(), contactIcon, null, false, 4);
        // Work profile contacts get a briefcase badge.
        return state.userInfo.isWork ? new BadgedIcon(bitmap, new IconBadge(Mapping.setColorIcon(context.getDrawable(R.drawable.ic_ip_act_briefcase)), colors.pairFor(context, size), 0.6666667f)) : bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the step synchronously with Unit as the resumed value and returns its result
        // directly.
        return ((ContactPhotoLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies only the request and context; the scope argument is ignored.
        return new ContactPhotoLoader(state, context, completion);
    }
}
