/*
 * Packs five captured values into one object that can act as a queued background job or as one
 * remote config fetch step, depending on which interface method runs. executeAsync reads the
 * fields as an executor plus the inputs of a FetchRunnable and only schedules that runnable. fetch
 * reads them as a client, two finished tasks, a date and an attribute map, then requests the
 * config and chains follow-up steps.
 */
package app.launcher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import androidx.lifecycle.MutableLiveData;

// The captured values are read with different types depending on which interface method is used.
public final class ConfigFetchTask implements ValueSource, FetchAction {
    public final Object executor;
    public final Object installationIdTask;
    public final Object authTokenTask;
    public final Object fetchTime;
    public final Object customAttributes;

    public ConfigFetchTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.executor = obj;
        this.installationIdTask = obj2;
        this.authTokenTask = obj3;
        this.fetchTime = obj4;
        this.customAttributes = obj5;
    }

    @Override
    public Object executeAsync(CompleterHandle completer) {
        LazyProvider2 provider = (LazyProvider2) this.fetchTime;
        MutableLiveData holder = (MutableLiveData) this.customAttributes;
        SharedExecutors helper = (SharedExecutors) this.installationIdTask;
        String authToken = (String) this.authTokenTask;
        FetchRunnable task = new FetchRunnable(helper, authToken, provider, holder, completer);
        ((Executor) this.executor).execute(task);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object fetch(Task installationIdTask) {
        Date date = (Date) this.fetchTime;
        HashMap attributes = (HashMap) this.customAttributes;
        RemoteConfigClient client = (RemoteConfigClient) this.executor;
        // getClass() throws a NullPointerException here if the client field is null, before either
        // task is looked at.
        client.getClass();
        Task installationTask = (Task) this.installationIdTask;
        // The installation ID task is checked first, so if both tasks failed, only the ID failure
        // is reported, with its cause attached.
        if (!installationTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationTask.getException()));
        } else {
            Task authTokenTask = (Task) this.authTokenTask;
            if (!authTokenTask.isSuccessful()) {
                return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
            }
            String installationId = (String) installationTask.getResult();
            String authToken = ((AuthToken) authTokenTask.getResult()).token;
            try {
                FetchResponse response = client.requestConfig(installationId, authToken, date, attributes);
                // A nonzero status is returned as is and skips the chain below. Only status 0
                // passes its body through the loader steps.
                if (response.status != 0) {
                    return Tasks.forResult(response);
                }
                AsyncLoader loader = client.loader;
                ConfigContainer config = response.body;
                loader.getClass();
                WorkerCleanup cleanup = new WorkerCleanup(0, loader, config);
                Executor executor = loader.executor;
                // Both loader steps run in order on the loader's executor, and the last step,
                // which works with the response, runs on the client's callback executor.
                return Tasks.call(executor, cleanup).continueWithTask(executor, new ComponentWrapper(1, loader, config)).continueWithTask(client.callbackExecutor, new ResponseMapper(3, response));
            } catch (FirebaseRemoteConfigException e) {
                return Tasks.forException(e);
            }
        }
    }
}
