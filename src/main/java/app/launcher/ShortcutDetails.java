package app.launcher;

import dralalio.launcher.usage.survey.SurveyResponseType;

/**
 * One given answer to a survey question: the response type picked and, for OTHER, the text typed.
 */
public final class ShortcutDetails {
    public final SurveyResponseType type;
    public final String text;

    public ShortcutDetails(SurveyResponseType type, String text) {
        this.type = type;
        this.text = text;
    }
}
