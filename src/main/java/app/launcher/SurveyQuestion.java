/*
 * Immutable record of one survey question. It holds the type, id, subtitle, label and hint, plus
 * timestamp, count, session id and priority values, and a Companion instance of Placeholder5.
 */
package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

public final class SurveyQuestion {
    public static final Placeholder5 Companion = new Placeholder5();
    public final int count;
    public final String id;
    public final String label;
    public final String hint;
    public final int priority;
    public final long sessionId;
    public final String subtitle;
    public final long timestamp;
    public final SurveyQuestionType type;

    /**
     * timestamp and sessionId are both long and count and priority both int, so swapped arguments
     * compile without error.
     */
    public SurveyQuestion(SurveyQuestionType type, String id, String subtitle, String label, String hint, long timestamp, int count, long sessionId, int priority) {
        this.type = type;
        this.id = id;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.timestamp = timestamp;
        this.count = count;
        this.sessionId = sessionId;
        this.priority = priority;
    }
}
