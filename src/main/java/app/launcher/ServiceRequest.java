/*
 * Carries the parameters of a service request as a safe-parcelable object written through
 * RequestCreator. The constructor replaces null scopes and features with shared empty arrays and a
 * null extras with a new Bundle, so readers never see those fields as null. For request versions
 * below 2, the binder is not kept: instead the constructor calls it synchronously over Binder to
 * read an Account. From version 2 on, the binder and account are stored as given.
 */
package app.launcher;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

public final class ServiceRequest extends AbstractSafeParcelable {
    /**
     * Reads and writes instances through RequestCreator.
     */
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new RequestCreator(22);

    /**
     * Shared zero-length defaults; they are never written to, so one instance can serve every
     * request.
     */
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public final boolean allowRemote;
    public final String attributionTag;
    public final int clientVersion;
    public Account account;
    public Feature[] extraFeatures;
    public Bundle extras;
    public Feature[] features;
    public final int flags;
    public IBinder serviceBinder;
    public final int sessionId;
    public boolean suppressNotifications;
    public String packageName;
    public Scope[] scopes;
    public final int version;

    public ServiceRequest(int version, int sessionId, int clientVersion, String packageName, IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account2, Feature[] features2, Feature[] extraFeatures2, boolean allowRemote2, int flags2, boolean suppressNotifications2, String attributionTag2) {
        Bundle extras2;
        Feature[] extraFeatures22;
        Scope[] scopes3 = scopes == null ? EMPTY_SCOPES : scopes;
        extras2 = extras == null ? new Bundle() : extras;
        Feature[] features3 = features2 == null ? EMPTY_FEATURES : features2;
        extraFeatures22 = extraFeatures2 == null ? EMPTY_FEATURES : extraFeatures2;
        this.version = version;
        this.sessionId = sessionId;
        this.clientVersion = clientVersion;
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Example: version 1 with a binder gives an account read from that binder and a null
        // serviceBinder field; version 2 keeps both arguments unchanged.
        if (version < 2) {
            // Older requests carry an account accessor binder; the account is read from it.
            Account resolvedAccount = null;
            if (serviceBinder != null) {
                AccountAccessor accessor;
                int i = ApiVersions.CURRENT;
                // In the same process this returns the local implementation; otherwise a proxy is
                // built around the raw binder.
                IInterface localInterface = serviceBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                if (localInterface instanceof AccountAccessor) {
                    accessor = (AccountAccessor) localInterface;
                } else {
                    accessor = new AccountAccessorProxy(serviceBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                }
                if (accessor != null) {
                    // Clearing the caller's identity makes the outgoing transaction run as this
                    // process; it is restored on success, after a RemoteException and before any
                    // other throwable is rethrown.
                    long identityToken = Binder.clearCallingIdentity();
                    try {
                        BaseProxy proxy = (AccountAccessorProxy) accessor;
                        // A RemoteException here skips the read, so the account stays null.
                        Parcel reply = proxy.transact(proxy.obtainData(), 2);
                        resolvedAccount = (Account) ParcelUtils.readTypedObject(reply, Account.CREATOR);
                        reply.recycle();
                    } catch (RemoteException unused) {
                    } catch (Throwable th) {
                        Binder.restoreCallingIdentity(identityToken);
                        throw th;
                    }
                    Binder.restoreCallingIdentity(identityToken);
                }
            }
            this.account = resolvedAccount;
        } else {
            this.serviceBinder = serviceBinder;
            this.account = account2;
        }
        this.scopes = scopes3;
        this.extras = extras2;
        this.features = features3;
        this.extraFeatures = extraFeatures22;
        this.allowRemote = allowRemote2;
        this.flags = flags2;
        this.suppressNotifications = suppressNotifications2;
        this.attributionTag = attributionTag2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // All field serialization lives in RequestCreator, the same class that backs CREATOR.
        RequestCreator.writeRequest(this, dest, flags);
    }
}
