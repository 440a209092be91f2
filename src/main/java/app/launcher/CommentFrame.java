/*
 * Models a comment frame with the fixed id "COMM" and three text fields: language, description and
 * text. Equality and hashing use only those three fields, and toString prefixes them with the id.
 */
package app.launcher;

import java.util.Objects;

public final class CommentFrame extends Id3Frame {
    public final String description;
    public final String language;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Exact class comparison rather than instanceof keeps equals symmetric; Objects.equals
        // treats two nulls as equal.
        if ((other != null) && (getClass() == other.getClass())) {

            Object obj = other;
            CommentFrame frame = ((CommentFrame) obj);
            return Objects.equals(description, frame.description)
                    && Objects.equals(language, frame.language)
                    && Objects.equals(text, frame.text);
        }

        return false;

    }

    @Override
    public int hashCode() {
        // Folds language, description and text with multiplier 31, counting null as 0; with all
        // three null the result is 31*(31*(31*17)) = 506447.
        int v = 17;
        v = 31 * v + ((language != null) ? language.hashCode() : 0);


        v = 31 * v + ((description != null) ? description.hashCode() : 0);

        return 31 * v + ((text != null) ? text.hashCode() : 0);

    }

    @Override
    public String toString() {
        return id + ": language=" + language + ", description=" + description + ", text="
                + text;
    }
}
