/*
 * Fills a dialog or bottom-sheet builder passed to invoke, using five constructor-supplied objects
 * whose types and meaning depend on kind. Kind 0 sets up an icon-customising sheet with an
 * adapter. Kind 1 sets up an email text-input dialog. Kind 2 lays out membership buttons with
 * running positions. Any other kind lists icon packs grouped into two sections. Each branch casts
 * the generic fields to the types it expects, so objects of the wrong type fail with
 * ClassCastException. Every branch returns Unit.
 */
package app.launcher;

import app.ProductRepository;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// Builds one of several sheets; which one is chosen by kind.
public final class SettingsAction implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are handled explicitly, and every other value falls
     * to the icon-pack branch.
     */
    public final int kind;
    /**
     * Kind 0 expects an IconDataSource, kind 1 the dialog title String, kind 2 a nullable
     * GiftInfo, and any other kind an ItemInfo.
     */
    public final Object state;
    /**
     * Kind 0 expects a FallbackDrawable, kind 1 the current email String (null when none), kind 2
     * a SubscriptionType, and any other kind an IconPackBinding.
     */
    public final Object item;
    /**
     * Kind 0 expects a Function1 that receives the content setup, kind 1 a ChoiceHolder, kind 2 a
     * value resolved through CoroutineLauncher, and any other kind a nullable String.
     */
    public final Object callback;
    /**
     * Kind 0 and the default branch expect a Collection, kind 1 an EmailVerifier, and kind 2 a
     * ProductRepository.
     */
    public final Object items;
    /**
     * Kind 0 expects a Ref.BooleanRef, kind 1 an EmailValidator, kind 2 a HostActivity, and any
     * other kind a ScreenStackController.
     */
    public final Object extra;

    /**
     * Arguments a to e map in order to state, item, callback, items and extra; i becomes kind.
     */
    public SettingsAction(Object a, Object b, Object c, Object d, Object e, int i) {
        this.kind = i;
        this.state = a;
        this.item = b;
        this.callback = c;
        this.items = d;
        this.extra = e;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit kotlinUnit = Unit.INSTANCE;
        Object obj4 = this.extra;
        Object obj5 = this.items;
        Object obj6 = this.callback;
        Object obj7 = this.item;
        Object obj8 = this.state;
        switch (kind) {
            case 0: {
                final SupportDialogState bottomSheetBuilder = (SupportDialogState) obj;
                final IconDataSource dataSource2 = (IconDataSource) obj8;
                final FallbackDrawable placeholderDrawable = (FallbackDrawable) obj7;
                // The loader combines the data source, the option collection and the placeholder;
                // the adapter built from it backs the sheet's list.
                IconOptionsLoader iconOptionsLoader = new IconOptionsLoader(dataSource2, (Collection) obj5, placeholderDrawable, null);
                IconDialogAdapter iconDialogAdapter = new IconDialogAdapter(iconOptionsLoader);
                Context context = bottomSheetBuilder.context;
                bottomSheetBuilder.setTitle(context.getText(R.string.anycons_customize_title), null);
                // Marks the builder dirty and fixes width and cancel behaviour before the adapter
                // is attached.
                bottomSheetBuilder.dirty = true;
                bottomSheetBuilder.fullWidth = false;
                bottomSheetBuilder.cancelable = true;
                SheetAdapterUtils.attachAdapter(bottomSheetBuilder, iconDialogAdapter, dataSource2.factory);
                // The same adapter instance is handed to the switch callback, so later switches
                // act on the list the sheet already shows.
                SwitchCallback switchCallback = new SwitchCallback(0, placeholderDrawable, iconDialogAdapter);
                ((Function1) obj6).invoke(new ContentInitAction(bottomSheetBuilder, placeholderDrawable, switchCallback));
                // The host's enabled state picks the footer. When enabled, a continue hint is
                // wired to the shared BooleanRef; otherwise a link option to the dialog host is
                // added.
                if (((IconHost) dataSource2.host).getState().enabled) {
                    CharSequence continueLabel = context.getText(R.string.button_continue);
                    Ref.BooleanRef confirmCallback = (Ref.BooleanRef) obj4;
                    Dialogs.showHint(
                        bottomSheetBuilder,
                        continueLabel,
                        new FlagSettingLambda(
                            confirmCallback,
                            null,
                            0
                        ),
                        2);
                } else {
                    bottomSheetBuilder.addLinkOption(dataSource2.dialogHost);
                }
                return kotlinUnit;
            }
            case 1: {
                final DialogBuilder dialogBuilder = (DialogBuilder) obj;
                dialogBuilder.setTitle((String) obj8);
                String currentEmail = (String) obj7;
                // The label depends only on whether an email already exists: null gives the "your
                // email" prompt, and any non-null value gives the "your new email" prompt.
                int emailHintResId = currentEmail == null ? R.string.account_your_email : R.string.account_your_new_email;
                Context context2 = dialogBuilder.context;
                String emailLabel = context2.getString(emailHintResId);
                CharSequence submitText = context2.getText(R.string.button_submit);
                ChoiceHolder emailHolder = (ChoiceHolder) obj6;
                EmailValidator emailValidator = (EmailValidator) obj4;
                EmailVerifier emailVerifier = (EmailVerifier) obj5;
                // Input is checked against the holder, the verifier, the current email and the
                // validator together.
                FormFieldValidator formValidator = new FormFieldValidator(emailHolder, emailVerifier, currentEmail, emailValidator);
                ResultLambda resultLambda = new ResultLambda(0);
                // The field is prefilled with the current email, which may be null, and shows the
                // mail icon.
                Dialogs.addTextInput(
                    dialogBuilder,
                    currentEmail,
                    emailLabel,
                    null,
                    R.drawable.ic_ip_act_mail,
                    33,
                    submitText,
                    null,
                    formValidator,
                    resultLambda,
                    268);
                return kotlinUnit;
            }
            case 2: {
                final SupportDialogState bottomSheetBuilder2 = (SupportDialogState) obj;
                Context context3 = bottomSheetBuilder2.context;
                bottomSheetBuilder2.setTitle(context3.getText(R.string.manage_membership), null);
                GiftInfo giftInfo = (GiftInfo) obj8;
                // A null GiftInfo yields a null source, so the organisation notice is skipped.
                LicenseSource licenseSource = giftInfo != null ? giftInfo.getSource() : null;
                LicenseSource organizationSource = LicenseSource.ORGANIZATION;
                if (licenseSource == organizationSource) {
                    Drawable nglDrawable = context3.getDrawable(R.drawable.ic_ip_act_organization);
                    CenteredImageSpan nglSpan = new CenteredImageSpan(nglDrawable, 1.8f, true);
                    // The leading space is the anchor that the image span draws over; a second
                    // space separates the icon from the text.
                    SpannableStringBuilder nglMessage = new SpannableStringBuilder().append(" ", nglSpan, 0).append(" ").append(context3.getText(R.string.purchase_member_through_organization));
                    Dialogs.addMessage(bottomSheetBuilder2, nglMessage, false, 14);
                }
                // Position of the next button in the sheet.
                int itemIndex2 = 0;
                SubscriptionType subscriptionType = (SubscriptionType) obj7;
                final ProductRepository purchaseManager = (ProductRepository) obj5;
                final HostActivity activity = (HostActivity) obj4;
                // An active subscription puts the store-management button first, at position 0,
                // and moves the counter to 1.
                if (subscriptionType.active) {
                    SheetNumberItem manageItem = bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_launch);
                    CharSequence manageTitle = context3.getText(R.string.purchase_button_manage_on_google_play);
                    CharSequence manageDescription = context3.getText(R.string.purchase_button_manage_on_google_play_description);
                    Dialogs.addActionButton(bottomSheetBuilder2, 0, manageTitle, manageDescription, manageItem, new ProductAction(purchaseManager, 4), false, 976);
                    itemIndex2 = 1;
                }
                SubscriptionType monthlyType = SubscriptionType.SUB_MONTHLY;
                // Only the monthly and yearly types get a plan-switch button. Ordinal 1 shows the
                // downgrade text and ordinal 2 the upgrade text; any other ordinal would throw
                // SwitchCaseException.
                if (subscriptionType == monthlyType || subscriptionType == SubscriptionType.SUB_YEARLY) {
                    int upgradeTextResId;
                    switch (subscriptionType.ordinal()) {
                        case 1:
                            upgradeTextResId = R.string.sub_button_downgrade_to_monthly;
                            break;
                        case 2:
                            upgradeTextResId = R.string.sub_button_upgrade_to_yearly;
                            break;
                        default:
                            throw new SwitchCaseException(subscriptionType);
                    }
                    // Post-increment: the button takes the current position and the counter moves
                    // past it.
                    int upgradeIndex = itemIndex2++;
                    SheetNumberItem upgradeItem = bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_calendar);
                    CharSequence upgradeText = context3.getText(upgradeTextResId);
                    PurchaseAction upgradeAction = new PurchaseAction(activity, purchaseManager, 0);
                    Dialogs.addActionButton(bottomSheetBuilder2, upgradeIndex, upgradeText, null, upgradeItem, upgradeAction, false, 980);
                }
                // Every button that depends on the account sits inside this null check, so a null
                // GiftInfo leaves only the optional store and plan buttons and Help.
                if (giftInfo != null) {
                    LicenseSource licenseSource2 = giftInfo.getSource();
                    if (licenseSource2 == LicenseSource.EXTERNAL_PURCHASE) {
                        int manageIndex = itemIndex2++;
                        SheetNumberItem manageItem = bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_credit_card);
                        CharSequence manageText = context3.getText(R.string.purchase_manage);
                        ShareAction manageAction = new ShareAction(activity, purchaseManager, giftInfo, 3);
                        Dialogs.addActionButton(bottomSheetBuilder2, manageIndex, manageText, null, manageItem, manageAction, false, 980);
                    }
                    String userEmail = giftInfo.email;
                    // Trace of an active monthly plan bought externally with no email: manage
                    // takes 0, plan switch 1, purchase management 2 and add-email 3, which leaves
                    // 4 for Help.
                    if (userEmail == null) {
                        int indexAddEmail = itemIndex2++;
                        SheetNumberItem itemAddEmail = bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_mail);
                        CharSequence textAddEmail = context3.getText(R.string.account_add_email);
                        CharSequence descAddEmail = context3.getText(R.string.purchase_button_add_email_description);
                        PurchaseAction actAddEmail = new PurchaseAction(activity, purchaseManager, 1);
                        Dialogs.addActionButton(bottomSheetBuilder2, indexAddEmail, textAddEmail, descAddEmail, itemAddEmail, actAddEmail, false, 976);
                    } else {
                        int indexChangeEmail = itemIndex2++;
                        SheetNumberItem itemChangeEmail = bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_mail);
                        CharSequence textChangeEmail = context3.getText(R.string.account_change_email);
                        ProductAction actChangeEmail = new ProductAction(purchaseManager, 0);
                        Dialogs.addActionButton(bottomSheetBuilder2, indexChangeEmail, textChangeEmail, userEmail, itemChangeEmail, actChangeEmail, false, 976);
                        // Sign-out is offered only when this resolves to a non-null, empty
                        // collection; a null result or any element hides it.
                        Collection purchases = (Collection) CoroutineLauncher.resolveCollection(obj6);
                        if (purchases != null && purchases.isEmpty()) {
                            int indexSignOut = itemIndex2++;
                            SheetNumberItem itemSignOut = bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_sign_out);
                            CharSequence textSignOut = context3.getText(R.string.account_sign_out);
                            PurchaseAction actSignOut = new PurchaseAction(activity, purchaseManager, 2);
                            Dialogs.addActionButton(bottomSheetBuilder2, indexSignOut, textSignOut, null, itemSignOut, actSignOut, false, 980);
                        }
                    }
                    // Removal needs both a stored email and a Play purchase. The flag hides the
                    // button only when it equals Boolean.TRUE; null or any other value keeps it.
                    if (userEmail != null && licenseSource2 == LicenseSource.PLAY_PURCHASE) {
                        Object value = purchaseManager.featureFlags.config.get("disallow_delete_niagarald_account");
                        if (!Intrinsics.areEqual(value, Boolean.TRUE)) {
                            int indexRemoveEmail = itemIndex2++;
                            SheetNumberItem itemRemoveEmail = bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_delete);
                            CharSequence textRemoveEmail = context3.getText(R.string.account_remove_email);
                            PurchaseAction actRemoveEmail = new PurchaseAction(activity, purchaseManager, 3);
                            Dialogs.addActionButton(bottomSheetBuilder2, indexRemoveEmail, textRemoveEmail, null, itemRemoveEmail, actRemoveEmail, false, 980);
                        }
                    }
                }
                // Help is always added last, at whatever position the counter has reached, without
                // advancing it.
                SheetNumberItem item = bottomSheetBuilder2.createNumberedItem(R.drawable.ic_ip_act_help);
                CharSequence title = context3.getText(R.string.button_help);
                PurchaseAction action = new PurchaseAction(activity, purchaseManager, 4);
                Dialogs.addActionButton(bottomSheetBuilder2, itemIndex2, title, null, item, action, false, 980);
                return kotlinUnit;
            }
            default: {
                SupportDialogState iconSheetBuilder = (SupportDialogState) obj;
                ItemInfo iconItemInfo = (ItemInfo) obj8;
                Context context4 = iconSheetBuilder.context;
                // The sheet title embeds the item's title, and the key is passed alongside it to
                // setTitle.
                String titleText = context4.getString(R.string.change_app_icon, new Object[]{iconItemInfo.title});
                String helpKey = "selectMoreCustomIcons";
                iconSheetBuilder.setTitle(titleText, helpKey);
                iconSheetBuilder.tag = "ICON_PACK";
                boolean canReset = iconItemInfo.hasSerialNumber();
                IconPackBinding iconPackBinding = (IconPackBinding) obj7;
                // The reset button appears only when the item reports a serial number.
                if (canReset) {
                    Dialogs.addActionButton(
                        iconSheetBuilder,
                        ActionIds.RESET_ID,
                        context4.getText(R.string.edit_reset_icon),
                        null,
                        iconPackBinding.resources.getDrawable(R.drawable.ic_ip_act_replay),
                        new SwitchCallback(10, iconPackBinding, iconItemInfo),
                        false,
                        980);
                }
                String str = (String) obj6;
                // A non-null string adds a "default" option whose id is an IconPack wrapping null.
                if (str != null) {
                    Dialogs.addActionButton(
                        iconSheetBuilder,
                        new IconPack(null),
                        context4.getText(R.string.option_default),
                        null,
                        iconPackBinding.resources.getDrawable(R.drawable.ic_ip_act_squircle),
                        null,
                        false,
                        1012);
                }
                // Splits the entries by their anycons flag into two lists, keeping input order
                // within each.
                ArrayList anyconsPacks = new ArrayList();
                ArrayList otherPacks = new ArrayList();
                for (Object entryObj : (Collection) obj5) {
                    IconPackEntry entry = (IconPackEntry) entryObj;
                    if (entry.anycons) {
                        anyconsPacks.add(entryObj);
                    } else {
                        otherPacks.add(entryObj);
                    }
                }
                // The anycons header is always added, even when no entry has the flag; the second
                // header appears only when other packs exist.
                Dialogs.addHeader(iconSheetBuilder, context4.getText(R.string.anycons));
                Iterator packIterator = anyconsPacks.iterator();
                while (packIterator.hasNext()) {
                    Object packObj = packIterator.next();
                    IconPackEntry entry2 = (IconPackEntry) packObj;
                    String packName = entry2.title;
                    // Each button's id is an IconPack wrapping its entry, so each entry gets its
                    // own id.
                    IconPack iconPack = new IconPack(entry2);
                    GiftAction action = new GiftAction(iconPackBinding, entry2, null, 4);
                    Dialogs.addActionButton(iconSheetBuilder, iconPack, packName, null, action, null, false, 1012);
                }
                Collection collection = (Collection) otherPacks;
                if (!collection.isEmpty()) {
                    Dialogs.addHeader(iconSheetBuilder, context4.getText(R.string.installed_icon_packs));
                    Iterator otherIterator = collection.iterator();
                    while (otherIterator.hasNext()) {
                        Object packObj = otherIterator.next();
                        IconPackEntry entry3 = (IconPackEntry) packObj;
                        String packName = entry3.title;
                        IconPack iconPack = new IconPack(entry3);
                        GiftAction action = new GiftAction(iconPackBinding, entry3, null, 4);
                        Dialogs.addActionButton(iconSheetBuilder, iconPack, packName, null, action, null, false, 1012);
                    }
                }
                ScreenStackController stackController = (ScreenStackController) obj4;
                // The footer's validator sees the item, the binding, the optional string and the
                // stack controller.
                FormFieldValidator formValidator = new FormFieldValidator(iconItemInfo, iconPackBinding, str, stackController);
                Dialogs.addFooter(iconSheetBuilder, formValidator);
                return kotlinUnit;
            }
        }
    }
}
