/*
 * Adapts one AppCompatTextView to DecodeLambda. The constructor passes 4 and the view to the
 * superclass, and each size override forwards its value unchanged to a static AppCompatTextView
 * helper with that view.
 */
package app.launcher;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewSizeTarget extends DecodeLambda {
    public final AppCompatTextView textView;

    public TextViewSizeTarget(AppCompatTextView textView) {
        super(4, textView);
        this.textView = textView;
    }

    @Override // app.launcher.DecodeLambda
    public final void setMinTextSize(int minTextSize) {
        AppCompatTextView.HwSUh3ZJA4b19(this.textView, minTextSize);
    }

    @Override // app.launcher.DecodeLambda
    public final void setMaxTextSize(int maxTextSize) {
        AppCompatTextView.gj6swDzB0ia00W(this.textView, maxTextSize);
    }
}
