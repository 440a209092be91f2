package app.launcher;

import dralalio.launcher.usage.survey.SurveyResponseType;

/**
 * One answer option of a survey question: its response type, label, optional description and the
 * drawable shown as its marker (0 for none).
 */
public final class LabelPair {
    public final SurveyResponseType type;
    public final CharSequence label;
    public final CharSequence description;
    public final int number;

    public LabelPair(SurveyResponseType type, CharSequence label, CharSequence description, int number) {
        this.type = type;
        this.label = label;
        this.description = description;
        this.number = number;
    }

    /**
     * Leaves out the arguments whose bit is set in mask: 4 the description, 8 the marker.
     */
    public LabelPair(SurveyResponseType type, CharSequence label, int number, int mask) {
        this(type, label, null, (mask & 8) != 0 ? 0 : number);
    }
}
