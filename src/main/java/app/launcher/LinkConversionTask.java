/*
 * Launcher item for a link, holding the URL, a settings helper and a target group key. createIcon
 * switches to Dispatchers2.INSTANCE and runs a ConversionBlock there, so the icon is built on that
 * dispatcher rather than the caller's. The block reaches the superclass icon code through the
 * static superCreateIcon bridge, because Java lets only this class itself invoke its super method.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class LinkConversionTask extends LauncherItem {
    public final String linkUrl;

    public final ActionsHelper settings;

    public final GroupKey target;

    @Override
    public final boolean expectsItem() {
        return false;
    }

    public LinkConversionTask(String label, SwitchTask switchTask, GroupKey groupKey, String linkUrl, Groups engine, ActionsHelper actionsHelper) {
        // The selection handler names IconConverter's suspendConversion0 by its JVM signature as
        // the action for this item, alongside the link drawable.
        super(engine, 0, label, R.drawable.ic_ip_act_link_diagonal, new SelectionHandler(2, switchTask, IconConverter.class, "suspendConversion0", "_init_$suspendConversion0(Lkotlin/jvm/functions/Function1;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0), null, 23, false, null, 256);
        this.target = groupKey;
        this.linkUrl = linkUrl;
        this.settings = actionsHelper;
    }

    // Lets the conversion block run the superclass implementation.
    public static final Object superCreateIcon(LinkConversionTask task, Context context, boolean flag, ConversionBlock continuation) {
        return task.callSuperCreateIcon(context, flag, continuation);
    }

    @Override
    public final Object createIcon(Context context, boolean flag, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers2.INSTANCE, new ConversionBlock(this, context, flag, null), continuation);
    }

    private Object callSuperCreateIcon(Context context, boolean flag, Continuation continuation) {
        return super.createIcon(context, flag, continuation);
    }
}
