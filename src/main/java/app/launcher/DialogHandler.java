package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;

/**
 * One Action type serves many unrelated callbacks; the int passed at construction picks which
 * switch branch invoke runs, and the cast on obj in that branch is the contract for what callers
 * must pass.
 */
public final class DialogHandler implements Action {

    /**
     * Fixed for the instance's lifetime; values 0 to 28 have their own branch and any other value
     * falls to the bottom-sheet branch.
     */
    public final int kind;

    public DialogHandler(int i) {
        this.kind = i;
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen kind surfaces as a ClassCastException thrown from
        // the cast, passed through the catch below untouched.
        try {
            switch (this.kind) {
                case 0:
                    DialogBuilder dialogBuilder = (DialogBuilder) obj;
                    BaseLauncherActivity baseLauncherActivity = dialogBuilder.context;
                    Dialogs.setMessage(dialogBuilder, StringHelpers.bindText(baseLauncherActivity, R.string.account_please_enter_email, dialogBuilder, R.string.invite_provide_email), 6);
                    Dialogs.setTitleAndIcon$default(dialogBuilder, baseLauncherActivity.getText(R.string.button_continue), null, false, false, null, 62);
                    return Unit.INSTANCE;
                case 1:
                    DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                    BaseLauncherActivity baseLauncherActivity2 = dialogBuilder2.context;
                    Dialogs.setMessage(dialogBuilder2, StringHelpers.bindText(baseLauncherActivity2, R.string.invite_accepting_failed_title, dialogBuilder2, R.string.invite_accepting_failed_restricted), 6);
                    // The click listener opens a help article; no extra handling follows after
                    // building.
                    Dialogs.setTitleAndIcon$default(dialogBuilder2, baseLauncherActivity2.getText(R.string.button_learn_more), null, false, false, new ArticleClickListener(3, 2, null), 30);
                    return Unit.INSTANCE;
                case 2:
                    DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                    dialogBuilder3.setTitle(dialogBuilder3.context.getText(R.string.loading));
                    Dialogs.addSpacer$default(dialogBuilder3);
                    // Turns off the factory's loading flag after the title and spacer are set,
                    // before the dialog is shown.
                    dialogBuilder3.dialogFactory.loading = false;
                    return Unit.INSTANCE;
                case 3:
                    DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
                    BaseLauncherActivity baseLauncherActivity3 = dialogBuilder4.context;
                    CharSequence bindText = StringHelpers.bindText(baseLauncherActivity3, R.string.pref_switch_launcher, dialogBuilder4, R.string.niagara_launcher);
                    ViewFactory viewFactory = new ViewFactory(2, null);
                    // The preview layout receives the same bound text used elsewhere in this
                    // dialog through the switch callback.
                    dialogBuilder4.setContentView(R.layout.dialog_content_shortcut_preview, new SwitchCallback(viewFactory, bindText));
                    Dialogs.setTitleAndIcon$default(dialogBuilder4, StringHelpers.updateTextSpan(baseLauncherActivity3, R.string.error_shortcut_not_default, dialogBuilder4, 6, R.string.button_okay), null, false, false, null, 62);
                    // Passing null removes the cancel button, leaving only the positive action.
                    dialogBuilder4.setCancelButton(null);
                    return Unit.INSTANCE;
                case 4:
                    DialogBuilder dialogBuilder5 = (DialogBuilder) obj;
                    BaseLauncherActivity baseLauncherActivity4 = dialogBuilder5.context;
                    dialogBuilder5.setTitle(baseLauncherActivity4.getText(R.string.button_set_as_default));
                    // Sets the home icon on the dialog before the title and secondary button.
                    Dialogs.scheduleUpdate(dialogBuilder5, R.drawable.ic_ip_act_home, 2);
                    Dialogs.setTitleAndIcon$default(dialogBuilder5, StringHelpers.updateTextSpan(baseLauncherActivity4, R.string.set_default_launcher_failed_to_set_dialog_message, dialogBuilder5, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                    Dialogs.setMessageText$default(dialogBuilder5, baseLauncherActivity4.getText(R.string.button_not_now), null, 6);
                    return Unit.INSTANCE;
                case 5:
                    // Clears every row of that table with no condition; it runs each time this
                    // kind is invoked.
                    DataStore prepare = ((SourceOpener) obj).open("DELETE FROM Oc");
                    // The statement is always closed, even when execute throws; the exception
                    // still propagates after close.
                    try {
                        prepare.execute();
                        return Unit.INSTANCE;
                    } finally {
                        prepare.close();
                    }
                case 6:
                    JsonTypeRegistry json = (JsonTypeRegistry) obj;
                    ObjectFactory2 objectFactory = new ObjectFactory2(24);
                    final LazySerialDescriptorDelegate lazySerialDescriptorDelegate = new LazySerialDescriptorDelegate(objectFactory);
                    // Each JSON element type name gets its own lazily built descriptor; the names
                    // are lookup keys, so renaming one breaks matching at decode time.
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
                case 7:
                    Map.Entry entry = (Map.Entry) obj;
                    String str = (String) entry.getKey();
                    JsonValue jsonValue = (JsonValue) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // The key goes through the JSON escaper while the value is appended with its
                    // own toString, so the value must already render as valid JSON; a key like a"b
                    // yields "a\"b":value style output.
                    JsonEscapes.appendEscaped(str, sb);
                    // Produces one "key:value" member string without braces or commas; joining
                    // members is left to the caller.
                    return sb.append(':').append(jsonValue).toString();
                case 8:
                    ((Presenter) obj).detach();
                    return Unit.INSTANCE;
                case 9:
                    // Returns a BCP 47 tag, for example "en-US" for Locale.US.
                    return ((Locale) obj).toLanguageTag();
                case 10:
                    DialogBuilder dialogBuilder6 = (DialogBuilder) obj;
                    BaseLauncherActivity baseLauncherActivity5 = dialogBuilder6.context;
                    Dialogs.setMessage(dialogBuilder6, StringHelpers.bindText(baseLauncherActivity5, R.string.root_access_denied, dialogBuilder6, R.string.root_access_denied_lock_screen_text), 6);
                    Dialogs.setTitleAndIcon$default(dialogBuilder6, baseLauncherActivity5.getText(R.string.button_help), null, false, false, new ArticleClickListener(3, 3, null), 30);
                    // Cancel button is removed here too, so help is the only button.
                    dialogBuilder6.setCancelButton(null);
                    return Unit.INSTANCE;
                case 11:
                    ((Integer) obj).intValue();
                    return "";
                case 12:
                    Binding withInputs = (Binding) obj;
                    // Kinds 12 to 17 and 20 to 26 each append exactly one type key to the
                    // binding's keys, so the binding also satisfies requests for that type;
                    // invoking one twice appends the key twice.
                    withInputs.keys = CollectionUtils.append((Collection) withInputs.keys, TypeKeys.keyFor(Marker10.class));
                    return Unit.INSTANCE;
                case 13:
                    Binding withInputs2 = (Binding) obj;
                    withInputs2.keys = CollectionUtils.append((Collection) withInputs2.keys, TypeKeys.keyFor(ItemData.class));
                    return Unit.INSTANCE;
                case 14:
                    Binding withInputs3 = (Binding) obj;
                    withInputs3.keys = CollectionUtils.append((Collection) withInputs3.keys, TypeKeys.keyFor(Bounds.class));
                    return Unit.INSTANCE;
                case 15:
                    Binding withInputs4 = (Binding) obj;
                    withInputs4.keys = CollectionUtils.append((Collection) withInputs4.keys, TypeKeys.keyFor(ControllerRef.class));
                    return Unit.INSTANCE;
                case 16:
                    Binding withInputs5 = (Binding) obj;
                    withInputs5.keys = CollectionUtils.append((Collection) withInputs5.keys, TypeKeys.keyFor(Marker21.class));
                    return Unit.INSTANCE;
                case 17:
                    Binding withInputs6 = (Binding) obj;
                    withInputs6.keys = CollectionUtils.append((Collection) withInputs6.keys, TypeKeys.keyFor(Audiobooks.class));
                    return Unit.INSTANCE;
                case 18:
                    // Registers the full set of application bindings in one pass; entries are
                    // added in this order, and bindings that depend on keys set by follow-ups rely
                    // on those follow-ups running at registration.
                    ComponentContainer container = (ComponentContainer) obj;
                    ComponentFactory3 componentFactory3 = new ComponentFactory3(12);
                    DefaultKey defaultKey = Defaults3.defaultKey;
                    Binding binding = new Binding(TypeKeys.keyFor(Database.class), componentFactory3, 1);
                    container.add(new BindingEntry(binding, 0));
                    ComponentFactory3 componentFactory32 = new ComponentFactory3(7);
                    Binding binding2 = new Binding(TypeKeys.keyFor(SharedPreferences.class), componentFactory32, 1);
                    container.add(new BindingEntry(binding2, 0));
                    ComponentFactory3 componentFactory33 = new ComponentFactory3(8);
                    Binding binding3 = new Binding(TypeKeys.keyFor(RemoteConfig.class), componentFactory33, 1);
                    container.add(new BindingEntry(binding3, 0));
                    ComponentFactory3 componentFactory34 = new ComponentFactory3(9);
                    Binding binding4 = new Binding(TypeKeys.keyFor(LayoutSpec2.class), componentFactory34, 1);
                    container.add(new BindingEntry(binding4, 0));
                    ComponentFactory3 componentFactory35 = new ComponentFactory3(10);
                    Binding binding5 = new Binding(TypeKeys.keyFor(CallOptions.class), componentFactory35, 1);
                    container.add(new BindingEntry(binding5, 0));
                    // The keys built here go only into the provider below; binding6 is the one
                    // registration in this branch that uses mode 2 and a ProviderEntry instead of
                    // a BindingEntry.
                    PreferenceKeys createKeys = CoroutineDelayHelper.createKeys();
                    ViewActionHandler viewActionHandler = new ViewActionHandler(17, createKeys);
                    Binding binding6 = new Binding(TypeKeys.keyFor(CoroutineScope2.class), viewActionHandler, 2);
                    container.add(new ProviderEntry(binding6));
                    SwitchingProvider switchingProvider = new SwitchingProvider(22);
                    Binding binding7 = new Binding(TypeKeys.keyFor(CacheDatabase.class), switchingProvider, 1);
                    // Unlike the plain add calls, this binding goes through createAndConsumeCopy,
                    // and the key appended to binding7 afterwards is published by a separate put
                    // under "name::defaultKey", so the same entry is also reachable by that second
                    // key.
                    BindingEntry createAndConsumeCopy = WorkUtils.createAndConsumeCopy(binding7, container);
                    ServiceType serviceType = TypeKeys.keyFor(LocaleStore.class);
                    binding7.keys = CollectionUtils.append((Collection) binding7.keys, serviceType);
                    // The lookup key is the type name joined to the default key with "::"; any
                    // reader of this entry must build the same string.
                    container.put(ClassNamer.nameOf(serviceType) + "::" + defaultKey, createAndConsumeCopy);
                    SwitchingProvider switchingProvider2 = new SwitchingProvider(23);
                    Binding binding8 = new Binding(TypeKeys.keyFor(Gestures.class), switchingProvider2, 1);
                    container.add(new BindingEntry(binding8, 0));
                    // Each DialogHandler created here with kinds 12 to 26 is a follow-up that
                    // appends one extra key to a binding's keys list; it is paired with the entry
                    // registered just after it, so changing a kind number changes which extra type
                    // that binding also answers to.
                    DialogHandler dialogHandler = new DialogHandler(19);
                    SwitchingProvider switchingProvider3 = new SwitchingProvider(13);
                    Binding binding9 = new Binding(TypeKeys.keyFor(SystemEventReceiver.class), switchingProvider3, 1);
                    BindingEntry bindingEntry = new BindingEntry(binding9, 0);
                    container.add(bindingEntry);
                    // This entry was added to the container above and is registered with a
                    // follow-up as well, so it is reachable both as a plain entry and through the
                    // registry.
                    RegistryUtil.register(new RegistrationEntry(container, bindingEntry), dialogHandler);
                    SwitchingProvider switchingProvider4 = new SwitchingProvider(24);
                    Binding binding10 = new Binding(TypeKeys.keyFor(DeviceCompat.class), switchingProvider4, 1);
                    container.add(new BindingEntry(binding10, 0));
                    DialogHandler dialogHandler2 = new DialogHandler(20);
                    SwitchingProvider switchingProvider5 = new SwitchingProvider(14);
                    Binding binding11 = new Binding(TypeKeys.keyFor(EmptyListener.class), switchingProvider5, 1);
                    BindingEntry createAndConsumeCopy2 = WorkUtils.createAndConsumeCopy(binding11, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy2), dialogHandler2);
                    DialogHandler dialogHandler3 = new DialogHandler(21);
                    SwitchingProvider switchingProvider6 = new SwitchingProvider(15);
                    Binding binding12 = new Binding(TypeKeys.keyFor(HttpNetworkClient.class), switchingProvider6, 1);
                    BindingEntry createAndConsumeCopy3 = WorkUtils.createAndConsumeCopy(binding12, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy3), dialogHandler3);
                    SwitchingProvider switchingProvider7 = new SwitchingProvider(25);
                    Binding binding13 = new Binding(TypeKeys.keyFor(ProfileStore.class), switchingProvider7, 1);
                    container.add(new BindingEntry(binding13, 0));
                    ComponentFactory3 componentFactory36 = new ComponentFactory3(11);
                    Binding binding14 = new Binding(TypeKeys.keyFor(PackageManager.class), componentFactory36, 1);
                    container.add(new BindingEntry(binding14, 0));
                    DialogHandler dialogHandler4 = new DialogHandler(22);
                    SwitchingProvider switchingProvider8 = new SwitchingProvider(16);
                    Binding binding15 = new Binding(TypeKeys.keyFor(EasterEggHost.class), switchingProvider8, 1);
                    BindingEntry createAndConsumeCopy4 = WorkUtils.createAndConsumeCopy(binding15, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy4), dialogHandler4);
                    DialogHandler dialogHandler5 = new DialogHandler(23);
                    SwitchingProvider switchingProvider9 = new SwitchingProvider(17);
                    Binding binding16 = new Binding(TypeKeys.keyFor(AppSettings.class), switchingProvider9, 1);
                    BindingEntry createAndConsumeCopy5 = WorkUtils.createAndConsumeCopy(binding16, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy5), dialogHandler5);
                    ComponentFactory3 componentFactory37 = new ComponentFactory3(13);
                    Binding binding17 = new Binding(TypeKeys.keyFor(PermissionPrefs.class), componentFactory37, 1);
                    container.add(new BindingEntry(binding17, 0));
                    ComponentFactory3 componentFactory38 = new ComponentFactory3(14);
                    Binding binding18 = new Binding(TypeKeys.keyFor(ListenerRegistry.class), componentFactory38, 1);
                    container.add(new BindingEntry(binding18, 0));
                    DialogHandler dialogHandler6 = new DialogHandler(24);
                    SwitchingProvider switchingProvider10 = new SwitchingProvider(18);
                    Binding binding19 = new Binding(TypeKeys.keyFor(EventBus.class), switchingProvider10, 1);
                    BindingEntry createAndConsumeCopy6 = WorkUtils.createAndConsumeCopy(binding19, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy6), dialogHandler6);
                    DialogHandler dialogHandler7 = new DialogHandler(25);
                    SwitchingProvider switchingProvider11 = new SwitchingProvider(19);
                    Binding binding20 = new Binding(TypeKeys.keyFor(CrashReporter.class), switchingProvider11, 1);
                    BindingEntry createAndConsumeCopy7 = WorkUtils.createAndConsumeCopy(binding20, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy7), dialogHandler7);
                    DialogHandler dialogHandler8 = new DialogHandler(26);
                    SwitchingProvider switchingProvider12 = new SwitchingProvider(20);
                    Binding binding21 = new Binding(TypeKeys.keyFor(ReminderHost.class), switchingProvider12, 1);
                    BindingEntry createAndConsumeCopy8 = WorkUtils.createAndConsumeCopy(binding21, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy8), dialogHandler8);
                    ComponentFactory3 componentFactory39 = new ComponentFactory3(6);
                    Binding binding22 = new Binding(TypeKeys.keyFor(UserProfileCache.class), componentFactory39, 1);
                    container.add(new BindingEntry(binding22, 0));
                    DialogHandler dialogHandler9 = new DialogHandler(12);
                    SwitchingProvider switchingProvider13 = new SwitchingProvider(21);
                    Binding binding23 = new Binding(TypeKeys.keyFor(ClockSettings.class), switchingProvider13, 1);
                    BindingEntry createAndConsumeCopy9 = WorkUtils.createAndConsumeCopy(binding23, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy9), dialogHandler9);
                    DialogHandler dialogHandler10 = new DialogHandler(13);
                    SwitchingProvider switchingProvider14 = new SwitchingProvider(8);
                    Binding binding24 = new Binding(TypeKeys.keyFor(ClockDisplay.class), switchingProvider14, 1);
                    BindingEntry createAndConsumeCopy10 = WorkUtils.createAndConsumeCopy(binding24, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy10), dialogHandler10);
                    DialogHandler dialogHandler11 = new DialogHandler(14);
                    SwitchingProvider switchingProvider15 = new SwitchingProvider(9);
                    Binding binding25 = new Binding(TypeKeys.keyFor(Aggregator.class), switchingProvider15, 1);
                    BindingEntry createAndConsumeCopy11 = WorkUtils.createAndConsumeCopy(binding25, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy11), dialogHandler11);
                    DialogHandler dialogHandler12 = new DialogHandler(15);
                    SwitchingProvider switchingProvider16 = new SwitchingProvider(10);
                    Binding binding26 = new Binding(TypeKeys.keyFor(AnimationHost.class), switchingProvider16, 1);
                    BindingEntry bindingEntry2 = new BindingEntry(binding26, 0);
                    container.add(bindingEntry2);
                    RegistryUtil.register(new RegistrationEntry(container, bindingEntry2), dialogHandler12);
                    DialogHandler dialogHandler13 = new DialogHandler(16);
                    SwitchingProvider switchingProvider17 = new SwitchingProvider(11);
                    Binding binding27 = new Binding(TypeKeys.keyFor(SyncGate.class), switchingProvider17, 1);
                    BindingEntry createAndConsumeCopy12 = WorkUtils.createAndConsumeCopy(binding27, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy12), dialogHandler13);
                    SwitchingProvider switchingProvider18 = new SwitchingProvider(26);
                    Binding binding28 = new Binding(TypeKeys.keyFor(ApiService.class), switchingProvider18, 1);
                    container.add(new BindingEntry(binding28, 0));
                    DialogHandler dialogHandler14 = new DialogHandler(17);
                    SwitchingProvider switchingProvider19 = new SwitchingProvider(12);
                    Binding binding29 = new Binding(TypeKeys.keyFor(WorkSchedulerImpl.class), switchingProvider19, 1);
                    BindingEntry createAndConsumeCopy13 = WorkUtils.createAndConsumeCopy(binding29, container);
                    RegistryUtil.register(new RegistrationEntry(container, createAndConsumeCopy13), dialogHandler14);
                    return Unit.INSTANCE;
                case 19:
                    Binding withInputs7 = (Binding) obj;
                    withInputs7.keys = CollectionUtils.append((Collection) withInputs7.keys, TypeKeys.keyFor(Folder.class));
                    // Besides the extra key, kind 19 is the only follow-up that also sets the
                    // binding's enabled flag.
                    withInputs7.enabled = true;
                    return Unit.INSTANCE;
                case 20:
                    Binding withInputs8 = (Binding) obj;
                    withInputs8.keys = CollectionUtils.append((Collection) withInputs8.keys, TypeKeys.keyFor(CacheConfig.class));
                    return Unit.INSTANCE;
                case 21:
                    Binding withInputs9 = (Binding) obj;
                    withInputs9.keys = CollectionUtils.append((Collection) withInputs9.keys, TypeKeys.keyFor(Marker4.class));
                    return Unit.INSTANCE;
                case 22:
                    Binding withInputs10 = (Binding) obj;
                    withInputs10.keys = CollectionUtils.append((Collection) withInputs10.keys, TypeKeys.keyFor(ActivityLauncher.class));
                    return Unit.INSTANCE;
                case 23:
                    Binding withInputs11 = (Binding) obj;
                    withInputs11.keys = CollectionUtils.append((Collection) withInputs11.keys, TypeKeys.keyFor(PermissionChecker.class));
                    return Unit.INSTANCE;
                case 24:
                    Binding withInputs12 = (Binding) obj;
                    withInputs12.keys = CollectionUtils.append((Collection) withInputs12.keys, TypeKeys.keyFor(AuthService.class));
                    return Unit.INSTANCE;
                case 25:
                    Binding withInputs13 = (Binding) obj;
                    withInputs13.keys = CollectionUtils.append((Collection) withInputs13.keys, TypeKeys.keyFor(FontHost.class));
                    return Unit.INSTANCE;
                case 26:
                    Binding withInputs14 = (Binding) obj;
                    withInputs14.keys = CollectionUtils.append((Collection) withInputs14.keys, TypeKeys.keyFor(Analytics3.class));
                    return Unit.INSTANCE;
                case 27:
                    ((ClearableCache) obj).clear();
                    return Unit.INSTANCE;
                case 28:
                    DialogBuilder dialogBuilder7 = (DialogBuilder) obj;
                    Context context = dialogBuilder7.context;
                    dialogBuilder7.setTitle(context.getText(R.string.support_dialog_treat_google_accounts_as_one_question));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    StyleSpan styleSpan = new StyleSpan(1);
                    // Recorded before appending so the span start equals the first character of
                    // the warning; on a fresh builder this is 0.
                    int length = spannableStringBuilder.length();
                    ((Appendable) spannableStringBuilder).append(context.getText(R.string.support_dialog_treat_google_accounts_as_one_warning)).append('\n');
                    // The span runs from the length before the append to the length after, so only
                    // the warning line and its newline are bold; 17 is SPAN_EXCLUSIVE_EXCLUSIVE,
                    // so text appended later does not pick up the style.
                    spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                    ((Appendable) spannableStringBuilder).append(context.getText(R.string.support_dialog_treat_google_accounts_as_one_warning_description)).append('\n');
                    // Wrapped in an immutable SpannedString so later edits to the builder cannot
                    // change the dialog message.
                    Dialogs.setMessage(dialogBuilder7, new SpannedString(spannableStringBuilder), 6);
                    Dialogs.setTitleAndIcon$default(dialogBuilder7, context.getText(R.string.button_yes), null, false, false, null, 62);
                    Dialogs.setMessageText$default(dialogBuilder7, context.getText(R.string.button_no), null, 6);
                    return Unit.INSTANCE;
                default:
                    // Any kind not listed above lands here and expects a BottomSheetBuilder;
                    // passing a DialogBuilder fails on this cast.
                    BottomSheetBuilder bottomSheetBuilder = (BottomSheetBuilder) obj;
                    Context context2 = bottomSheetBuilder.context;
                    bottomSheetBuilder.setTitle(context2.getText(R.string.support_dialog_thanks), null);
                    // The three actions get numbered items from createNumberedItem, so their order
                    // here is the order shown to the user.
                    Dialogs.addActionButton$default(bottomSheetBuilder, new Object(), context2.getText(R.string.support_dialog_drafted_email), context2.getText(R.string.support_dialog_drafted_email_description), bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_mail), null, false, 880);
                    Dialogs.addActionButton$default(bottomSheetBuilder, new Object(), context2.getText(R.string.support_dialog_watch_inbox), context2.getText(R.string.support_dialog_watch_inbox_description), bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_eye), null, false, 880);
                    Dialogs.addActionButton$default(bottomSheetBuilder, new Object(), context2.getText(R.string.support_dialog_do_not_send_additional_emails), context2.getText(R.string.support_dialog_do_not_send_additional_emails_description), bottomSheetBuilder.createNumberedItem(R.drawable.ic_ip_act_prohibit), null, false, 880);
                    // Adds the contact hint after the numbered actions so it appears below them.
                    Dialogs.showHint(bottomSheetBuilder, context2.getText(R.string.purchase_failed_button_contact), null, 6);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Every throwable leaves unchanged, checked ones included, so callers see the original
            // exception type and stack rather than a wrapper.
            throw rethrow(th);
        }
    }
}
