/*
 * Implements one Kotlin function object whose behaviour is chosen by the opcode passed to the
 * constructor, so a single class can serve as many unrelated lambdas. Each call to invoke casts
 * its argument to the type its branch expects and returns either a computed value or
 * Unit.INSTANCE. The branches cover haptic patterns, a drawable lookup, dialog setup, field
 * extractors, Lottie layer recolouring, Koin singleton registration, a custom-icon query and a
 * chain of SQLite schema migration steps. An argument of the wrong type for the opcode throws
 * ClassCastException, and any opcode outside 0 to 28 runs the last migration step.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import android.content.Context;
import coil3.ImageLoader;

import dralalio.launcher.R;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;

public final class SwitchTask implements Function1 {

  /**
   * Branch selector, fixed at construction; the same instance always runs the same case, and a
   * value above 28 lands in the default migration branch.
   */
  public final int opcode;

  public SwitchTask(int opcode) {
    super();
    this.opcode = opcode;
  }

  /**
   * Dispatches on opcode and returns either the branch's value (boxed for primitives) or
   * Unit.INSTANCE for branches that only act on the argument; the unchecked suppression covers the
   * raw casts and raw list below.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final Object invoke(Object obj) {
    switch (opcode) {
      case 0: {
        VibrationPlayer vibration = (VibrationPlayer) obj;
        CompanionHolder2.Companion.getClass();
        // The primitive arguments are passed through to the player unchanged; this branch adds a
        // single primitive and returns nothing useful.
        vibration.addPrimitive(0.2F, 5, 0);
        return Unit.INSTANCE;
      }
      case 1: {
        // Looks the drawable up through the given context, so it resolves against that context's
        // current theme and resources.
        return ((Context) obj)
            .getDrawable(R.drawable.ic_ip_act_link_diagonal);
      }
      case 2: {
        // Returns the negation of the holder's enabled flag as a boxed Boolean, so true means the
        // state is currently disabled.
        return !((Holder) obj).state.enabled;
      }
      case 3: {
        // Returns Koin's full name for the class, which is the qualified name used as a key or
        // label for that type.
        return KClassExtKt.getFullName(((KClass) obj));
      }
      case 4: {
        DialogBuilder dialog = (DialogBuilder) obj;
        // Sets the dialog's message to the text bound from the calendar-filter and no-calendars
        // strings, then marks the dialog as carrying a switch before returning.
        Dialogs.setMessage(dialog,
            DialogActions.bindText(
                dialog.context,
                R.string.pref_calendar_filter,
                dialog,
                R.string.error_no_calendars_found), 6);
        dialog.hasSwitch = true;
        return Unit.INSTANCE;
      }
      case 5: {
        // Cases 5 to 9 each return one field of the IndexedItem2 argument, so one instance acts as
        // a property getter for the opcode's slot.
        return ((IndexedItem2) obj).first;
      }
      case 6: {
        return ((IndexedItem2) obj).second;
      }
      case 7: {
        return ((IndexedItem2) obj).third;
      }
      case 8: {
        return ((IndexedItem2) obj).fourth;
      }
      case 9: {
        return ((IndexedItem2) obj).fifth;
      }
      case 10: {
        // Cases 10 and 11 return the start or the end of the span unchanged.
        return ((ZonedTimeSpan) obj).start;
      }
      case 11: {
        return ((ZonedTimeSpan) obj).end;
      }
      case 12: {
        LottieAnimationView view = (LottieAnimationView) obj;
        // Colours for this animation come from one brush, picked by index 0 to 4 for the context;
        // Squircle and Checkmark share index 0 through baseColor, so both layers always match.
        GradientBrush brush = new GradientBrush(5);
        int baseColor = brush.pairFor(view.getContext(), 0).color;
        AnimationHelper.addColor(view, "Squircle", baseColor);
        AnimationHelper.addColor(view, "Pen",
            brush.pairFor(view.getContext(), 4).color);
        AnimationHelper.addColor(view, "Hexagon",
            brush.pairFor(view.getContext(), 1).color);
        AnimationHelper.addColor(view, "Circle",
            brush.pairFor(view.getContext(), 2).color);
        AnimationHelper.addColor(view, "ZigZag",
            brush.pairFor(view.getContext(), 3).color);
        // PenBackground follows the theme's background attribute rather than the brush, so it
        // blends with the surface behind the animation.
        AnimationHelper.addColor(view, "PenBackground",
            ColorResolver2.resolveColor(view.getContext(),
                R.attr.backgroundColor, null, 6));
        AnimationHelper.addColor(view, "Checkmark", baseColor);
        return Unit.INSTANCE;
      }
      case 13: {
        LottieAnimationView view = (LottieAnimationView) obj;
        // Each named layer gets a brush colour by index; Circle2 reuses index 1 like NiagaraPro,
        // and CircleForeground reuses index 3 like Circle4, so those pairs always match.
        GradientBrush brush = new GradientBrush(5);
        AnimationHelper.addColor(view, "NiagaraPro",
            brush.pairFor(view.getContext(), 1).color);
        AnimationHelper.addColor(view, "Circle1",
            brush.pairFor(view.getContext(), 4).color);
        AnimationHelper.addColor(view, "Circle2",
            brush.pairFor(view.getContext(), 1).color);
        AnimationHelper.addColor(view, "Circle3",
            brush.pairFor(view.getContext(), 2).color);
        AnimationHelper.addColor(view, "Circle4",
            brush.pairFor(view.getContext(), 3).color);
        AnimationHelper.addColor(view, "CircleForeground",
            brush.pairFor(view.getContext(), 3).color);
        AnimationHelper.addColor(view, "Line",
            brush.pairFor(view.getContext(), 4).color);
        return Unit.INSTANCE;
      }
      case 14: {
        LottieAnimationView view = (LottieAnimationView) obj;
        // A three-entry brush is used here: index 0 gives the dark colour and index 1 the light
        // one, while backgroundColor comes from the theme's secondary background attribute.
        GradientBrush brush = new GradientBrush(3);
        int backgroundColor = ColorResolver2.resolveColor(view.getContext(), R.attr.backgroundColorSecondary, null, 6);
        ColorPair primaryPair = brush.pairFor(view.getContext(), 0);
        ColorPair secondaryPair = brush.pairFor(view.getContext(), 1);
        int darkColor = primaryPair.color;
        AnimationHelper.addColor(view, "W2IconDark", darkColor);
        AnimationHelper.addColor(view, "W2IconDark", darkColor);
        AnimationHelper.addColor(view, "W2LineFgDark", darkColor);
        int lightColor = secondaryPair.color;
        // Every layer below takes one of the three colours computed above, so changing a colour
        // here changes every layer that uses it.
        AnimationHelper.addColor(view, "W2LineFgLight", lightColor);
        AnimationHelper.addColor(view, "W2Bg", darkColor);
        AnimationHelper.addColor(view, "W2Bg2", backgroundColor);
        AnimationHelper.addColor(view, "W1Icon", darkColor);
        AnimationHelper.addColor(view, "W1LineDark", darkColor);
        AnimationHelper.addColor(view, "W1LineLight", lightColor);
        AnimationHelper.addColor(view, "W1Bg", backgroundColor);
        AnimationHelper.addColor(view, "W2IconLight", lightColor);
        AnimationHelper.addColor(view, "W2Line", lightColor);
        return Unit.INSTANCE;
      }
      case 15: {
        DialogBuilder dialog = (DialogBuilder) obj;
        // Fills the dialog with the keep-new-default-launcher title and message, an icon, and the
        // alright and switch-back strings, each read from the dialog's own context.
        HostActivity context = dialog.context;
        Dialogs.setMessage(dialog, DialogActions.bindText(context,
            R.string.keep_new_default_launcher_dialog_title,
            dialog, R.string.keep_new_default_launcher_dialog_message), 6);
        Dialogs.scheduleUpdate(dialog, R.drawable.ic_ip_act_home, 2);
        Dialogs.setTitleAndIcon(dialog,
            context.getText(R.string.button_alright), null, false, false, null, 62);
        Dialogs.setMessageText(dialog,
            context.getText(R.string.button_switch_back), null, 6);
        return Unit.INSTANCE;
      }
      case 16: {
        Entry entry = (Entry) obj;
        // Acts as a filtering cast: a SubEntry comes back as itself and any other Entry, or null,
        // gives null, since instanceof is false for null.
        return entry instanceof SubEntry ? (SubEntry) entry
            : null;
      }
      case 17: {
        VibrationPlayer vibration = (VibrationPlayer) obj;
        CompanionHolder2.Companion.getClass();
        // Adds two primitives to the player in call order, so they play in that sequence.
        vibration.addPrimitive(0.2F, 3, 0);
        vibration.addPrimitive(0.13F, 3, 0);
        return Unit.INSTANCE;
      }
      case 18: {
        Module bindings = (Module) obj;
        // Registers eight singletons in Koin's root scope; each definition is a SwitchingProvider
        // whose index 0 to 7 decides what it builds, so the index and the class it is registered
        // under must stay paired.
        SwitchingProvider provider1 = new SwitchingProvider(0);
        // The definition uses the root scope qualifier, no named qualifier, singleton kind and an
        // empty list of secondary types, so the instance is found only by its own class.
        BeanDefinition binding1 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Ads.class), null, provider1, Kind.Singleton, CollectionsKt.emptyList());
        // indexPrimaryType files the factory under its primary class in the module; with a
        // singleton factory the instance is made on first request and then reused.
        bindings.indexPrimaryType(new SingleInstanceFactory(binding1));
        SwitchingProvider provider2  = new SwitchingProvider(1);
        BeanDefinition binding2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DownloadManager.class), null, provider2, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding2));
        SwitchingProvider provider3 = new SwitchingProvider(2);
        BeanDefinition binding3  = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LauncherButtonFactory.class), null, provider3, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding3));
        SwitchingProvider provider4 = new SwitchingProvider(3);
        BeanDefinition binding4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemBuilder.class), null, provider4, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding4));
        SwitchingProvider provider5 = new SwitchingProvider(4);
        BeanDefinition binding5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemHost.class), null, provider5, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding5));
        SwitchingProvider provider6 = new SwitchingProvider(5);
        BeanDefinition binding6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorkRequestConfig.class), null, provider6, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding6));
        SwitchingProvider provider7 = new SwitchingProvider(6);
        BeanDefinition binding7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ImageLoader.class), null, provider7, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding7));
        SwitchingProvider provider8 = new SwitchingProvider(7);
        BeanDefinition binding8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PairLoader.class), null, provider8, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding8));
        return Unit.INSTANCE;
      }
      case 19: {
        // Ids and types of apps and shortcuts whose custom icon is active
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare(
            "\n            SELECT CIE.item_id as id, CIE.item_type as type\n            FROM CustomIcon CIE JOIN App AE ON CIE.id = AE.custom_icon_id\n            WHERE AE.flags & 768 = 0\n                AND CIE.flags & 1 = 1\n            UNION\n            SELECT CIE.item_id as id, CIE.item_type as type\n            FROM CustomIcon CIE JOIN Shortcut SE ON CIE.id = SE.custom_icon_id\n            WHERE SE.flags & 2 != 0\n                AND CIE.flags & 1 = 1\n        ");
        try {
          // An empty result gives an empty list rather than null.
          ArrayList items = new ArrayList();
          while (statement.step()) {
            // Both columns are read as long and narrowed to int, so values beyond the int range
            // would wrap.
            int id = (int) statement.getLong(0);
            int type = (int) statement.getLong(1);
            items.add(new Icon2(id, type));
          }
          return items;
        }
        finally {
          // Closing in finally releases the prepared statement even when step or a read throws,
          // and the exception still propagates.
          statement.close();
        }
      }
      case 20: {
        CallbackHandler handler = (CallbackHandler) obj;
        return new CallbackWrapper(0, handler.callback);
      }
      case 21: {
        Module bindings = (Module) obj;
        // Registers thirteen root-scope singletons; the EnableSettingListener indexes are not in
        // sequence (16, 20 to 24, then 12 to 15 and 17 to 19), so each index must keep its pairing
        // with its class or the wrong object is built.
        EnableSettingListener provider1 = new EnableSettingListener(16);
        // Same definition shape as in case 18: root scope, no named qualifier, singleton kind and
        // no secondary types.
        BeanDefinition binding1 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Preferences.class), null, provider1, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding1));
        EnableSettingListener provider2 = new EnableSettingListener(20);
        BeanDefinition binding2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Options.class), null, provider2, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding2));
        EnableSettingListener provider3 = new EnableSettingListener(21);
        BeanDefinition binding3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconTimestampSource.class), null, provider3, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding3));
        EnableSettingListener provider4 = new EnableSettingListener(22);
        BeanDefinition binding4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeedRepository.class), null, provider4, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding4));
        EnableSettingListener provider5 = new EnableSettingListener(23);
        BeanDefinition binding5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BatchDatabase.class), null, provider5, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding5));
        EnableSettingListener provider6 = new EnableSettingListener(24);
        BeanDefinition binding6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TimeSlotProvider.class), null, provider6, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding6));
        EnableSettingListener provider7 = new EnableSettingListener(12);
        BeanDefinition binding7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Repository.class), null, provider7, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding7));
        EnableSettingListener provider8 = new EnableSettingListener(13);
        BeanDefinition binding8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutDatabase.class), null, provider8, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding8));
        EnableSettingListener provider9 = new EnableSettingListener(14);
        BeanDefinition binding9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemProcessor.class), null, provider9, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding9));
        EnableSettingListener provider10 = new EnableSettingListener(15);
        BeanDefinition binding10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Tracker.class), null, provider10, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding10));
        EnableSettingListener provider11 = new EnableSettingListener(17);
        BeanDefinition binding11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Client.class), null, provider11, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding11));
        EnableSettingListener provider12 = new EnableSettingListener(18);
        BeanDefinition binding12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppUseDao.class), null, provider12, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding12));
        EnableSettingListener provider13 = new EnableSettingListener(19);
        BeanDefinition binding13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Pager.class), null, provider13, Kind.Singleton, CollectionsKt.emptyList());
        bindings.indexPrimaryType(new SingleInstanceFactory(binding13));
        return Unit.INSTANCE;
      }
      case 22: {
        ((SupportSQLiteDatabase)obj).execSQL(
            "DROP INDEX index_NShortcutEntity_shortcut_id");
        return Unit.INSTANCE;
      }
      case 23: {
        ((SupportSQLiteDatabase)obj).execSQL(
            "DROP TABLE IF EXISTS RemoteFontMetadata");
        return Unit.INSTANCE;
      }
      case 24: {
        ((SupportSQLiteDatabase)obj).execSQL(
            "ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
        return Unit.INSTANCE;
      }
      case 25: {
        // Moves the old *Entity tables into the new schema
        SupportSQLiteDatabase database = (SupportSQLiteDatabase)obj;
        // The new tables are created first, so the copies below have a target; IF NOT EXISTS keeps
        // a rerun from failing on tables that are already there.
        WorkUtils.writeStrings(database,
            "CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))",
            "CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))",
            "CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Copies rows into the new tables with renamed columns: FeedEntity's feed_type and
        // feed_index become id and item_index with type 0, and AppEntity's icon_color_vibrant,
        // usage_rank, app_type, modified_icon and corrected_label fill icon_color, usage,
        // categories, icon and normalized_label, with store_cat set to 0.
        WorkUtils.writeStrings(database,
            "CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))",
            "INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity",
            "INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity",
            "INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
        // The remap of feed id 24 to 7 runs after the copy into Feed and before the old tables are
        // dropped, so copied rows are renumbered and the source data is no longer needed.
        WorkUtils.writeStrings(database, "UPDATE Feed SET id = 7 WHERE id = 24",
            "DROP TABLE AppEntity", "DROP TABLE FeedEntity", "DROP TABLE WidgetEntity");
        // The unique index is built only after App is filled; if the copied rows repeat a package,
        // class and user triple, creating the index fails.
        WorkUtils.writeStrings(database, "DROP TABLE NSCEntity", "DROP TABLE ShortcutEntity",
            "DROP TABLE ItemInfoLaunchEntity",
            "CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
        return Unit.INSTANCE;
      }
      case 26: {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase)obj;
        // VoteOption rows point at Post with cascading update and delete, so deleting or
        // renumbering a post also removes or renumbers its options, and the index on post supports
        // those lookups.
        WorkUtils.writeStrings(database,
            "CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))",
            "CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)",
            "CREATE INDEX index_VoteOption_post ON VoteOption ('post')",
            "CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
        // Rebuilds Shortcut with original label and icon columns
        WorkUtils.writeStrings(database,
            "CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)",
            "INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut",
            "DROP TABLE Shortcut", "ALTER TABLE ShortcutNew RENAME TO Shortcut");
        return Unit.INSTANCE;
      }
      case 27: {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase)obj;
        // The order matters: mapping 1 to 0 first and then 2 to 1 turns the values 1 and 2 into 0
        // and 1; doing it the other way would turn an original 2 into 0.
        database.execSQL(
            "UPDATE Widget SET alignment = 0 WHERE alignment = 1");
        database.execSQL(
            "UPDATE Widget SET alignment = 1 WHERE alignment = 2");
        return Unit.INSTANCE;
      }
      case 28: {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase)obj;
        // CustomIcon's key spans item, item type, launcher icon pack and suggestion index, so one
        // item can hold several suggestions for each pack; the two indexes support lookups by item
        // and by pack.
        WorkUtils.writeStrings(database,
            "\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ",
            "CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')",
            "CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')",
            "\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
        // The unique index makes each ContextualProfile uuid appear once, while feed_type is the
        // autoincrement key.
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
        return Unit.INSTANCE;
      }
      default: {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase)obj;
        // The Notification key is the pair of key and post_time, so the same notification key can
        // be stored again with a different post time.
        database.execSQL(
            "\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
        // SQLite treats a nonzero integer as true, so every shortcut whose flags include bit 2
        // gains bit 512; for example flags 6 gives 6 & 2 = 2, which is true, and becomes 518.
        database.execSQL(
            "UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
        // A nullable BLOB column needs no default, so existing shortcuts get NULL here.
        database.execSQL(
            "ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
        // Existing launches default to the current time zone offset
        database.execSQL(
            "ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT "
                + TimeZone.getDefault().getOffset(
            System.currentTimeMillis()));
        // Existing launches get a duration of 0, since the column is NOT NULL and needs a default.
        database.execSQL(
            "ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
        // Activity rows are keyed by start_time and type, so one start time can hold one row for
        // each activity type.
        database.execSQL(
            "\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
        // Existing feed rows all start with flags 0 under the NOT NULL default.
        database.execSQL(
            "ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
        return Unit.INSTANCE;
      }
    }
  }
}
