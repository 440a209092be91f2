package app.launcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the collaborators passed in; field names do not describe their types.
 */
public final class OperatorTable {
    public final CoroutineScope scopeOperator;
    public final Badges mapOperator;
    public final UserProfileCache lengthOperator;
    public final TaskExecutor filterOperator;
    public final AppList flatMapOperator;
    public final Provider reduceOperator;
    public final EmptyMarker7 sortOperator;
    public final DialogHost applyOperator;
    public final Folder foldOperator;
    public final ServiceHolder resumeOperator;
    public final ActionsHelper copyOperator;

    /**
     * userProfileDao and placeholderOperator are accepted but not stored.
     */
    public OperatorTable(CoroutineScope scope, Badges badges, UserProfileCache userProfileCache, TaskExecutor taskExecutor, AppList appList, Provider reduceFunction, CallbackHook userProfileDao, EmptyMarker7 sortOperator, DialogHost dialogHost, PlaceholderOperator placeholderOperator, Folder folder, ServiceHolder serviceHolder, ActionsHelper actionsHelper) {
        this.scopeOperator = scope;
        this.mapOperator = badges;
        this.lengthOperator = userProfileCache;
        this.filterOperator = taskExecutor;
        this.flatMapOperator = appList;
        this.reduceOperator = reduceFunction;
        this.sortOperator = sortOperator;
        this.applyOperator = dialogHost;
        this.foldOperator = folder;
        this.resumeOperator = serviceHolder;
        this.copyOperator = actionsHelper;
    }
}
