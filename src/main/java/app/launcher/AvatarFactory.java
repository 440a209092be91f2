/*
 * Builds an avatar for an entry that has a name and returns null when the name is empty. It starts
 * from the desktop color and, in desktop mode, shifts its lightness by an amount taken from a hash
 * of the image URL or name. It then pairs that background with a contrasting foreground color. The
 * result draws the name's first letter, or a generic user icon when that character is not a
 * letter.
 */
package app.launcher;

import android.content.Context;
import android.text.TextUtils;
import androidx.core.graphics.ColorUtils;

import dralalio.launcher.R;
import kotlin.text.StringsKt;

public final class AvatarFactory {
    public static AvatarImage build(Context context, AvatarInfo avatarInfo, int desktopColor, boolean isDesktopMode) {
        CharSequence name = avatarInfo.name;
        if (TextUtils.isEmpty(name))
            return null;

        CharSequence imageUrl = avatarInfo.imageUrl;
        // A present image URL is hashed in place of the name, so entries sharing a URL get the
        // same shift.
        CharSequence hashSource = imageUrl != null ? imageUrl : name;
        int nameHash = hashSource.hashCode();
        int acceptibleColor = desktopColor;
        if (isDesktopMode) {
            // Shift the lightness by a name-derived offset, pushed away from very dark and very light colors.
            double luminance = ColorUtils.calculateLuminance(acceptibleColor);
            // Math.abs(hash) % 8 is 0..7 (for Integer.MIN_VALUE the remainder is also 0), so dir
            // is one of -0.5, -0.25, 0, ..., 1.25.
            float dir = Math.abs(nameHash) % 8 / 4.0F - 0.5F;
            double threshold = 0.1F;
            // Example: luminance 0.5 and dir 0.25 give (0.25 + 0 - 0) * 20 = 5, while luminance
            // 0.02 adds 0.08 before scaling.
            int range = (int) ((dir + (float) Math.max(threshold - luminance, 0.0)
                    - (float) Math.max(threshold - (1.0F - luminance), 0.0)) * 20.0F);
            double[] lab = {0.0, 0.0, 0.0};
            ColorUtils.colorToLAB(acceptibleColor, lab);
            double lightness = lab[0];
            // An L of 4 or more is darkened by range and a lower one is lightened, with the result
            // clamped to 0..100.
            if (lightness >= 4.0) {
                lab[0] = Math.max(0.0, lightness - range);
            } else {
                lab[0] = Math.min(100.0, lightness + range);
            }
            acceptibleColor = ColorUtils.LABToColor(lab[0], lab[1], lab[2]);
        }

        int darkTextViewColor = ActivityLaunchPolicy.contrastColor(-1, acceptibleColor, 1, true, 2.0);

        Character letter = StringsKt.firstOrNull(name);
        ColorPair colors = new ColorPair(darkTextViewColor, acceptibleColor);

        // Digits, symbols and other non-letter first characters fall through to the icon.
        if (letter != null && Character.isLetter(letter)) {
            return new EmojiTextDrawable(String.valueOf(letter), colors, null, 60);
        }

        return new ThemedShortcutIcon(context.getDrawable(R.drawable.ic_ip_act_user_circled), colors, 0f, null, 12);
    }
}
