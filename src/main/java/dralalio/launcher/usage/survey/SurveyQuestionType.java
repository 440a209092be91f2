package dralalio.launcher.usage.survey;

/**
 * Kind of a survey question; the Survey table keeps it in question_type.
 */
public enum SurveyQuestionType {
    PHONE_SATISFACTION
}
