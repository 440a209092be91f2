/*
 * Filters the words loaded from the source against the query text, orders the matches, and emits
 * them to the collector as one list.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.WordFilterTask(text: String, source: WordSource) {
  // True when every character is an uppercase letter or accepted by QueryChars.
  var isSimple = true
  var i = 0
  while (i < text.length) {
    val c = text[i]
    // Stops at the first character that is neither A–Z nor allowed, so any lowercase letter marks
    // the text not simple.
    if (c !in 'A'..'Z' && !QueryChars.isAllowed(c)) {
      isSimple = false
      break
    }
    i++
  }
  val term = SearchTerm(text)

  val lastPrefix = SearchTerm((source.scope as PrefixLookup).lookup(text, include = false) ?: "")

  val pushProgress = GraphicsFactory(0)

  val matches = SequenceWrapper(0, source.words.load() as Iterable<*>)
    .filterNotNull()
    .mapNotNull(WordMatcher(source, term, lastPrefix, pushProgress, isSimple))

  val results = SequenceTransform(5, SequenceWrapper(2, matches), WordOrder(source)).toList()

  emit(results)
}
