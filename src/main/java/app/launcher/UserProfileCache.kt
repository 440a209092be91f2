package app.launcher

import androidx.collection.LongSparseArray
import androidx.core.content.ContextCompat
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.UserHandle
import android.os.UserManager
import android.util.ArrayMap
import dralalio.launcher.item_info.SetQuietModeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class UserProfileCache(
    context: Context,
    eventSource: Folder,
    @JvmField val dispatcher: LazyValue
) : ProfileChangeListener {

    @JvmField val userManager: UserManager = ContextCompat.getSystemService(context, UserManager::class.java)!!
    private val packageManager: PackageManager = context.packageManager

    @JvmField val myUserHandle: UserHandle = android.os.Process.myUserHandle()
    /** The user the launcher runs as. */
    @JvmField val handle: UserHandle = myUserHandle
    @JvmField val mySerialNumber: Long = userManager.getSerialNumberForUser(myUserHandle)

    /**
     * Cache of profile to [ProfileType].
     */
    private val profileTypeCache: ConcurrentHashMap<UserHandle, ProfileType> = ConcurrentHashMap()

    private lateinit var serialByUser: ArrayMap<UserHandle, Long>
    private lateinit var profileIndex: LongSparseArray<UserHandle>

    /**
     * Profiles must be loaded before this registers as a listener, because lateinit fields are
     * read by every lookup.
     */
    init {
        rebuildProfiles()
        val receiver = eventSource as SystemEventReceiver
        receiver.listeners.add(this)
    }

    /**
     * Returns a new [IconFactory] bound to this cache.
     */
    fun newSession(): IconFactory {
        return synchronized(this) {
            IconFactory(this)
        }
    }

    /**
     * Returns the [ProfileType] of this user.
     * Types of non-primary users are cached.
     */
    fun getProfileType(handle: UserHandle): ProfileType {
        if (handle == myUserHandle) {
            return ProfileType.PRIMARY
        }
        // Without private space support every non-primary user is reported as WORK and nothing is
        // cached.
        if (!FeatureFlags.privateSpaceEnabled) {
            return ProfileType.WORK
        }
        val typeResolver = SwitchFunction(9, this)
        return profileTypeCache.compute(handle, BiFunctionAdapter(typeResolver)) as ProfileType
    }

    /**
     * Returns the first user which is a private space, or null if one doesn't exist.
     */
    fun getPrivateSpaceUser(): UserHandle? {
        if (FeatureFlags.privateSpaceEnabled) {
            val list = getUserHandles()
            for (user in list) {
                if (getProfileType(user) == ProfileType.PRIVATE_SPACE) {
                    return user
                }
            }
        }
        return null
    }

    /**
     * Holds the lock while replacing both maps so readers never see the index and the serial map
     * out of step.
     */
    private fun rebuildProfiles() {
        synchronized(this) {
            profileIndex = LongSparseArray()
            serialByUser = ArrayMap()
            val userProfiles = userManager.userProfiles
            if (userProfiles != null) {
                val iterator = userProfiles.iterator()
                while (true) {
                    if (!iterator.hasNext()) break
                    val next = iterator.next()
                    val serialNumberForUser =
                        userManager.getSerialNumberForUser(next)
                    profileIndex.put(serialNumberForUser, next)
                    serialByUser[next] = serialNumberForUser
                }
            }
        }
    }

    suspend fun setQuietMode(quietMode: Boolean, type: ProfileType) {
        // Quiet mode applies only to other profiles, and the call needs Android 9 or later.
        if (type == ProfileType.PRIMARY) {
            throw SetQuietModeException("Can't set quiet mode for primary user", null, 2)
        }
        if (!FeatureFlags.isAndroid9OrLater) {
            throw SetQuietModeException("Android version below Android 9", null, 2)
        }
        try {
            withContext(Dispatchers.IO) {
                quietMode.setQuietMode(
                    type,
                    this@UserProfileCache
                )
            }
        } catch (e: SecurityException) {
            throw SetQuietModeException(null, e, 1)
        }
    }

    /**
     * Returns the user with the given serial number, or null if it is unknown.
     */
    fun getUserForSerial(serial: Long): UserHandle? {
        // The own user is answered from fields captured at construction, skipping the lock and the
        // index.
        return if (serial == mySerialNumber) {
            myUserHandle
        } else synchronized(this) { profileIndex.get(serial) }
    }

    override fun onProfileChanged(intent: Intent, action: String) {
        when (action) {
            Intent.ACTION_MANAGED_PROFILE_ADDED, Intent.ACTION_MANAGED_PROFILE_REMOVED, Intent.ACTION_PROFILE_ADDED, Intent.ACTION_PROFILE_REMOVED -> {
                // Profile add or remove invalidates cached types too, since a handle may now
                // denote a different profile.
                rebuildProfiles()
                profileTypeCache.clear()
            }
        }
    }

    /**
     * Returns list of [UserHandle] for various users on the device.
     */
    fun getUserHandles(): ArrayList<UserHandle> {
        // Returns a copy so callers can iterate without holding the lock while profiles are
        // rebuilt.
        return synchronized(this) {
            ArrayList(serialByUser.keys)
        }
    }

    /**
     * Returns true if more than one profile is known.
     */
    fun hasMultipleProfiles(): Boolean {
        // True only when at least two profiles were found by the last rebuild.
        synchronized(this) { return serialByUser.size > 1 }
    }

    /**
     * Returns true if one of the known profiles is a work profile.
     */
    fun hasWorkProfile(): Boolean = getUserHandles().any { getProfileType(it) == ProfileType.WORK }

    /**
     * Returns true if there is a private space profile that is unlocked.
     */
    fun hasUnlockedPrivateSpace(): Boolean {
        val privateSpace = ProfileType.PRIVATE_SPACE
        val session = newSession()
        if (FeatureFlags.unlockedPrivateSpaceEnabled) {
            val list = getUserHandles()
            if (list.isNotEmpty()) {
                for (user in list) {
                    if (getProfileType(user) == privateSpace && session.isUnlocked(user)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns serial number for the provided [UserHandle]
     */
    fun getSerialNumber(user: UserHandle?): Long {
        // Returns -1 for null or for a user absent from the last rebuild.
        if (user == myUserHandle) {
            return mySerialNumber
        } else if (user == null) {
            return -1L
        }
        return synchronized(this) { serialByUser[user] ?: -1L }
    }
}

/**
 * Sets quiet mode to this value on every profile of the given type (the body lives in
 * QuietModeSuspendLambda).
 */
private fun Boolean.setQuietMode(type: ProfileType, cache: UserProfileCache) {
    QuietModeSuspendLambda(cache, type, this, null).invokeSuspend(Unit)
}
