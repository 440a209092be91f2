package dralalio.launcher.analytics

/**
 * What the analytics need to know about the user's home screens: how many there are and, in
 * order, which kinds they are.
 */
interface HomeScreenRepository {

    fun getHomeScreenCount(): Int

    fun getHomeScreenLineUp(): String
}
