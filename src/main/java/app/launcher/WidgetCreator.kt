/*
 * Lists and filters the installed app widget providers, binds new widget ids through the newest
 * live host, optionally runs the provider's configure activity, and builds list items and size
 * entries for widgets. In addWidget, control runs from bindWidget to configureWidget (only when
 * needed), then a pin-request check, then createHostView, which passes the id to a queued task on
 * the dispatcher. hostRefs is shared state, where findAvailableHost picks the newest reference
 * that has not been cleared. cachedWidgets is also shared: getCachedWidget fills it by widget id
 * and releaseWidgetId clears it. The id -1 is treated as "no widget" throughout.
 */
package app.launcher

import launcher.Host
import android.app.ActivityOptions
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.util.SparseArray
import dralalio.launcher.R
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.util.exception.EntityException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

/**
 * 桌小部件创建器，管理小部件的添加、配置和生命周期
 */
class WidgetCreator(
    val context: Context,              // Android 上下文
    val profileProvider: UserProfileCache, // 用户配置提供者
    val activityStarter: ActivityLauncher, // Activity 启动器
    val scope: CoroutineScope,        // 协程作用域
    val dispatcher: Badges,              // 协程调度器
    val settingsStore: SettingsStore,  // 设置存储
    val errorHandler: AudioTaskB       // 错误处理器
) : ItemSorter, Presenter {           // 实现 ItemSorter 和 Presenter 接口

    // AppWidgetManager 实例
    val appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context)

    // 小部件宿主的弱引用列表
    val hostRefs = ArrayList<WeakReference<WidgetHost>>()

    // 小部件缓存
    val widgetCache = WidgetLruCache(9)

    // 任务队列监听器列表
    val taskQueue = ListenerList()

    // 缓存的小部件条目，以 widgetId 为 key
    val cachedWidgets = SparseArray<WidgetEntry>()

    /**
     * 获取可用的小部件提供者列表
     * @param packageKey 包键，为 null 时查询所有用户
     * @param includeAll 为 true 时跳过带有特性标记 2 的提供者
     * @return 小部件提供者列表
     */
    fun getProviders(packageKey: GroupKey?, includeAll: Boolean): ArrayList<AppWidgetProviderInfo> {
        // 初始化为空列表
        var providers: Iterable<AppWidgetProviderInfo> = emptyList()

        // 如果 AppWidgetManager 不为 null
        if (appWidgetManager != null) {
            // A TransactionTooLargeException from any provider query gives an empty provider list
            // instead of an error.
            try {
                if (packageKey == null) {
                    // 获取所有用户的所有小部件提供者
                    val userHandles = profileProvider.getUserHandles()
                    // Appends each profile's providers into one ArrayList in the order of the user
                    // handles, without removing duplicates.
                    providers = userHandles.fold(
                        initial = ArrayList<AppWidgetProviderInfo>(),
                        { acc, userHandle ->
                            // 累加每个用户的小部件提供者
                            acc.addAll(appWidgetManager.getInstalledProvidersForProfile(userHandle))
                            acc
                        }
                    )
                } else {
                    // 获取指定包和用户的小部件提供者
                    val userHandle = packageKey.user
                    // With FeatureFlags.Q the platform filters by package name. Otherwise the
                    // whole profile list is copied into a mutable list and filtered here.
                    providers = if (FeatureFlags.Q) {
                        // 直接按包名查询
                        appWidgetManager.getInstalledProvidersForPackage(packageKey.packageName, userHandle)
                    } else {
                        // 查询该用户的全部提供者后按包键过滤
                        ArrayList(appWidgetManager.getInstalledProvidersForProfile(userHandle))
                            .apply {
                                // Keeps only the entries accepted by a ProviderComparator built
                                // from packageKey.
                                retainAll(ProviderComparator(4, packageKey))
                            }
                    }
                }
            } catch (e: TransactionTooLargeException) {
                // 事务过大异常，返回空列表
                providers = emptyList()
            }
        }

        // 华为设备检测
        val isHuawei = Placeholders.isBrand("huawei") && run {
            // 检查 EMUI 版本，读取失败时同样视为 EMUI
            var version: String? = null
            // Reads the hidden SystemProperties.get by reflection. Any failure is reported and
            // leaves version null.
            try {
                // 反射获取系统属性
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val getMethod = systemPropertiesClass.getDeclaredMethod("get", String::class.java)
                // A null or empty property becomes "", so only a successful read can clear the
                // EMUI check.
                val value = getMethod.invoke(null, "ro.build.version.emui") as String?
                version = if (value != null && value.length != 0) value else ""
            } catch (e: Exception) {
                // 上报错误
                ErrorReporter2.report(e)
            }
            // True when the read failed (null) or returned a non-empty value; false only for an
            // empty result.
            version == null || version.length > 0
        }

        // 荣耀设备检测
        val isHonor = Placeholders.isBrand("honor")

        // 过滤小部件提供者
        val destination = ArrayList<AppWidgetProviderInfo>()
        for (element in providers) {
            // Branches are tried in order and the first match decides. If the Huawei check is
            // true, the Honor check is never reached for that element.
            val shouldSkip = when {
                // 跳过带有特性标记 2 的提供者
                includeAll && FeatureFlags.R && element.widgetFeatures and 2 == 2 -> true
                // On EMUI, skips packages that contain "huawei" in any case or start with
                // "com.android." (case-sensitive).
                isHuawei -> {
                    val matches = element.provider.packageName
                    // 跳过华为设备的某些包
                    matches.contains("huawei", true) || matches.startsWith("com.android.", false)
                }
                // Skips packages that contain "honor" in any case; this runs only when the Huawei
                // branch did not apply.
                isHonor -> {
                    val matches = element.provider.packageName
                    // 跳过荣耀设备的某些包
                    matches.contains("honor", true)
                }
                else -> false
            }
            if (!shouldSkip) {
                destination.add(element)
            }
        }
        // Returns a new list in the same order as the providers that were kept.
        return destination
    }

    /**
     * 向任务队列加入操作 19
     */
    override fun clearPending() {
        // Only queues CaseAction(19) on taskQueue; nothing runs at once.
        val rx = CaseAction(19)
        taskQueue.add(rx)
    }

    /**
     * 查找可用的小部件宿主，从最后加入的开始
     * @return 可用的小部件宿主
     */
    fun findAvailableHost(): WidgetHost? {
        // Walks from the newest reference to the oldest and returns the first host still
        // reachable. Cleared references stay in the list.
        return hostRefs.asReversed().firstNotNullOfOrNull { it.get() }
    }

    /**
     * 为小部件创建列表项
     * @param widgetId 小部件 ID
     * @param info 小部件提供者信息
     * @param isActivity 是否是 Activity 上下文
     * @return 列表项
     */
    suspend fun createHostView(
        widgetId: Int,
        info: AppWidgetProviderInfo,
        isActivity: Boolean
    ): ListItem2 {
        // -1 is rejected with IllegalArgumentException before any task is queued.
        require(widgetId != -1) { "id invalid" }
        // EntityException and SQLException from the queued task become WidgetCreationException
        // code 1; other exceptions pass through unchanged.
        return try {
            // 执行 widget 创建任务
            val ic = WidgetPreviewTask(isActivity, this, info, widgetId)
            (dispatcher as Host).queryAsync(17, ic)
        } catch (e: EntityException) {
            // 抛出 Widget 创建异常
            throw WidgetCreationException(null, e, 1)
        } catch (e: SQLException) {
            throw WidgetCreationException(null, e, 1)
        }
    }

    /**
     * 释放小部件 ID
     * @param widgetId 小部件 ID
     */
    fun releaseWidgetId(widgetId: Int) {
        // 跳过无效的 widget id
        if (widgetId == -1) return
        // 获取可用的宿主并删除小部件 ID
        findAvailableHost()?.deleteAppWidgetId(widgetId)
        // 从缓存中移除
        cachedWidgets.remove(widgetId)
    }

    /**
     * 处理包列表
     * @param packages 包列表
     * @param process 处理函数
     * @return 处理结果
     */
    suspend fun processPackages(packages: List<PackageInfo0>, process: SuspendFunction): Any {
        // Casts dispatcher to Host, which throws ClassCastException if it is not one, and queues
        // ConfigurableAction(7) under code 18.
        return (dispatcher as Host).queryAsync(
            18,
            ConfigurableAction(7, packages, process)
        )
    }

    /**
     * 绑定小部件
     * @param info 小部件提供者信息
     * @param options 绑定选项
     * @return 小部件 ID
     */
    suspend fun bindWidget(info: AppWidgetProviderInfo, options: Bundle?): Any {
        // 检查 AppWidgetManager 是否为 null
        val manager = appWidgetManager
            ?: throw WidgetCreationException("AppWidgetManager is null", null, 2)
        // The provider component and profile are used both for the silent bind and for the
        // bind-permission intent.
        val name = info.provider
        val user = info.profile
        // 获取可用的宿主
        val host = findAvailableHost()
            ?: throw WidgetCreationException("Couldn't allocate ID", null, 2)
        // 分配新的 widget id
        val newId = host.allocateAppWidgetId()
        // 尝试绑定 widget
        if (manager.bindAppWidgetIdIfAllowed(newId, user, name, options)) {
            // The silent bind was allowed, so the id is returned with no UI shown.
            return newId
        }
        // 创建绑定 widget 的 Intent
        val intent = Intent("android.appwidget.action.APPWIDGET_BIND")
            .putExtra("appWidgetId", newId)
            .putExtra("appWidgetProvider", name)
            .putExtra("appWidgetProviderProfile", user)
        // 启动 Activity 并获取结果
        val intentResult = try {
            // Suspends until the bind activity for request code 5398 returns a result.
            activityStarter.startActivityForResult(intent, 5398)
        } catch (e2: ActivityNotFoundException) {
            throw WidgetCreationException(null, e2, 1)
        }
        // Only result code -1 counts as success; any other code, or a null result, is a cancel.
        if (intentResult?.resultCode == -1) {
            return newId
        }
        // Releases the allocated id and its cache entry before reporting the cancel, so the id is
        // not kept.
        releaseWidgetId(newId)
        throw UserCanceledWidgetCreationException(0)
    }

    /**
     * 获取缓存的小部件
     * @param item 列表项
     * @return 小部件条目
     */
    fun getCachedWidget(item: ListItem2): WidgetEntry {
        val widgetId = item.id
        // On a cache hit the stored entry is returned; on a miss it is computed.
        return cachedWidgets[widgetId] ?: run {
            // 跳过虚拟 widget
            val isNotVirtual = !item.hasFlag(2)
            // Items with flag 2 skip provider lookup and get the fallback sizes.
            val appWidgetProviderInfo = if (isNotVirtual) {
                // Items with flag 1 find their provider by component through findProviderInfo.
                // Others ask AppWidgetManager by widget id.
                if (item.hasFlag(1)) {
                    findProviderInfo(item.source)
                } else {
                    appWidgetManager?.getAppWidgetInfo(widgetId)
                }
            } else null
            val ctx = context
            // The fallback entry is not cached, so it is built again on every miss.
            if (appWidgetProviderInfo == null) {
                // cellHeight is both the first value and the lower bound of the range. The upper
                // bound depends on whether the item is a popup or on the home screen.
                val cellHeight = getDimensionPixelOffsetValue(ctx, R.dimen.widget_virtual_cell_height)
                WidgetEntry(
                    cellHeight,
                    getDimensionPixelOffsetValue(ctx, R.dimen.widget_min_resize_width),
                    IntRange(
                        cellHeight,
                        getDimensionPixelOffsetValue(
                            ctx,
                            if (item.isPopup()) R.dimen.widget_max_resize_height_popup else R.dimen.widget_max_resize_height_home
                        )
                    )
                )
            } else {
                // Entries built from real provider info are cached under the widget id until
                // releaseWidgetId removes them.
                CoroutineDelayHelper.createEntry(
                    appWidgetProviderInfo,
                    ctx,
                    item.isPopup()
                ).also { entry: WidgetEntry ->
                    cachedWidgets.put(widgetId, entry)
                }
            }
        }
    }

    /**
     * 查找小部件提供者信息
     * @param packageInfo 包信息
     * @return 小部件提供者信息
     */
    fun findProviderInfo(packageInfo: PackageInfoSource): AppWidgetProviderInfo? {
        val groupKey = GroupKey(packageInfo.component.packageName, packageInfo.user)
        // Passes false so that providers with feature 2 are not dropped, then requires an exact
        // component match. Returns null when none matches.
        val providers = getProviders(groupKey, false)
        return providers.find { packageInfo.component == it.provider }
    }

    /**
     * 在协程作用域中异步处理列表项
     * @param item 列表项
     */
    fun loadWidgetAsync(item: ListItem2) {
        val task = LoadWidgetTask(this, item, null)
        // Starts LoadWidgetTask in scope and returns at once without waiting for it.
        CoroutineLauncher.launch(scope, null, task, 3)
    }

    /**
     * 配置小部件
     * @param widgetId 小部件 ID
     */
    suspend fun configureWidget(widgetId: Int) {
        // A missing host or missing provider info for the id fails with code 3 before anything
        // starts.
        val availableHost = findAvailableHost() ?: throw WidgetCreationException(null, null, 3)
        val appWidgetInfo = appWidgetManager?.getAppWidgetInfo(widgetId) ?: throw WidgetCreationException(null, null, 3)
        // The options bundle allows a background start when FeatureFlags.canAllowBackgroundStart
        // is set; otherwise it comes from ActivityOptionsFactory.
        val options: Bundle? = if (FeatureFlags.canAllowBackgroundStart) {
            ActivityOptionsBundles.toBundle(BackgroundStartOptions.allow(ActivityOptions.makeBasic()))
        } else {
            ActivityOptionsFactory.makeOptions(context, null)
        }
        try {
            val provider = appWidgetInfo.provider
            // The two legacy providers are configured through an explicit intent to a fixed
            // component. All other providers use the host's configure call.
            if (provider == WidgetConstants.getLegacyProviderA() || provider == WidgetConstants.getLegacyProviderB()) {
                // 旧版小部件配置
                val intent = Intent("android.appwidget.action.APPWIDGET_CONFIGURE").setComponent(WidgetConstants.getConfigureComponent())
                intent.addFlags(0x10008000)
                // Adds further flags and the widget id extra, then starts the intent with request
                // code 5397.
                intent.addFlags(0x40000000).putExtra("appWidgetId", widgetId)
                (activityStarter as EasterEggHost).startForResult(intent, 5397, options)
            } else {
                // 新版小部件配置
                val holder = (activityStarter as EasterEggHost).awaitActivity() as WeakReference<HostActivity>
                // The activity is held weakly. If it has been collected, the call fails.
                val activity = holder.get() ?: throw WidgetCreationException(null, null, 3)
                // Launches with request code 5397 and then waits for that same code. The result
                // itself is not inspected.
                availableHost.startAppWidgetConfigureActivityForResult(activity, widgetId, 0, 5397, options)
                (activityStarter as EasterEggHost).awaitResult(5397)
            }
        } catch (e: Exception) {
            // Every exception inside the try, including WidgetCreationException code 3 thrown
            // above, is rewrapped as code 1.
            throw WidgetCreationException(null, e, 1)
        }
    }

    /**
     * 添加小部件
     * @param widgetSpec 小部件规格
     * @param isActivity 是否是 Activity 上下文
     * @param options 绑定选项
     * @param shouldConfigure 是否需要配置
     * @param addItemActivity 添加项目 Activity
     * @return 列表项
     */
    suspend fun addWidget(
        widgetSpec: WidgetSpec,
        isActivity: Boolean,
        options: Bundle?,
        shouldConfigure: Boolean,
        addItemActivity: AddItemSource?
    ): Any {
        val info = widgetSpec.info
        // Binding happens outside the try, so a failed or cancelled bind does not reach the
        // release in the catch below.
        val widgetId = bindWidget(info, options) as Int
        return try {
            if (shouldConfigure) {
                // 可重新配置且配置可选时跳过配置
                val reconfigurable = FeatureFlags.R && info.widgetFeatures and 1 == 1
                // Configuration runs when the provider has a configure activity, unless
                // FeatureFlags.S is on, the widget is reconfigurable and bit 4 is set. For
                // example, on S with features 5 (1|4) it is skipped, and with features 1 it runs.
                if (info.configure != null && (!FeatureFlags.S || !reconfigurable || info.widgetFeatures and 4 != 4)) {
                    configureWidget(widgetId)
                }
            }
            if (addItemActivity != null) {
                val activity = addItemActivity as AddItemActivity
                val pinItemRequest = activity.pinItemRequest
                // An unusable pin request is reported, the activity is finished, and code 3 is
                // thrown, which the catch turns into a release of the id.
                if (!PinRequestUtils.isUsable(pinItemRequest)) {
                    (activity.errorReporter as ErrorHandler).handle(
                        null,
                        IllegalStateException("Pin request invalid")
                    )
                    activity.finish()
                    throw WidgetCreationException(null, null, 3)
                }
            }
            // The built list item is the result. Its own WidgetCreationException also releases the
            // id.
            createHostView(widgetId, info, isActivity)
        } catch (e: WidgetCreationException) {
            // Only WidgetCreationException releases the id before being rethrown. Other exception
            // types escape with the id still allocated.
            releaseWidgetId(widgetId)
            throw e
        }
    }

    /**
     * 小部件创建器的伴生对象
     */
    companion object {
    }
}
