/*
 * Forwards the survey check to showSurveyIfNeeded on the policy's dependency.
 */
package app.launcher

internal suspend fun SurveyPolicy.surveyCheckCoroutine() {
    dependency.showSurveyIfNeeded()
}
