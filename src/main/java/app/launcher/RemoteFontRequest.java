/*
 * Value-type font request wrapping a RemoteFont, compared, hashed and printed by that font alone.
 */
package app.launcher;

import dralalio.launcher.text.RemoteFont;
import kotlin.jvm.internal.Intrinsics;
import dralalio.launcher.themes.ThemeFont$Remote$Companion;

public final class RemoteFontRequest implements FontRequest {
    //region Companion
    public static final ThemeFont$Remote$Companion Companion = new ThemeFont$Remote$Companion();
    //endregion

    //region Public Fields
    public final RemoteFont font;
    //endregion

    //region Public Constructors
    public RemoteFontRequest(RemoteFont font) {
        this.font = font;
    }

    public static RemoteFont fromName(String name) {
        // Returns a RemoteFont, not a request, with the second argument fixed to "regular"; for
        // example fromName("Inter") gives RemoteFont("Inter", "regular").
        return new RemoteFont(name, "regular");
    }
    //endregion

    //region Public Methods

    @Override
    public final boolean equals(Object object) {
        RemoteFont otherFont;
        // Any object that is not a RemoteFontRequest, including null, is rejected before the fonts
        // are compared with the null-safe Intrinsics.areEqual.
        if (!(object instanceof RemoteFontRequest) || !Intrinsics.areEqual(this.font, (otherFont = ((RemoteFontRequest) object).font))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.font.hashCode();
    }

    @Override
    public final String toString() {
        return "Remote(value=" + this.font + ")";
    }
    //endregion
}
