package app.launcher

/** The text row that ItemBuilder.create builds, under the name its Kotlin users give it. */
typealias SesameEditItem = TextLayoutNode
