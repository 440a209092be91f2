package app.launcher;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.internal.CheckableGroup;
import com.google.android.material.internal.MaterialCheckable;

import kotlin.jvm.functions.Function1;

/**
 * Small callbacks picked by kind around one captured object (task, also read as target):
 * 3 uninstalls the launcher from the settings screen, 9 is a chip's group-internal check listener,
 * 18 opens the Pro help sheet, 20 hands a task's result to a function, 29 has no object.
 */
public final class DelayedStop implements OnSuccessListener, MaterialCheckable.OnCheckedChangeListener, Resolvable {
    public final int kind;
    public final Object task;
    public final Object target;

    public DelayedStop(int kind) {
        this(kind, null);
    }

    public DelayedStop(int kind, Object task) {
        this.kind = kind;
        this.task = task;
        this.target = task;
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.task).invoke(result);
    }

    @Override
    public final void onCheckedChanged(Object checkable, boolean isChecked) {
        // The group applies the change only when it allows this select or deselect.
        CheckableGroup group = (CheckableGroup) this.task;
        int id = ((MaterialCheckable) checkable).getId();
        if (isChecked) {
            group.check(id);
        } else {
            group.uncheck(id);
        }
    }

    @Override
    public final boolean accepts(PreferencesAdapter.ViewHolder preference) {
        switch (this.kind) {
            case 3: {
                Context context = ((SettingsPreferenceListener) this.task).context;
                Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return false;
            }
            default:
                ((SupportLinks) ((HelpPreferenceListener) this.task).helpHost).showLinksDialog();
                return false;
        }
    }
}
