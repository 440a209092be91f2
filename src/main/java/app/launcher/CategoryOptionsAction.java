/*
 * Builds the add-to-category options sheet when invoked with a SupportDialogState. It sets the
 * title, appends action buttons in a fixed order, and finishes by attaching a ClickDispatcher
 * bound to the controller. The music entry is always added. The blacklist, usage-breaker and
 * private-space entries depend on the item type, the controller's usage-breaker setting and the
 * constructor flag. Each category button gets a CategoryActionHandler whose last argument, 0 to 4,
 * selects the action. Folder buttons and the create-folder button follow, unless the item is a
 * shortcut whose isViewAction is true, which ends the sheet early.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryOptionsAction implements Function1 {
    public final AppOptionsController category;
    public final ItemInfo parent;
    /**
     * When true, a private-space button with handler code 3 is added.
     */
    public final boolean privateSpace;
    /**
     * Elements are cast to FolderEntry, and each one yields one folder button.
     */
    public final List folders;

    public CategoryOptionsAction(
            AppOptionsController parent,
            ItemInfo any,
            boolean hasFolders,
            List letters
    ) {
        super();
        this.category = parent;
        this.parent = any;
        this.privateSpace = hasFolders;
        this.folders = letters;
    }

    @Override
    public final Object invoke(Object specifier) {
        SupportDialogState builder = (SupportDialogState) specifier;
        Context context = builder.context;
        builder.setTitle(context.getText(R.string.app_options_add_to_category), null);
        // Only ComponentIcon items get the blacklist button, and the same check gates the
        // usage-breaker button below.
        boolean canBeBlacklisted = this.parent instanceof ComponentIcon;
        Dialogs.addActionButton(
                builder,
                new Object(),
                context.getText(R.string.category_music_v2),
                context.getText(R.string.app_options_music_summary_v2),
                new SheetIcon(R.drawable.ic_ip_cat_music, null),
                new CategoryActionHandler(this.category, this.parent, 0),
                false, 976
        );
        if (canBeBlacklisted) {
            Dialogs.addActionButton(
                    builder,
                    new Object(),
                    context.getText(R.string.category_blacklist),
                    context.getText(R.string.hide_apps_optimize_app_list),
                    new SheetIcon(R.drawable.ic_ip_act_eye_crossed, null),
                    new CategoryActionHandler(this.category, this.parent, 1),
                    false, 976
            );
        }
        AppOptionsController category = this.category;
        ItemInfo any = this.parent;
        if (((UsageBreakerSettings) category.usageBreaker).isUsageBreakerEnabled2()) {
            // The usage-breaker entry also requires the item to belong to the primary user.
            boolean isApp = canBeBlacklisted && any.isPrimaryUser;
            if (isApp) {
                Dialogs.addActionButton(
                        builder,
                        new Object(),
                        context.getText(R.string.usage_breaker),
                        context.getString(R.string.app_category_leisure_description),
                        new SheetIcon(R.drawable.ic_ip_act_timer, null),
                        new CategoryActionHandler(this.category, this.parent, 2),
                        false, 976
                );
            }
        }
        if (this.privateSpace) {
            Dialogs.addActionButton(
                    builder,
                    new Object(),
                    context.getText(R.string.private_space),
                    null,
                    new SheetIcon(R.drawable.ic_ip_act_shield, null),
                    new CategoryActionHandler(this.category, this.parent, 3),
                    false, 980
            );
        }
        // Folder options are skipped for view-action shortcuts
        boolean isShortcut = this.parent instanceof ShortcutAction2;
        // View-action shortcuts still receive the ClickDispatcher before returning, so both exits
        // leave the sheet clickable.
        if (isShortcut) {
            if (((ShortcutAction2) this.parent).isViewAction()) {
                Dialogs.addClickHandler(builder, new ClickDispatcher(0, this.category));
                return Unit.INSTANCE;
            }
        }
        // This runs only on the path that goes on to build folder buttons, so it is skipped for
        // view-action shortcuts.
        CoroutineLauncher.launchItem(
                this.category.items,
                this.parent
        );
        for (FolderEntry folderInfo : (List<FolderEntry>) this.folders) {
            ItemInfo folder = folderInfo.item;
            ArrayList folderChildren = folderInfo.children;
            // An empty folder shows the empty-folder text; otherwise the children are joined by
            // TextJoiner using ChildTitleFormatter.
            CharSequence summary = folderChildren.isEmpty()
                            ? context.getText(R.string.pop_up_folder_empty)
                            : TextJoiner.joinToString(folderChildren, 3, null,
                                    ChildTitleFormatter.formatter);
            // Folder buttons use FolderActionHandler instead of CategoryActionHandler, carrying
            // the entry, the item, the controller and the folder item.
            Dialogs.addActionButton(
                    builder,
                    new Object(),
                    folder.title,
                    summary,
                    new SheetIcon(R.drawable.ic_ip_act_folder, null),
                    new FolderActionHandler(
                            folderInfo, this.parent, this.category, folder, 0),
                    false,
                    976
            );
        }
        // The create-folder button (handler code 4) always comes after every folder button, even
        // when the folder list is empty.
        Dialogs.addActionButton(
                builder,
                new Object(),
                context.getText(R.string.pop_up_folder_create),
                null,
                new SheetIcon(R.drawable.ic_ip_act_folder_create, null),
                new CategoryActionHandler(this.category, this.parent, 4),
                false, 980
        );
        Dialogs.addClickHandler(builder, new ClickDispatcher(0, this.category));
        return Unit.INSTANCE;
    }
}
