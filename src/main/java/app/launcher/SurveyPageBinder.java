/*
 * Fills the body of one survey page when invoked with its dialog target; the constructor used
 * fixes the mode, and invoke casts both target and page to match. The free-text branch adds a
 * multiline input and a message made of the page text, a progress hint and a wellbeing note with
 * an inline icon. The option branch lists the page options plus optional Other and Decline entries
 * and preselects those that match earlier answers. It also adds a text row after Other and a
 * button on multi-select pages. Both branches return UNIT.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

/*
 * Survey page content binder.
 *
 * Mode 0 builds a free-text page into a dialog; any other mode builds an
 * option page into a bottom sheet.
 */
public final class SurveyPageBinder implements Function1 {

    public final int mode;
    public final SurveyPageData page;
    /**
     * index and total drive two choices below: index < total shows Continue instead of Submit, and
     * total > 1 adds a progress hint.
     */
    public final int index;
    public final int total;
    /**
     * The same holder is handed to ClickDispatcher in mode 0 and to ShareAction in mode 1.
     */
    public final Ref.ObjectRef callback;
    /**
     * A String preset in mode 0 and a List of earlier answers in mode 1; invoke casts it by mode,
     * so a mismatch throws.
     */
    public final Object data;

    // mode 0: FreeTextPage -> DialogLayout body.
    public SurveyPageBinder(FreeTextPage page, String preset, int index, int total,
            Ref.ObjectRef callback) {
        this.mode = 0;
        this.page = page;
        this.data = preset;
        this.index = index;
        this.total = total;
        this.callback = callback;
    }

    // mode 1: SurveyPage -> SupportDialogState body.
    public SurveyPageBinder(SurveyPage page, int index, int total,
            List<ShortcutDetails> previousAnswers, Ref.ObjectRef callback) {
        this.mode = 1;
        this.page = page;
        this.index = index;
        this.total = total;
        this.data = previousAnswers;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object target) {
        DialogLayout dialog;
        SupportDialogState sheet;
        // Only 0 selects the free-text branch; every other mode value goes to the option sheet.
        switch (mode) {
            case 0:
                dialog = (DialogLayout) target;
                FreeTextPage freeTextPage = (FreeTextPage) page;
                dialog.setTitle(freeTextPage.title);

                String preset = (String) data;
                // A whitespace-only preset is treated like null, so no blank text is put back into
                // the field.
                if (preset == null || StringsKt.isBlank(preset)) {
                    preset = null;
                }

                Context context = dialog.context;
                // For page 2 of 3 the button reads Continue; for page 3 of 3 it reads Submit.
                Dialogs.addTextInput(
                        dialog,
                        preset,
                        null,
                        context.getText(R.string.survey_free_text_response_hint),
                        0,
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                        index < total
                                ? context.getText(R.string.button_continue)
                                : context.getText(R.string.button_submit),
                        null,
                        new ClickDispatcher(9, callback),
                        null,
                        1362);

                SpannableStringBuilder message = new SpannableStringBuilder();
                CharSequence freeTextMessage = freeTextPage.message;
                // Each part added to the message ends with an empty line, which separates it from
                // the next part; a null page message adds nothing.
                if (freeTextMessage != null) {
                    message.append(freeTextMessage).append('\n');
                    message.append('\n');
                }
                // A single-page survey shows no progress hint; otherwise the hint is formatted
                // with index and total.
                if (total > 1) {
                    message.append(context.getString(R.string.survey_progress_hint, index, total)).append('\n');
                    message.append('\n');
                }

                Drawable freeTextIcon = context.getDrawable(R.drawable.ic_ip_act_sapling);
                KoinHolder.apply(message, new CenteredImageSpan(freeTextIcon, 1.8f, true));
                message.append(context.getText(R.string.survey_part_of_wellbeing_initiative));
                Dialogs.setMessage(dialog, message, 6);
                return UnitValue.UNIT;

            default:
                sheet = (SupportDialogState) target;
                SurveyPage surveyPage = (SurveyPage) page;
                sheet.setTitle(surveyPage.title, null);
                sheet.cancelable = true;

                CharSequence message2 = surveyPage.message;
                if (message2 != null) {
                    Dialogs.addText(sheet, message2, false, 14);
                }

                // Copied into a new list, so appending Other and Decline leaves the page's own
                // option list unchanged.
                List<LabelPair> options = new ArrayList<LabelPair>(surveyPage.options);
                Context context2 = sheet.context;

                if (surveyPage.hasOther) {
                    options.add(new LabelPair(
                            SurveyResponseType.OTHER,
                            context2.getText(R.string.survey_option_other),
                            0, 12));
                }
                // Decline is appended after Other, so it comes last when both are present.
                if (surveyPage.hasDecline) {
                    options.add(new LabelPair(
                            SurveyResponseType.DECLINE_TO_ANSWER,
                            context2.getText(R.string.survey_answer_decline),
                            0, 12));
                }

                // If any option has a nonzero number, the unnumbered options share this one
                // ProgressState2 marker; if none do, they get null.
                ItemMarker itemIndexer = null;
                boolean hasNumbered = false;
                for (LabelPair option : options) {
                    if (option.number != 0) {
                        hasNumbered = true;
                        break;
                    }
                }
                if (hasNumbered) {
                    itemIndexer = new ProgressState2(3, 3, null);
                }

                boolean multiSelect = surveyPage.multiSelect;

                for (LabelPair option : options) {
                    // Multi-select pages use item type 3 with a NEUTRAL sign, single-select pages
                    // type 2 with POSITIVE.
                    int itemType = multiSelect ? 3 : 2;

                    List<ShortcutDetails> previousAnswers = (List<ShortcutDetails>) data;
                    boolean selected = false;
                    // An option starts selected when any earlier answer has the same response
                    // type; e.g. an earlier OTHER answer preselects the Other row.
                    if (!previousAnswers.isEmpty()) {
                        for (ShortcutDetails answer : previousAnswers) {
                            if (answer.type == option.type) {
                                selected = true;
                                break;
                            }
                        }
                    }

                    CharSequence label = option.label;
                    int numberValue = option.number;
                    Number numberNumber = Integer.valueOf(numberValue);
                    // Zero means the option is unnumbered, so it falls back to the shared marker
                    // instead of a numbered item.
                    if (numberValue == 0) {
                        numberNumber = null;
                    }
                    ItemMarker numberedIndexer = numberNumber != null
                            ? sheet.createNumberedItem(((Number) numberNumber).intValue())
                            : (ItemMarker) itemIndexer;
                    SignValue signValue = multiSelect ? SignValue.NEUTRAL : SignValue.POSITIVE;

                    ItemIcon icon = null;
                    // Only the Other option gets an ItemIcon.
                    if (option.type == SurveyResponseType.OTHER) {
                        icon = new ItemIcon(1);
                    }

                    Dialogs.addItemInternal(
                            sheet,
                            itemType,
                            option,
                            label,
                            option.description,
                            numberedIndexer,
                            signValue,
                            icon,
                            null,
                            selected,
                            false,
                            false,
                            null,
                            null,
                            7808);

                    // The text-input row is added right after the Other item, and ShareAction gets
                    // the earlier answers, this sheet and the callback.
                    if (option.type == SurveyResponseType.OTHER) {
                        SupportDialogState c = sheet;
                        c.addItem(
                                R.layout.dialog_content_text_input,
                                new ShareAction(previousAnswers, c, callback, 5));
                    }
                }

                // Only multi-select pages get an explicit button; it is given the current button
                // count as its index, so it takes the next slot.
                if (multiSelect) {
                    sheet.fullWidth = false;
                    SupportDialogState c2 = sheet;
                    CharSequence buttonLabel = index < total
                            ? context2.getText(R.string.button_continue)
                            : context2.getText(R.string.button_submit);
                    ArrayList<ButtonSpan> buttons = c2.buttons;
                    buttons.add(new ButtonSpan(
                            buttonLabel,
                            buttons.size(),
                            R.layout.dialog_sheet_button_secondary,
                            SignValue.POSITIVE,
                            null));
                }

                if (total > 1) {
                    Dialogs.addText(
                            sheet,
                            context2.getString(R.string.survey_progress_hint, index, total),
                            true,
                            12);
                }

                // Both branches end with the same sapling-icon wellbeing note; here it is added as
                // its own text item after the progress hint.
                Drawable sheetIcon = context2.getDrawable(R.drawable.ic_ip_act_sapling);
                SpannableStringBuilder sheetMessage = new SpannableStringBuilder();
                KoinHolder.apply(sheetMessage, new CenteredImageSpan(sheetIcon, 1.8f, true));
                sheetMessage.append(context2.getText(R.string.survey_part_of_wellbeing_initiative));
                Dialogs.addText(sheet, sheetMessage, true, 12);
                return UnitValue.UNIT;
        }
    }
}
