/*
 * Calls promptRateApp with true and triggerEvent only when sectionRef is eligible.
 */
package app.launcher

internal suspend fun SectionEntryProvider.RatePromptCoroutine(who: Who?, triggerEvent: SectionEntryProvider.TriggerEvent) {
      if (sectionRef.isEligible()) promptRateApp(who, true, triggerEvent)
}
