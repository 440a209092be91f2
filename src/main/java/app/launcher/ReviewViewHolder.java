/*
 * Keeps the three views of a review row, looked up once by id in the constructor, and fills them
 * from a ReviewModel on every bind call. Binding replaces the icon drawable and both texts each
 * time, so a reused row keeps nothing from its previous item.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ReviewViewHolder extends SimpleViewHolder {
    public final ImageView authorIcon;
    public final TextView authorName;
    public final TextView reviewText;

    public ReviewViewHolder(View view) {
        super(view);
        // The id lookups assume the row layout contains all three views.
        ImageView imageView = view.findViewById(R.id.review_author_icon);
        this.authorIcon = imageView;
        TextView textView = view.findViewById(R.id.review_author_name);
        this.authorName = textView;
        TextView textView2 = view.findViewById(R.id.review_text);
        this.reviewText = textView2;
    }

    @Override
    public void bind(Object obj) {
        // Any object that is not a ReviewModel throws ClassCastException here.
        ReviewModel item = (ReviewModel) obj;
        Drawable drawable = item.authorIcon;
        authorIcon.setImageDrawable(drawable);
        authorName.setText(item.authorName);
        reviewText.setText(item.text);
    }
}
