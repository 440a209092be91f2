package app.launcher;

/**
 * A person's avatar details: the display name whose first letter is drawn, and the image URL
 * that, when present, seeds the avatar colour instead of the name.
 */
public final class AvatarInfo {
    public final CharSequence name;
    public final CharSequence imageUrl;

    public AvatarInfo(CharSequence name, CharSequence imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
