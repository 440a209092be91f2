package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The launcher's app-icon settings: which icon pack is applied, the icon shape and the sizes
 * icons are loaded at. The shape dialogs read it, the icon loader takes its user and sizes.
 */
public final class ShortcutFilter {
    public final Marker11 source;
    public final AppIconSizeProvider iconSizes;
    public final Analytics analytics;
    public final Analytics3 eventLogger;
    public final AuthService authService;
    public final SharedPreferences preferences;
    public final AudioTaskC iconPack;
    public final UserProfileCache userContext;
    public final ActionsHelper host;
    public final BroadcastHandler ioDispatcher;
    public final TaskExecutor taskExecutor;
    // The constructor is not handed the shape source; it is bound on its own (IconShapeSource).
    public final Object shapeManager;
    public boolean dirty;

    public ShortcutFilter(Marker11 source, AppIconSizeProvider iconSizes, Analytics analytics, Analytics3 eventLogger,
            AuthService authService, SharedPreferences preferences, AudioTaskC iconPack,
            UserProfileCache userContext, ActionsHelper host, BroadcastHandler ioDispatcher,
            TaskExecutor taskExecutor) {
        this.source = source;
        this.iconSizes = iconSizes;
        this.analytics = analytics;
        this.eventLogger = eventLogger;
        this.authService = authService;
        this.preferences = preferences;
        this.iconPack = iconPack;
        this.userContext = userContext;
        this.host = host;
        this.ioDispatcher = ioDispatcher;
        this.taskExecutor = taskExecutor;
        this.shapeManager = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(IconShapeSource.class), null, null);
    }

    /**
     * The label of a shape id as stored under ICON_SHAPE (see AdaptiveIconShapeManager.shapePathFor).
     */
    public static int labelFor(int shape) {
        switch (shape) {
        case 1:
            return R.string.icon_shape_system;
        case 2:
            return R.string.icon_shape_circle;
        case 3:
            return R.string.icon_shape_squircle;
        case 4:
            return R.string.icon_shape_rounded_rectangle;
        default:
            throw new SwitchCaseException(Integer.valueOf(shape));
        }
    }
}
