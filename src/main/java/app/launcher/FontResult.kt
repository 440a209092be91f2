package app.launcher

import android.graphics.Typeface

/**
 * What FontDownloader.loadFont answers: the loaded font, or the failure that stopped the load.
 * Its callers read it as a Result (onSuccess/onFailure, isFailure, getOrThrow); the value is a
 * [BundledFont] for a font shipped with the app or a [RemoteTypeface] for a downloaded one.
 */
typealias FontResult = Result<FontSource>

/** A bundled font of type [id] that loaded; a missing typeface falls back to the default one. */
fun LoadedFont(typeface: Typeface?, id: Int): FontResult =
    Result.success(BundledFont(typeface ?: Typeface.DEFAULT, id))

/** A load that failed with [exception]. */
fun FailedFont(exception: Throwable): FontResult = Result.failure(exception)
