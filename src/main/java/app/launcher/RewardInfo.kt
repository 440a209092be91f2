package app.launcher

import android.content.Context

// What the invite offer's text needs: the reward's trial days (remote config) and a context to format them.
class RewardInfo(
    val appContext: Context,
    val trialDays: RemoteConfig,
)
