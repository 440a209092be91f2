/*
 * Runs one of many small one-argument callbacks, picked by an integer kind fixed at construction:
 * building dialogs and a support bottom sheet, wiping a table over an SQLite connection, JSON
 * helper steps, wiring a Koin module, and a few utilities. invoke casts its argument to the type
 * its kind expects and returns Unit, except kinds 7, 9 and 11, which return a String. The Koin
 * branch creates more instances of this class with other kinds and passes them to onOptions. So
 * the same switch both declares the module's bindings and supplies the option callbacks that widen
 * some of those bindings with extra secondary types. An instance holds nothing but its kind, so
 * the same instance can be invoked any number of times.
 */
package app.launcher;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * Each kind expects its own argument type. A wrong pairing shows up only when invoke runs, as a
 * ClassCastException that reaches the caller unchanged.
 */
public final class DialogHandler implements Function1 {

    /**
     * Picks the branch in invoke. Values 0 through 28 have their own case, and every other value
     * falls to the support-sheet default. Kinds 12 to 17 and 19 to 26 serve as the option
     * callbacks that kind 18 attaches to its bindings.
     */
    public final int kind;

    /**
     * The kind is not range-checked here. An unlisted value is noticed only when invoke reaches
     * the default branch and casts its argument to SupportDialogState.
     */
    public DialogHandler(int i) {
        this.kind = i;
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The type parameter erases to Throwable, so this cast never fails and the original object
        // is thrown as it is, checked or not.
        throw (T) th;
    }

    /**
     * Branches on kind, casts obj to the type that branch needs and returns that branch's result.
     * Nothing is validated before the cast, so a caller must always pair the kind with the right
     * argument type.
     */
    @Override
    public final Object invoke(Object obj) {
        // Everything inside is wrapped so that the catch can pass any throwable through rethrow.
        // Callers therefore see the original exception type, such as an SQLite failure or a cast
        // error, and never a wrapper.
        try {
            switch (this.kind) {
                // Email prompt: bindText receives the host activity, the builder and two string
                // resources, and the text it returns becomes the message. The continue label then
                // goes to setTitleAndIcon with no click listener.
                case 0:
                    DialogBuilder dialogBuilder = (DialogBuilder) obj;
                    HostActivity baseLauncherActivity = dialogBuilder.context;
                    Dialogs.setMessage(dialogBuilder, DialogActions.bindText(baseLauncherActivity, R.string.account_please_enter_email, dialogBuilder, R.string.invite_provide_email), 6);
                    Dialogs.setTitleAndIcon(dialogBuilder, baseLauncherActivity.getText(R.string.button_continue), null, false, false, null, 62);
                    return Unit.INSTANCE;
                // Same shape as kind 0 for a failed invite, but setTitleAndIcon also receives an
                // ArticleClickListener built with arguments 3 and 2, so the learn-more button
                // carries an action.
                case 1:
                    DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                    HostActivity baseLauncherActivity2 = dialogBuilder2.context;
                    Dialogs.setMessage(dialogBuilder2, DialogActions.bindText(baseLauncherActivity2, R.string.invite_accepting_failed_title, dialogBuilder2, R.string.invite_accepting_failed_restricted), 6);
                    Dialogs.setTitleAndIcon(dialogBuilder2, baseLauncherActivity2.getText(R.string.button_learn_more), null, false, false, new ArticleClickListener(3, 2, null), 30);
                    return Unit.INSTANCE;
                // Loading dialog: only a title and a spacer are added, with no buttons. After that
                // content is set, the dialogFactory's loading field is written false.
                case 2:
                    DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                    dialogBuilder3.setTitle(dialogBuilder3.context.getText(R.string.loading));
                    Dialogs.addSpacer(dialogBuilder3);
                    dialogBuilder3.dialogFactory.loading = false;
                    return Unit.INSTANCE;
                // Shortcut warning: bindText produces the switch-launcher text, which is not used
                // as the message but is handed, together with a ViewFactory of kind 2, to the
                // SwitchCallback for the preview layout.
                case 3:
                    DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
                    HostActivity baseLauncherActivity3 = dialogBuilder4.context;
                    CharSequence bindText = DialogActions.bindText(baseLauncherActivity3, R.string.pref_switch_launcher, dialogBuilder4, R.string.niagara_launcher);
                    ViewFactory viewFactory = new ViewFactory(2, null);
                    // The shortcut-preview layout becomes the dialog content, and SwitchCallback
                    // gets both the view factory and the text built just above.
                    dialogBuilder4.setContentView(R.layout.dialog_content_shortcut_preview, new SwitchCallback(viewFactory, bindText));
                    // updateTextSpan builds the not-default error text using the okay label, and
                    // that result is what setTitleAndIcon receives.
                    Dialogs.setTitleAndIcon(dialogBuilder4, DialogActions.updateTextSpan(baseLauncherActivity3, R.string.error_shortcut_not_default, dialogBuilder4, 6, R.string.button_okay), null, false, false, null, 62);
                    // setCancelButton is called with null after the positive button is in place;
                    // kind 10 follows the same order.
                    dialogBuilder4.setCancelButton(null);
                    return Unit.INSTANCE;
                // Default-launcher failure: a title first, then an icon through scheduleUpdate,
                // then the retry action built by updateTextSpan, and last a not-now label through
                // setMessageText.
                case 4:
                    DialogBuilder dialogBuilder5 = (DialogBuilder) obj;
                    HostActivity baseLauncherActivity4 = dialogBuilder5.context;
                    dialogBuilder5.setTitle(baseLauncherActivity4.getText(R.string.button_set_as_default));
                    Dialogs.scheduleUpdate(dialogBuilder5, R.drawable.ic_ip_act_home, 2);
                    Dialogs.setTitleAndIcon(dialogBuilder5, DialogActions.updateTextSpan(baseLauncherActivity4, R.string.set_default_launcher_failed_to_set_dialog_message, dialogBuilder5, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                    Dialogs.setMessageText(dialogBuilder5, baseLauncherActivity4.getText(R.string.button_not_now), null, 6);
                    return Unit.INSTANCE;
                case 5:
                    // Removes every row of table Oc with one prepared statement. A single step
                    // runs the DELETE, because the statement yields no rows to iterate.
                    SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("DELETE FROM Oc");
                    // The finally closes the statement even if step throws, and the return inside
                    // try still passes through it first.
                    try {
                        prepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Closing here is the only release of the prepared statement in this
                        // branch.
                        prepare.close();
                    }
                // Registers five JSON element names with the registry. Each name gets its own
                // delegate over an ObjectFactory2 whose kind counts up with the names:
                // JsonPrimitive 24, JsonNull 25, JsonLiteral 26, JsonObject 27, JsonArray 28.
                case 6:
                    JsonTypeRegistry json = (JsonTypeRegistry) obj;
                    ObjectFactory2 objectFactory = new ObjectFactory2(24);
                    // A separate delegate per name keeps the five factories apart; none of them is
                    // shared between registrations.
                    final LazySerialDescriptorDelegate lazySerialDescriptorDelegate = new LazySerialDescriptorDelegate(objectFactory);
                    json.register("JsonPrimitive", lazySerialDescriptorDelegate);
                    ObjectFactory2 objectFactory2 = new ObjectFactory2(25);
                    final LazySerialDescriptorDelegate lazySerialDescriptorDelegate2 = new LazySerialDescriptorDelegate(objectFactory2);
                    json.register("JsonNull", lazySerialDescriptorDelegate2);
                    ObjectFactory2 objectFactory3 = new ObjectFactory2(26);
                    final LazySerialDescriptorDelegate lazySerialDescriptorDelegate3 = new LazySerialDescriptorDelegate(objectFactory3);
                    json.register("JsonLiteral", lazySerialDescriptorDelegate3);
                    ObjectFactory2 objectFactory4 = new ObjectFactory2(27);
                    final LazySerialDescriptorDelegate lazySerialDescriptorDelegate4 = new LazySerialDescriptorDelegate(objectFactory4);
                    json.register("JsonObject", lazySerialDescriptorDelegate4);
                    ObjectFactory2 objectFactory5 = new ObjectFactory2(28);
                    final LazySerialDescriptorDelegate lazySerialDescriptorDelegate5 = new LazySerialDescriptorDelegate(objectFactory5);
                    json.register("JsonArray", lazySerialDescriptorDelegate5);
                    return Unit.INSTANCE;
                // Formats one map entry as the key run through JsonEscapes, then a colon, then the
                // value's toString. For key size with a JSON primitive 5, the result is the
                // escaped form of size followed by :5.
                case 7:
                    Map.Entry entry = (Map.Entry) obj;
                    String str = (String) entry.getKey();
                    JsonElement jsonValue = (JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // The key is escaped into the builder before the colon is appended, so any
                    // characters that need escaping in the key never touch the separator.
                    JsonEscapes.appendEscaped(str, sb);
                    return sb.append(':').append(jsonValue).toString();
                // Hands the presenter its detach call and returns Unit.
                case 8:
                    ((Presenter) obj).detach();
                    return Unit.INSTANCE;
                // Returns the locale as a BCP 47 language tag, for example Locale.US gives en-US.
                case 9:
                    return ((Locale) obj).toLanguageTag();
                // Root-access-denied dialog: message from bindText, then a help button whose
                // ArticleClickListener uses arguments 3 and 3, unlike kind 1's 3 and 2. The cancel
                // button is then set with null.
                case 10:
                    DialogBuilder dialogBuilder6 = (DialogBuilder) obj;
                    HostActivity baseLauncherActivity5 = dialogBuilder6.context;
                    Dialogs.setMessage(dialogBuilder6, DialogActions.bindText(baseLauncherActivity5, R.string.root_access_denied, dialogBuilder6, R.string.root_access_denied_lock_screen_text), 6);
                    Dialogs.setTitleAndIcon(dialogBuilder6, baseLauncherActivity5.getText(R.string.button_help), null, false, false, new ArticleClickListener(3, 3, null), 30);
                    dialogBuilder6.setCancelButton(null);
                    return Unit.INSTANCE;
                // Unboxes the Integer, so a null argument throws NullPointerException. Otherwise
                // the value is ignored and the same empty result comes back for every input.
                case 11:
                    ((Integer) obj).intValue();
                    return "";
                // Option callback for the ClockSettings binding: adds Marker10 as a secondary
                // type. plus builds a new list from the old types and the new class, so the
                // definition receives a replacement list and is not changed in place.
                case 12:
                    BeanDefinition withInputs = (BeanDefinition) obj;
                    withInputs.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Marker10.class)));
                    return Unit.INSTANCE;
                // Option callback for the ClockDisplay binding: adds ItemData as a secondary type.
                case 13:
                    BeanDefinition withInputs2 = (BeanDefinition) obj;
                    withInputs2.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ItemData.class)));
                    return Unit.INSTANCE;
                // Option callback for the Settings binding: adds Bounds as a secondary type.
                case 14:
                    BeanDefinition withInputs3 = (BeanDefinition) obj;
                    withInputs3.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Bounds.class)));
                    return Unit.INSTANCE;
                // Option callback for the AnimationHost binding: adds ControllerRef as a secondary
                // type.
                case 15:
                    BeanDefinition withInputs4 = (BeanDefinition) obj;
                    withInputs4.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs4.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ControllerRef.class)));
                    return Unit.INSTANCE;
                // Option callback for the Telemetry binding: adds Marker21 as a secondary type.
                case 16:
                    BeanDefinition withInputs5 = (BeanDefinition) obj;
                    withInputs5.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs5.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Marker21.class)));
                    return Unit.INSTANCE;
                // Option callback for the WorkSchedulerImpl binding: adds RetentionEventScheduler
                // as a secondary type.
                case 17:
                    BeanDefinition withInputs6 = (BeanDefinition) obj;
                    withInputs6.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs6.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(RetentionEventScheduler.class)));
                    return Unit.INSTANCE;
                // Fills a Koin module with root-scope bindings. Each BeanDefinition gets the root
                // qualifier, its primary class, no named qualifier, a factory object and a kind.
                // Most are singletons stored through indexPrimaryType or createAndConsumeCopy.
                // Every onOptions call comes after the factory it receives has been created.
                case 18:
                    Module container = (Module) obj;
                    ComponentFactory3 componentFactory3 = new ComponentFactory3(12);
                    // defaultKey holds the root qualifier, which is reused below to build the
                    // DatabaseProvider mapping key by hand.
                    Qualifier defaultKey = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition binding = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Database.class), null, componentFactory3, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding));
                    ComponentFactory3 componentFactory32 = new ComponentFactory3(7);
                    BeanDefinition binding2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, componentFactory32, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding2));
                    ComponentFactory3 componentFactory33 = new ComponentFactory3(8);
                    BeanDefinition binding3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, componentFactory33, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding3));
                    ComponentFactory3 componentFactory34 = new ComponentFactory3(9);
                    BeanDefinition binding4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LayoutSpec2.class), null, componentFactory34, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding4));
                    ComponentFactory3 componentFactory35 = new ComponentFactory3(10);
                    BeanDefinition binding5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Json.class), null, componentFactory35, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding5));
                    // The coroutine scope is created once, while the module is being built, and
                    // captured by the ViewActionHandler. The binding is Kind.Factory behind a
                    // FactoryInstanceFactory, so Koin calls that handler on every lookup instead
                    // of caching one result.
                    CoroutineScope createKeys = CoroutineDelayHelper.createKeys();
                    ViewActionHandler viewActionHandler = new ViewActionHandler(17, createKeys);
                    BeanDefinition binding6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, viewActionHandler, Kind.Factory, CollectionsKt.emptyList());
                    container.indexPrimaryType(new FactoryInstanceFactory(binding6));
                    // StandaloneDatabaseProvider is registered through createAndConsumeCopy, and
                    // DatabaseProvider is then added to its secondary types.
                    SwitchingProvider switchingProvider = new SwitchingProvider(22);
                    BeanDefinition binding7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StandaloneDatabaseProvider.class), null, switchingProvider, Kind.Singleton, CollectionsKt.emptyList());
                    SingleInstanceFactory createAndConsumeCopy = WorkUtils.createAndConsumeCopy(binding7, container);
                    KClass serviceType = Reflection.getOrCreateKotlinClass(DatabaseProvider.class);
                    binding7.setSecondaryTypes(CollectionsKt.plus((Collection) binding7.getSecondaryTypes(), serviceType));
                    // The key joins the interface's full name, two colons and the root qualifier.
                    // With this key, a lookup by DatabaseProvider reaches the same singleton
                    // factory as the standalone class.
                    container.saveMapping(KClassExtKt.getFullName(serviceType) + "::" + defaultKey, createAndConsumeCopy);
                    SwitchingProvider switchingProvider2 = new SwitchingProvider(23);
                    BeanDefinition binding8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Gestures.class), null, switchingProvider2, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding8));
                    // Each option callback is created just before the definition it changes.
                    // onOptions runs it on that definition, then indexes any secondary types it
                    // added and, for a created-at-start singleton, queues the factory for eager
                    // creation.
                    DialogHandler dialogHandler = new DialogHandler(19);
                    SwitchingProvider switchingProvider3 = new SwitchingProvider(13);
                    BeanDefinition binding9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SystemEventReceiver.class), null, switchingProvider3, Kind.Singleton, CollectionsKt.emptyList());
                    SingleInstanceFactory bindingEntry = new SingleInstanceFactory(binding9);
                    // Here the factory is indexed directly and then passed to onOptions, rather
                    // than going through createAndConsumeCopy.
                    container.indexPrimaryType(bindingEntry);
                    // Kind 19 adds Folder as a secondary type and marks this binding created at
                    // start, so SystemEventReceiver is built when Koin starts instead of on first
                    // lookup.
                    OptionDSLKt.onOptions(new KoinDefinition(container, bindingEntry), dialogHandler);
                    SwitchingProvider switchingProvider4 = new SwitchingProvider(24);
                    BeanDefinition binding10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeviceCompat.class), null, switchingProvider4, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding10));
                    DialogHandler dialogHandler2 = new DialogHandler(20);
                    SwitchingProvider switchingProvider5 = new SwitchingProvider(14);
                    BeanDefinition binding11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EmptyListener.class), null, switchingProvider5, Kind.Singleton, CollectionsKt.emptyList());
                    // For bindings that go through createAndConsumeCopy, the SingleInstanceFactory
                    // it returns is the one onOptions receives. Kind 20 adds CacheConfig to
                    // EmptyListener.
                    SingleInstanceFactory createAndConsumeCopy2 = WorkUtils.createAndConsumeCopy(binding11, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy2), dialogHandler2);
                    DialogHandler dialogHandler3 = new DialogHandler(21);
                    SwitchingProvider switchingProvider6 = new SwitchingProvider(15);
                    BeanDefinition binding12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpNetworkClient.class), null, switchingProvider6, Kind.Singleton, CollectionsKt.emptyList());
                    // Kind 21 adds Marker4 to HttpNetworkClient's secondary types.
                    SingleInstanceFactory createAndConsumeCopy3 = WorkUtils.createAndConsumeCopy(binding12, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy3), dialogHandler3);
                    SwitchingProvider switchingProvider7 = new SwitchingProvider(25);
                    BeanDefinition binding13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileStore.class), null, switchingProvider7, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding13));
                    ComponentFactory3 componentFactory36 = new ComponentFactory3(11);
                    BeanDefinition binding14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PackageManager.class), null, componentFactory36, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding14));
                    DialogHandler dialogHandler4 = new DialogHandler(22);
                    SwitchingProvider switchingProvider8 = new SwitchingProvider(16);
                    BeanDefinition binding15 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EasterEggHost.class), null, switchingProvider8, Kind.Singleton, CollectionsKt.emptyList());
                    // Kind 22 adds ActivityLauncher and ColorPrefs to EasterEggHost, so one
                    // singleton answers lookups by three types.
                    SingleInstanceFactory createAndConsumeCopy4 = WorkUtils.createAndConsumeCopy(binding15, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy4), dialogHandler4);
                    DialogHandler dialogHandler5 = new DialogHandler(23);
                    SwitchingProvider switchingProvider9 = new SwitchingProvider(17);
                    BeanDefinition binding16 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppSettings.class), null, switchingProvider9, Kind.Singleton, CollectionsKt.emptyList());
                    // Kind 23 adds PermissionChecker to AppSettings.
                    SingleInstanceFactory createAndConsumeCopy5 = WorkUtils.createAndConsumeCopy(binding16, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy5), dialogHandler5);
                    ComponentFactory3 componentFactory37 = new ComponentFactory3(13);
                    BeanDefinition binding17 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionPrefs.class), null, componentFactory37, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding17));
                    ComponentFactory3 componentFactory38 = new ComponentFactory3(14);
                    BeanDefinition binding18 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, componentFactory38, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding18));
                    DialogHandler dialogHandler6 = new DialogHandler(24);
                    SwitchingProvider switchingProvider10 = new SwitchingProvider(18);
                    BeanDefinition binding19 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventBus.class), null, switchingProvider10, Kind.Singleton, CollectionsKt.emptyList());
                    // Kind 24 adds AuthService to EventBus.
                    SingleInstanceFactory createAndConsumeCopy6 = WorkUtils.createAndConsumeCopy(binding19, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy6), dialogHandler6);
                    DialogHandler dialogHandler7 = new DialogHandler(25);
                    SwitchingProvider switchingProvider11 = new SwitchingProvider(19);
                    BeanDefinition binding20 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CrashReporter.class), null, switchingProvider11, Kind.Singleton, CollectionsKt.emptyList());
                    // Kind 25 adds FontHost to CrashReporter.
                    SingleInstanceFactory createAndConsumeCopy7 = WorkUtils.createAndConsumeCopy(binding20, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy7), dialogHandler7);
                    DialogHandler dialogHandler8 = new DialogHandler(26);
                    SwitchingProvider switchingProvider12 = new SwitchingProvider(20);
                    BeanDefinition binding21 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsImpl.class), null, switchingProvider12, Kind.Singleton, CollectionsKt.emptyList());
                    // Kind 26 adds Analytics3 and Dispatcher to AnalyticsImpl.
                    SingleInstanceFactory createAndConsumeCopy8 = WorkUtils.createAndConsumeCopy(binding21, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy8), dialogHandler8);
                    ComponentFactory3 componentFactory39 = new ComponentFactory3(6);
                    BeanDefinition binding22 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserProfileCache.class), null, componentFactory39, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding22));
                    // Kinds 12 to 17 are reused here as callbacks for the clock, settings,
                    // animation, telemetry and work-scheduler bindings, in that order.
                    DialogHandler dialogHandler9 = new DialogHandler(12);
                    SwitchingProvider switchingProvider13 = new SwitchingProvider(21);
                    BeanDefinition binding23 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClockSettings.class), null, switchingProvider13, Kind.Singleton, CollectionsKt.emptyList());
                    SingleInstanceFactory createAndConsumeCopy9 = WorkUtils.createAndConsumeCopy(binding23, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy9), dialogHandler9);
                    DialogHandler dialogHandler10 = new DialogHandler(13);
                    SwitchingProvider switchingProvider14 = new SwitchingProvider(8);
                    BeanDefinition binding24 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClockDisplay.class), null, switchingProvider14, Kind.Singleton, CollectionsKt.emptyList());
                    SingleInstanceFactory createAndConsumeCopy10 = WorkUtils.createAndConsumeCopy(binding24, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy10), dialogHandler10);
                    DialogHandler dialogHandler11 = new DialogHandler(14);
                    SwitchingProvider switchingProvider15 = new SwitchingProvider(9);
                    BeanDefinition binding25 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Settings.class), null, switchingProvider15, Kind.Singleton, CollectionsKt.emptyList());
                    SingleInstanceFactory createAndConsumeCopy11 = WorkUtils.createAndConsumeCopy(binding25, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy11), dialogHandler11);
                    DialogHandler dialogHandler12 = new DialogHandler(15);
                    SwitchingProvider switchingProvider16 = new SwitchingProvider(10);
                    BeanDefinition binding26 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnimationHost.class), null, switchingProvider16, Kind.Singleton, CollectionsKt.emptyList());
                    // AnimationHost is indexed directly, like SystemEventReceiver, before kind 15
                    // adds ControllerRef to it.
                    SingleInstanceFactory bindingEntry2 = new SingleInstanceFactory(binding26);
                    container.indexPrimaryType(bindingEntry2);
                    OptionDSLKt.onOptions(new KoinDefinition(container, bindingEntry2), dialogHandler12);
                    DialogHandler dialogHandler13 = new DialogHandler(16);
                    SwitchingProvider switchingProvider17 = new SwitchingProvider(11);
                    BeanDefinition binding27 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Telemetry.class), null, switchingProvider17, Kind.Singleton, CollectionsKt.emptyList());
                    SingleInstanceFactory createAndConsumeCopy12 = WorkUtils.createAndConsumeCopy(binding27, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy12), dialogHandler13);
                    SwitchingProvider switchingProvider18 = new SwitchingProvider(26);
                    BeanDefinition binding28 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClientCredentialsProvider.class), null, switchingProvider18, Kind.Singleton, CollectionsKt.emptyList());
                    container.indexPrimaryType(new SingleInstanceFactory(binding28));
                    DialogHandler dialogHandler14 = new DialogHandler(17);
                    SwitchingProvider switchingProvider19 = new SwitchingProvider(12);
                    BeanDefinition binding29 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorkSchedulerImpl.class), null, switchingProvider19, Kind.Singleton, CollectionsKt.emptyList());
                    SingleInstanceFactory createAndConsumeCopy13 = WorkUtils.createAndConsumeCopy(binding29, container);
                    OptionDSLKt.onOptions(new KoinDefinition(container, createAndConsumeCopy13), dialogHandler14);
                    // The module is only filled here; nothing is resolved or started by this
                    // branch.
                    return Unit.INSTANCE;
                // Besides widening the types, this callback is the only one that sets
                // created-at-start, and it applies to the SystemEventReceiver binding.
                case 19:
                    BeanDefinition withInputs7 = (BeanDefinition) obj;
                    withInputs7.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs7.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Folder.class)));
                    withInputs7.set_createdAtStart(true);
                    return Unit.INSTANCE;
                case 20:
                    BeanDefinition withInputs8 = (BeanDefinition) obj;
                    withInputs8.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs8.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CacheConfig.class)));
                    return Unit.INSTANCE;
                case 21:
                    BeanDefinition withInputs9 = (BeanDefinition) obj;
                    withInputs9.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs9.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Marker4.class)));
                    return Unit.INSTANCE;
                // Two plus calls in a row leave both ActivityLauncher and ColorPrefs in the list,
                // in the order they were added.
                case 22:
                    BeanDefinition withInputs10 = (BeanDefinition) obj;
                    withInputs10.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs10.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ActivityLauncher.class)));
                    withInputs10.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs10.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ColorPrefs.class)));
                    return Unit.INSTANCE;
                case 23:
                    BeanDefinition withInputs11 = (BeanDefinition) obj;
                    withInputs11.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs11.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PermissionChecker.class)));
                    return Unit.INSTANCE;
                case 24:
                    BeanDefinition withInputs12 = (BeanDefinition) obj;
                    withInputs12.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs12.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AuthService.class)));
                    return Unit.INSTANCE;
                case 25:
                    BeanDefinition withInputs13 = (BeanDefinition) obj;
                    withInputs13.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs13.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FontHost.class)));
                    return Unit.INSTANCE;
                // Both additions build on the list left by the previous call, so Analytics3 is
                // kept when Dispatcher is added.
                case 26:
                    BeanDefinition withInputs14 = (BeanDefinition) obj;
                    withInputs14.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs14.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Analytics3.class)));
                    // The factories also ask for the event sink under its Dispatcher key.
                    withInputs14.setSecondaryTypes(CollectionsKt.plus((Collection) withInputs14.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Dispatcher.class)));
                    return Unit.INSTANCE;
                // Hands the cache its clear call and returns Unit.
                case 27:
                    ((ClearableCache) obj).clear();
                    return Unit.INSTANCE;
                // Yes/no question about treating accounts as one: a title, then a two-part message
                // with a bold warning line followed by a plain description, then yes and no
                // labels.
                case 28:
                    DialogBuilder dialogBuilder7 = (DialogBuilder) obj;
                    Context context = dialogBuilder7.context;
                    dialogBuilder7.setTitle(context.getText(R.string.support_dialog_treat_google_accounts_as_one_question));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // StyleSpan(1) is Typeface.BOLD. The length is read before appending, so the
                    // span starts exactly where the warning begins, which is 0 because the builder
                    // is new.
                    StyleSpan styleSpan = new StyleSpan(1);
                    int length = spannableStringBuilder.length();
                    ((Appendable) spannableStringBuilder).append(context.getText(R.string.support_dialog_treat_google_accounts_as_one_warning)).append('\n');
                    // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. Text appended past the span's end is
                    // not pulled into it, so the warning and its newline are bold while the
                    // description added next stays plain.
                    spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                    ((Appendable) spannableStringBuilder).append(context.getText(R.string.support_dialog_treat_google_accounts_as_one_warning_description)).append('\n');
                    // SpannedString takes a fixed copy of the builder's text together with its
                    // bold span before it becomes the message.
                    Dialogs.setMessage(dialogBuilder7, new SpannedString(spannableStringBuilder), 6);
                    // The yes label goes to setTitleAndIcon with no listener, and the no label
                    // goes to setMessageText.
                    Dialogs.setTitleAndIcon(dialogBuilder7, context.getText(R.string.button_yes), null, false, false, null, 62);
                    Dialogs.setMessageText(dialogBuilder7, context.getText(R.string.button_no), null, 6);
                    return Unit.INSTANCE;
                // Support-sent sheet: a thanks title, three action rows and a contact hint.
                default:
                    // Any kind not listed above lands here and expects a SupportDialogState;
                    // passing a DialogBuilder fails on this cast.
                    SupportDialogState bottomSheetBuilder = (SupportDialogState) obj;
                    Context context2 = bottomSheetBuilder.context;
                    bottomSheetBuilder.setTitle(context2.getText(R.string.support_dialog_thanks), null);
                    // Each row gets a fresh Object, so no two rows share that argument. It also
                    // gets a title, a description and a numbered item built from its icon
                    // drawable. The three rows are added in order: mail, eye, prohibit.
                    Dialogs.addActionButton(bottomSheetBuilder, new Object(), context2.getText(R.string.support_dialog_drafted_email), context2.getText(R.string.support_dialog_drafted_email_description), bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_mail), null, false, 880);
                    Dialogs.addActionButton(bottomSheetBuilder, new Object(), context2.getText(R.string.support_dialog_watch_inbox), context2.getText(R.string.support_dialog_watch_inbox_description), bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_eye), null, false, 880);
                    Dialogs.addActionButton(bottomSheetBuilder, new Object(), context2.getText(R.string.support_dialog_do_not_send_additional_emails), context2.getText(R.string.support_dialog_do_not_send_additional_emails_description), bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_prohibit), null, false, 880);
                    // The contact hint is added last, after all three rows.
                    Dialogs.showHint(bottomSheetBuilder, context2.getText(R.string.purchase_failed_button_contact), null, 6);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw in front of it only tells Java that this path ends
            // here.
            throw rethrow(th);
        }
    }
}
