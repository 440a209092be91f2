package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.LruCache
import dralalio.launcher.theming.ThemeManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * The icon packs that [repository] has loaded, by package name: an Anycons key ("~nld.") builds
 * the launcher's own [IconResolver], any other name the installed pack's appfilter as a
 * [ResourceHolder]. A pack that can't be loaded yields null, which the cache does not keep.
 */
class LoadedPackMap(
    private val repository: IconPackRepository,
) : LruCache<String, IconProvider>(MAX_PACKS), KoinComponent {

    private val context: Context by inject()
    private val themeHandler: BroadcastHandler by inject()

    override fun create(packageName: String): IconProvider? {
        if (Defaults.isValid(packageName)) {
            val config = IconConfig.Companion.find(packageName) ?: return null
            return IconResolver(
                config,
                packageName,
                themeHandler.resolveThemeStyle(),
                (themeHandler as ThemeManager).themePalette.primary,
                DefaultPathFactory.create(),
            )
        }
        return loadAppFilterPack(packageName)
    }

    private fun loadAppFilterPack(packageName: String): ResourceHolder? {
        val packageManager = context.packageManager
        return try {
            val info = packageManager.getApplicationInfo(packageName, 0)
            val resources = packageManager.getResourcesForApplication(info)
            ResourceHolder(
                packageName,
                info.loadLabel(packageManager).toString(),
                AppContext2(packageName, resources),
                readAppFilter(resources, packageName),
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * The pack's appfilter, from res/xml/appfilter.xml or else assets/appfilter.xml: each
     * `<item component="ComponentInfo{package/class}" drawable="name"/>` in file order, so a
     * component listed twice keeps its last drawable.
     */
    private fun readAppFilter(resources: Resources, packageName: String): Map<String, String> {
        val components = LinkedHashMap<String, String>()
        val id = resources.getIdentifier("appfilter", "xml", packageName)
        val parser: XmlPullParser = if (id != 0) {
            resources.getXml(id)
        } else {
            try {
                XmlPullParserFactory.newInstance().newPullParser().apply {
                    setInput(resources.assets.open("appfilter.xml"), null)
                }
            } catch (e: Exception) {
                return components
            }
        }
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "item") {
                    val component = parser.getAttributeValue(null, "component")
                    val drawable = parser.getAttributeValue(null, "drawable")
                    if (component != null && !drawable.isNullOrEmpty()) {
                        components[component] = drawable
                    }
                }
                event = parser.next()
            }
        } catch (e: Exception) {
            // A malformed appfilter keeps the entries read before the error.
        }
        return components
    }

    companion object {
        const val MAX_PACKS = 3
    }
}
