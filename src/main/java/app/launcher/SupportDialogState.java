/*
 * Collects the contents of a sheet dialog: an ordered list of items (content rows, dividers,
 * numbered items, primary and secondary buttons) plus a title, flags and callbacks that the host
 * presenter reads. Each add method appends an item whose position is its index in the list, so
 * positions always match list order. refreshMatching swaps matching selectable items in place. The
 * feature-toggle helpers pick button labels from a boolean; when the feature is off, a banner link
 * button is placed before the secondary button.
 */
package app.launcher;

import app.ProBanner;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import app.ProductRepository;

public final class SupportDialogState {
    public final TitledListPresenter host;
    public final ContextThemeWrapper context;
    public final ControllerRef factory;
    /**
     * Holds every item, not only buttons; each item records its index at insertion.
     */
    public final ArrayList buttons;

    public int requestCode;
    public DismissListener2 customView;
    public Function3 callback;
    public CharSequence title;
    public CharSequence contentDescription;
    public boolean dirty;
    public boolean cancelOnOutside;
    public String tag;
    /**
     * Counts numbered items created so far, starting at 0.
     */
    public int numberCounter;
    public boolean cancelable;
    public boolean hasIcon;
    public boolean fullWidth;
    public final boolean showHandle;
    public boolean visible = true;

    public SupportDialogState(TitledListPresenter host, ContextThemeWrapper context, ControllerRef factory) {
        this.host = host;
        this.context = context;
        this.factory = factory;
        buttons = new ArrayList();
        cancelOnOutside = true;
        fullWidth = true;
        showHandle = true;
    }

    public void refreshMatching(Object value) {
        int index = 0;
        for (Object item : buttons) {
            // The index can only go negative after int overflow past Integer.MAX_VALUE items, and
            // that case throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ListItem it = (ListItem) item;
            if (it instanceof SelectableItem) {
                SelectableItem listItem = (SelectableItem) it;
                if (Intrinsics.areEqual(listItem.value, value) &&
                        listItem.enabled) {
                    // Only enabled items whose value equals the argument are replaced.
                    // ArrayList.set keeps the size and does not count as a structural change, so
                    // the ongoing for-each loop stays valid.
                    ListItem replacement = listItem.getCopy();

                    buttons.set(index, replacement);
                }
            }
            index++;
        }
    }

    public SheetNumberItem createNumberedItem(int content) {
        // Post-increment: the first call numbers its item 0, the next 1.
        int number = numberCounter++;
        return new SheetNumberItem(content, number, null);
    }

    public void appendLearnMore(CharSequence sequence, String s) {
        SpannableStringBuilder learnMore = new SpannableStringBuilder();
        // The text is laid out as: sequence, a space, a "?" placeholder that carries the icon, a
        // narrow no-break space (char 8239), then the link text.
        SpannableStringBuilder builder1 = learnMore.append(sequence).append(' ');
        Drawable helpDrawable = context.getDrawable(R.drawable.ic_unthemed_launch);
        CenteredImageSpan caritasSpan = new CenteredImageSpan(helpDrawable, 1.2f, true);
        int helpSpanStart = builder1.length();
        CharSequence linkText = context.getText(R.string.button_learn_more);
        builder1.append("?").append((char) 8239).append(linkText);
        // Skips the "?" and the narrow space. For example, with sequence "Info", helpSpanStart is
        // 5, the icon spans 5 to 6 and the link starts at 7.
        int linkStart = helpSpanStart + 2;
        int linkEnd = linkStart + linkText.length();
        ClickSpan clickableSpan = new ClickSpan(new ConfigurableAction(5, context, s));
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at a span's start joins the
        // span and text at its end does not.
        builder1.setSpan(clickableSpan, linkStart, linkEnd, 17);
        builder1.setSpan(caritasSpan, helpSpanStart, helpSpanStart + 1, 17);
        Dialogs.applyLearnMore(this, builder1, false, 10);
    }

    public void addEnableToggle(boolean enable, Function2 onClick, Function3 actionType) {
        ToggleAction acceptAction = new ToggleAction(enable, actionType, onClick,
                null, 0);
        // With enable true the labels are "keep enabled" and then "disable"; with enable false
        // they are "enable" and then "keep disabled". The two ToggleActions differ only in their
        // last argument, 0 or 1.
        int secondaryLabel = enable ? R.string.button_keep_enabled : R.string.button_enable;
        CharSequence disableLabel = context.getText(secondaryLabel);
        Dialogs.showHint(this, disableLabel, acceptAction, 2);
        ToggleAction negateAction = new ToggleAction(enable, actionType, onClick,
                null, 1);
        int positiveLabel = enable ? R.string.button_disable : R.string.button_keep_disabled;
        CharSequence secondaryLabelValue = context.getText(positiveLabel);
        addSecondaryButton(secondaryLabelValue, negateAction);
    }

    public void setTitle(CharSequence title, String description) {
        // The title can be set only once; a second call throws. The content description falls back
        // to the title when none is given.
        if (this.title != null) {
            throw new IllegalArgumentException("Title already set");
        }
        this.title = title;
        this.contentDescription = description != null ? description : title;
    }

    public void addItem(int icon, Function2 content) {
        ArrayList list = buttons;
        // The size taken before the add equals the new item's index.
        int position = list.size();
        list.add(new ContentViewItem(icon, content, position));
    }

    public void addDivider() {
        ArrayList list = buttons;
        int position = list.size();
        list.add(new SheetDividerItem(position));
    }

    public void addSecondaryButton(CharSequence text, Function3 content) {
        ArrayList list = buttons;
        list.add(new ButtonSpan(text, list.size(), R.layout.dialog_sheet_button_secondary,
                SignValue.NEGATIVE, content));
    }

    public void addDisableOption(Cache3 featureHolder,
                          ProductRepository productRepository,
                          boolean enableParameters,
                          Function2 onClick,
                          Function3 action) {
        dirty = true;
        ThemeEvent featureState = ((IconHost) featureHolder).getState();
        // When the feature is enabled, the two toggle buttons are added. Otherwise a banner link
        // becomes the primary button, followed by a secondary button labeled "disable" or "keep
        // disabled".
        if (featureState.enabled) {
            addEnableToggle(enableParameters, onClick, action);
        } else {
            addLinkOption(productRepository);
            ToggleAction enableAction = new ToggleAction(enableParameters, action,
                    onClick, null);
            int disableText = enableParameters ? R.string.button_disable : R.string.button_keep_disabled;
            CharSequence secondaryLabel = context.getText(disableText);
            addSecondaryButton(secondaryLabel, enableAction);
        }
    }

    public void addPrimaryButton(CharSequence text1, CharSequence text2, Function3 onClick) {
        // The two texts are merged into one label by TextJoiner before the button is created.
        CharSequence text = TextJoiner.join(text1, text2);
        ArrayList list = buttons;
        list.add(new ButtonSpan(text, list.size(), R.layout.dialog_sheet_button_primary,
                SignValue.POSITIVE, onClick));
    }

    public void addLinkOption(ProductRepository productRepository) {
        // Also sets dirty, so the state is marked changed even when called directly.
        this.dirty = true;
        ProBanner link = ((ProductRepository) productRepository).createProBanner(4, false);
        LinkAction action = new LinkAction(link, null, 1);
        addPrimaryButton(link.title, link.subtitle, action);
    }
}
