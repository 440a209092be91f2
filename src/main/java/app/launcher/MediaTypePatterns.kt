package app.launcher

import okhttp3.MediaType
import java.util.regex.Pattern

// okhttp keeps its media type patterns private; parseMediaType reads the same two.
private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
private const val QUOTED = "\"([^\"]*)\""

val MediaType.Companion.typePattern: Pattern get() = TYPE_SUBTYPE
val MediaType.Companion.parameterPattern: Pattern get() = PARAMETER

private val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")
private val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
