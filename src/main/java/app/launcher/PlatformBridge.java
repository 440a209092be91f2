/*
 * Static pass-throughs to newer Android platform APIs covering credential retrieval, ad
 * measurement, job scheduler namespaces, broadcast and activity options, and strict-mode policy;
 * each forwards its arguments to one platform call or performs one cast. A credential lookup
 * chains them: create a request builder from a Bundle, add options, build the request, pass it to
 * getCredential with callbacks, and then unwrap the response, its credential, and that
 * credential's type and data.
 */
package app.launcher;

import android.adservices.measurement.MeasurementManager;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.os.StrictMode;

import java.util.Set;

public abstract class PlatformBridge {
    public static void noOp() {
    }

    /**
     * Returns the same options object with identity sharing turned on, so the receiver of the
     * broadcast can see the sender's identity.
     */
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static JobScheduler forNamespace(JobScheduler jobScheduler) {
        // Scopes the scheduler to the fixed namespace string used by androidx WorkManager, so jobs
        // scheduled or cancelled through the returned scheduler stay within that namespace.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        // Mode 1 is the platform value that allows background activity starts from the pending
        // intent.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }

    public static CredentialOption.Builder setAllowedProviders(CredentialOption.Builder builder, Set set) {
        return builder.setAllowedProviders(set);
    }

    /**
     * Plain cast: a Throwable of any other type throws ClassCastException.
     */
    public static GetCredentialException asGetCredentialException(Throwable exceptionImpl) {
        return (GetCredentialException) exceptionImpl;
    }

    /**
     * Plain cast: any object that is not a GetCredentialResponse throws ClassCastException.
     */
    public static GetCredentialResponse asGetCredentialResponse(Object obj) {
        return (GetCredentialResponse) obj;
    }

    /**
     * Marks the option so that only a system credential provider may satisfy it.
     */
    public static CredentialOption.Builder setIsSystemProviderRequired(CredentialOption.Builder builder) {
        return builder.setIsSystemProviderRequired(true);
    }

    public static String getCredentialType(Credential credential) {
        return credential.getType();
    }

    public static GetCredentialRequest.Builder newGetCredentialRequestBuilder(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }

    /**
     * Starts an asynchronous lookup. The result or a GetCredentialException arrives at
     * outcomeReceiver, run through outcomeCallback, which fills the platform's executor parameter.
     * cancellationSignal can stop the lookup.
     */
    public static void getCredential(CredentialManager credentialManager, Context context, GetCredentialRequest getCredentialRequest, CancellationSignal cancellationSignal, OutcomeCallback outcomeCallback, OutcomeReceiver outcomeReceiver) {
        credentialManager.getCredential(context, getCredentialRequest, cancellationSignal, outcomeCallback, outcomeReceiver);
    }

    public static void registerTrigger(MeasurementManager measurementManager, Uri uri, OutcomeCallback outcomeCallback, OutcomeReceiver outcomeReceiver) {
        // Registers the trigger URI with the measurement service; completion is reported to
        // outcomeReceiver through the executor argument.
        measurementManager.registerTrigger(uri, outcomeCallback, outcomeReceiver);
    }

    /**
     * Mutates the builder in place and returns nothing, so callers keep using their own builder
     * reference.
     */
    public static void permitExplicitGc(StrictMode.ThreadPolicy.Builder builder) {
        builder.permitExplicitGc();
    }

    public static Bundle getCredentialData(Credential credential) {
        return credential.getData();
    }

    public static MeasurementManager getMeasurementManager(Context context) {
        return MeasurementManager.get(context);
    }

    /**
     * The status integer is delivered asynchronously to outcomeReceiver rather than returned.
     */
    public static void getMeasurementApiStatus(MeasurementManager manager, OutcomeCallback outcomeCallback, OutcomeReceiver outcomeReceiver) {
        manager.getMeasurementApiStatus(outcomeCallback, outcomeReceiver);
    }

    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    public static Credential extractCredential(GetCredentialResponse getCredentialResponse) {
        return getCredentialResponse.getCredential();
    }

    public static String getExceptionType(GetCredentialException getCredentialException) {
        return getCredentialException.getType();
    }

    public static CredentialOption.Builder newGoogleIdOption(Bundle bundle, Bundle bundle2) {
        // Builds an option of the fixed ID-token credential type, taking the request data bundle
        // first and the candidate-query bundle second.
        return new CredentialOption.Builder("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", bundle, bundle2);
    }

    public static GetCredentialRequest buildRequest(GetCredentialRequest.Builder builder) {
        return builder.build();
    }

    public static void emptyHook() {
    }
}
