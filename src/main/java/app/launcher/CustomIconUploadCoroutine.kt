/*
 * Uploads the user's custom icon selections to the server as a suspendable two-step routine. On
 * first entry it checks four gates, loads the selections for the current icon pack from the
 * database, pairs each with the label and class of its installed app, and encodes them as a JSON
 * POST body. It then asks the token provider for a token; if that suspends, the DAO, icons, URL,
 * body and account id are saved in fields and state becomes 1 so the resumed entry can continue.
 * Both entries then send the authorized request and mark the icon rows in the database. The result
 * is FailureResult, RetryResult or SuccessResult.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import dralalio.launcher.backend.categorization.model.CustomIconInfo
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.niagarald.NiagaraldAccountManager
import dralalio.launcher.savesystem.Database
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.regex.Pattern

import kotlinx.serialization.KSerializer
import okhttp3.HttpUrl
import okhttp3.Request
import kotlin.coroutines.jvm.internal.SuspendLambda
import launcher.Host

class CustomIconUploadCoroutine(
    @JvmField val worker: CustomIconUploadWorker,
    completion: Continuation2,
) : SuspendLambda(2, completion),
    SuspendFunction {
    @JvmField var accountId: String? = null
    @JvmField var customIcons: List<CustomIconEntity>? = null
    @JvmField var state: Int = 0
    @JvmField var requestUrl: HttpUrl? = null
    @JvmField var requestBody: ByteBody? = null
    @JvmField var database: CustomIconDao? = null

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED
        val worker = worker
        val currentAccountId: String
        val body: ByteBody
        val url: HttpUrl
        val icons: List<CustomIconEntity>
        val dao: CustomIconDao
        val tokenResult: Any?
        if (state == 0) {
            ResultKt.throwOnFailure(result)
            // Any single failing gate ends the work with FailureResult before the database is
            // touched; the `!= true` test means a missing or non-boolean remote flag also fails.
            if (!(worker.iconAssistantSettings.value as IconAssistantSettings).enabled ||
                !(worker.connectivity.value as Connectivity).isConnected() ||
                (worker.remoteConfig.value as RemoteFlags).getValue("allow_custom_icon_upload") != true ||
                !(worker.permissionSettings.value as PermissionPrefs).preferences.getBoolean(
                    "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION",
                    false,
                )
            ) {
                return FailureResult()
            }

            dao = (worker.database.value as Database).customIconDao()
            val currentTime = System.currentTimeMillis()
            // Falls back to Long.MAX_VALUE when no enable date is stored, so the check below
            // always returns early in that case.
            val lastIconAssistantUse =
                (worker.iconAssistantSettings.value as IconAssistantSettings).prefs.getLong(
                    "dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE",
                    Long.MAX_VALUE,
                )
            // Uploads only once the icon assistant has been enabled for more than six hours.
            val sixHoursAgo = currentTime - 21600000L
            // Example: enabled at hour 0 and now hour 7 gives a cutoff of hour 1, which is later
            // than 0, so the upload goes on; at hour 5 the cutoff is hour -1 and the work reports
            // success without uploading.
            if (sixHoursAgo <= lastIconAssistantUse) {
                return SuccessResult()
            }

            val packName = (worker.iconPackRepository.value as IconPackRepository).getPackPackageName() ?: ""
            val queryDao = dao as CustomIconDaoImpl
            // Passes the enable date, the six-hours-ago cutoff and the pack name to the query.
            icons =
                DatabaseRunner.perform(
                    queryDao.db,
                    true,
                    false,
                    RangeQueryLambda(lastIconAssistantUse, sixHoursAgo, packName, 0),
                ) as List<CustomIconEntity>
            if (icons.isEmpty()) {
                return SuccessResult()
            }

            val appHost = worker.appHost.value as Host
            val iconInfoList =
                ArrayList<CustomIconInfo>()
            for (customIcon in icons) {
                // Icons whose app slot is gone are left out of the payload but stay in `icons`, so
                // the loop at the end still updates their rows.
                val activeApp = appHost.getSlot(customIcon.appKey.id, false) ?: continue
                iconInfoList.add(
                    CustomIconInfo(
                        activeApp.componentIcon.label,
                        activeApp.component.componentName.className,
                        customIcon.name,
                        customIcon.path,
                        customIcon.kind,
                        customIcon.uri,
                        customIcon.size,
                    ),
                )
            }
            val urlBuilder = HttpUrl.Builder()
            ApiUrls.configure(urlBuilder, false)
            urlBuilder.addPathSegment("custom-icon-selections")
            url = urlBuilder.build()
            val serializer: KSerializer<CustomIconInfo> = CustomIconInfo.serializer()
            val json =
                (worker.json.value as JsonFormat)
                    .encodeToString(ListOfSerializer(serializer), iconInfoList)

            // Encodes with the content type's charset, adding utf-8 to the content type when it names none.
            var contentType: ContentType? = ContentTypes.JSON
            var charset: Charset = TextCharsets.UTF_8
            if (contentType != null) {
                val pattern: Pattern = ContentType.PARAMETER_PATTERN
                val contentCharset = contentType.charset(null)
                if (contentCharset == null) {
                    contentType =
                        try {
                            // If the extended type cannot be parsed, the body is sent with no
                            // content type and is still encoded as UTF-8.
                            ContentTypeParser.parse("$contentType; charset=utf-8")
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                } else {
                    charset = contentCharset
                }
            }
            val bytes = json.toByteArray(charset)
            val length = bytes.size
            ByteChecks.checkOffsetAndCount(bytes.size, 0, length)
            body = ByteBody(contentType, length, bytes)

            val account = (worker.accountManager.value as NiagaraldAccountManager).getCurrentAccount()
            // With no signed-in account it asks for a retry, before any state is saved or any
            // token is requested.
            currentAccountId = account?.id ?: return RetryResult()
            val tokenProvider = worker.tokenProvider.value as TokenProvider
            // These fields must be filled and state set to 1 before getToken, because a suspended
            // call later re-enters invokeSuspend with only the fields to rebuild its locals.
            this.database = dao
            this.customIcons = icons
            this.requestUrl = url
            this.requestBody = body
            this.accountId = currentAccountId
            this.state = 1
            // Passes this object as the continuation: getToken either returns the token at once or
            // returns COROUTINE_SUSPENDED and later resumes here with the token as `result`.
            tokenResult = tokenProvider.getToken(this)
            if (tokenResult === coroutineSuspended) {
                return coroutineSuspended
            }
        } else {
            // Any re-entry with a state other than 1 is rejected.
            if (this.state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            currentAccountId = accountId as String
            body = requestBody as ByteBody
            url = requestUrl as HttpUrl
            icons = customIcons as List<CustomIconEntity>
            dao = database as CustomIconDao
            // Rethrows here if the token request failed.
            ResultKt.throwOnFailure(result)
            tokenResult = result
        }

        val uploadRequest = SessionAuthorization(tokenResult as String, currentAccountId)
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        ApiUrls.applyAuthorization(requestBuilder, uploadRequest)
        requestBuilder.method("POST", body)
        val request = requestBuilder.build()
        // An unreachable server asks for a retry and a connection error fails the work; any other
        // exception leaves the routine uncaught.
        try {
            val requests = worker.httpClient.value as Client
            WorkUtils.invokeWithCallback(requests,
                request,
                UploadResponseHandler(),
            )
        } catch (e: ServerUnreachableException) {
            return RetryResult()
        } catch (e: ServerConnectionException) {
            return FailureResult()
        }

        // Marks every uploaded selection in the database.
        for (customIcon in icons) {
            val updateDao = dao as CustomIconDaoImpl
            // Runs one separate database write per icon.
            DatabaseRunner.perform(updateDao.db, false, true, IdUpdateLambda(customIcon.value, 3))
        }

        return SuccessResult()
    }

    /**
     * Each invocation builds a fresh instance, so it always starts at state 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation2, p1 as CoroutineScope) as CustomIconUploadCoroutine).invokeSuspend(UnitValue.INSTANCE)

    /**
     * The scope passed as `value` is not kept.
     */
    override fun create(
        completion: Continuation2,
        value: Any?,
    ): Continuation2 = CustomIconUploadCoroutine(worker, completion)
}
