/*
 * Mutable holder for a review's author icon, author name and text; every field starts null.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class ReviewModel {
    public Drawable authorIcon;
    public String authorName;
    public String text;
}
