package dralalio.launcher.usage.survey;

/**
 * Answer of a survey question: the satisfaction scale from very dissatisfied to very satisfied,
 * a free-text OTHER and DECLINE_TO_ANSWER.
 */
public enum SurveyResponseType {
    VERY_DISSATISFIED,
    DISSATISFIED,
    SLIGHTLY_DISSATISFIED,
    SLIGHTLY_SATISFIED,
    SATISFIED,
    VERY_SATISFIED,
    OTHER,
    DECLINE_TO_ANSWER
}
