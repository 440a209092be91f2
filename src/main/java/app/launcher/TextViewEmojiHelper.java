/*
 * Toggles emoji handling on a TextView by wrapping its transformation method and adding or
 * removing an emoji input filter. setEnabled stores the flag, then rewrites both the
 * transformation and the filters from the view's current values, while updateTransformation
 * reapplies only the wrapping. Repeated enabling does not stack: a wrapped method is returned as
 * is and the filter is added once, and disabling unwraps one layer and strips the filters.
 */
package app.launcher;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiHelper extends Logger2 {
    public boolean enabled;
    public final TextInputFilter emojiFilter;
    public final TextView textView;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        // Starts enabled, but nothing reaches the view until setEnabled or updateTransformation
        // runs.
        this.enabled = true;
        this.emojiFilter = new TextInputFilter(textView);
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            // Returned as is, so repeated calls never nest wrappers.
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            // Password transformation is never wrapped.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        }
        if (transformationMethod instanceof EmojiTransformationMethod) {
            // Disabled: unwraps one layer back to the delegate.
            return ((EmojiTransformationMethod) transformationMethod).delegate;
        }
        return transformationMethod;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.textView.setTransformationMethod(wrapTransformationMethod(this.textView.getTransformationMethod()));
        this.textView.setFilters(updateFilters(this.textView.getFilters()));
    }

    @Override
    public final InputFilter[] updateFilters(InputFilter[] filters) {
        if (this.enabled) {
            int index = filters.length;
            int newLength = -1;
            // Identity search for this helper's own filter; if it is found the array is returned
            // unchanged, so enabling twice adds it only once.
            for (int i = 0; i < index; i++) {
                if (filters[i] == this.emojiFilter) {
                    newLength = i;
                    break;
                }
            }
            if (newLength != -1) {
                return filters;
            }
            int inputFiltersLength = filters.length;
            // Copies into an array one longer and appends the filter last, e.g. 2 filters become 3
            // with emojiFilter at index 2.
            InputFilter[] extendedFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, extendedFilters, 0, inputFiltersLength);
            extendedFilters[inputFiltersLength] = this.emojiFilter;
            return extendedFilters;
        }
        int index = filters.length;
        InputFilter[] unchangedFilters = null;
        SparseArray sparseArray = new SparseArray(1);
        // Disabled: records the index of every TextInputFilter, not only this helper's own, so
        // each one is removed.
        for (int i = 0; i < index; i++) {
            InputFilter filter = filters[i];
            if (filter instanceof TextInputFilter) {
                sparseArray.put(i, filter);
            }
        }
        // No matches, so the original array is returned without copying.
        if (sparseArray.size() == 0) {
            unchangedFilters = filters;
        }
        if (unchangedFilters != null) {
            return unchangedFilters;
        }
        int inputFiltersLength = filters.length;
        InputFilter[] remainingFilters = new InputFilter[filters.length - sparseArray.size()];
        int index3 = 0;
        int i = 0;
        // Copies the filters whose index was not recorded, keeping their order; e.g. [A, T, B]
        // with T a TextInputFilter becomes [A, B].
        while (index3 < inputFiltersLength) {
            if (sparseArray.indexOfKey(index3) < 0) {
                remainingFilters[i] = filters[index3];
                i++;
            }
            index3++;
        }
        return remainingFilters;
    }

    @Override
    public final void updateTransformation(boolean shouldUpdate) {
        // false leaves the view untouched.
        if (shouldUpdate) {
            TransformationMethod transformationMethod;
            TransformationMethod wrapped;
            transformationMethod = this.textView.getTransformationMethod();
            wrapped = wrapTransformationMethod(transformationMethod);
            this.textView.setTransformationMethod(wrapped);
        }
    }
}
