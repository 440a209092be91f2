package app.launcher

import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.text.FontRepository

suspend fun settingsLoad(state: FontSettingsHolder, callback: SettingsActivity?, invoker: ProgressCallback?) {
            // The cast assumes the holder's repository is a FontRepository; any other type throws
            // ClassCastException here.
            val playStore = (state.fontRepository as FontRepository).premiumState
            val collector = AStarPathfindingStrategy(8, callback, invoker)
            // The premium state is read through its upstream flow with a wrapping collector
            playStore.upstream.collect(AStarPathfindingStrategy(CollectorState(), collector, 2))
        }
