/*
 * Packs three unrelated three-argument callbacks into one Function3, chosen by switchId, which
 * each constructor fixes. Case 0 takes the first ProductItem from a list and launches
 * StringSubmitTask, unless a shared boolean is set. Case 1 checks an email field against the
 * current address and a validator, shows an error on the input layout, stores the accepted text in
 * a shared ref and returns whether it was accepted. The default case handles an icon-pack choice:
 * it clears the presenter's pending dialog and launches one of several coroutine jobs on the
 * payload's scope, depending on the selection, its config and the host state.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FormFieldValidator implements Function3 {

    /**
     * 0 for the BooleanRef constructor, 1 for the email constructor, 2 for the item constructor;
     * any value other than 0 or 1 takes the default branch of invoke.
     */
    public final int switchId;

    /**
     * These four fields are typed loosely because their meaning depends on switchId; invoke casts
     * them back to the types that the matching constructor received.
     */
    public final Object owner;
    public final Serializable holder;
    public final Object payload;
    public final Object validator;

    public FormFieldValidator(Ref.BooleanRef network, DispatchOwner strings, ScreenStackController controller, Ref.ObjectRef holder) {
        // Case 0: owner is the Ref.BooleanRef, payload the DispatchOwner, validator the
        // controller, holder the config holder.
        this.switchId = 0;
        this.owner = network;
        this.payload = strings;
        this.validator = controller;
        this.holder = holder;
    }

    /**
     * Icon-pack case: holder is the package name that invoke compares with the newly selected
     * pack.
     */
    public FormFieldValidator(ItemInfo prName, ItemPayload UnitString, String str, ScreenStackController enumAB) {
        this.switchId = 2;
        this.owner = prName;
        this.payload = UnitString;
        this.holder = str;
        this.validator = enumAB;
    }

    /**
     * Email case: payload is the current address, and holder receives the accepted address or
     * null.
     */
    public FormFieldValidator(Ref.ObjectRef holder, EmailVerifier verifier, String str, EmailValidator validator) {
        this.switchId = 1;
        this.holder = holder;
        this.owner = verifier;
        this.payload = str;
        this.validator = validator;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0: { // TitledListPresenter, SignValue, List => Unit
                TitledListPresenter titledListPresenter = (TitledListPresenter) obj1;
                SignValue signValue = (SignValue) obj2;
                List list = (List) obj3;
                // When the boolean ref is already true nothing is launched, and the call still
                // returns Unit.
                if (!((Ref.BooleanRef) this.owner).element) {
                    ArrayList products = new ArrayList();
                    for (Object element : list) {
                        if (element instanceof ProductItem) {
                            products.add(element);
                        }
                    }
                    // Only ProductItem elements are kept, in list order, and the first of them is
                    // passed to the task along with the presenter.
                    List asUnmod = CollectionUtils.asUnmodifiable(products);
                    ProductItem firstOf = (ProductItem) CollectionUtils.firstOf(asUnmod);
                    DispatchOwner strings = (DispatchOwner) this.payload;
                    ScreenStackController borderDrawable = (ScreenStackController) this.validator;
                    Ref.ObjectRef show = (Ref.ObjectRef) this.holder;
                    BuildersKt.launch(strings.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringSubmitTask(strings, borderDrawable, show, firstOf, titledListPresenter, null));
                }
                return Unit.INSTANCE;
            }
            case 1: { // dialog, input layout, field => whether the address is accepted
                InputDialog dialog = (InputDialog) obj1;
                TextInputLayout inputLayout = (TextInputLayout) obj2;
                EditText editText = (EditText) obj3;
                EmailVerifier signIn2 = (EmailVerifier) this.owner;
                String str = null;
                String text = RegistryUtil.textOf(editText);
                if (Intrinsics.areEqual(text, (String) this.payload) || !((EmailValidator) this.validator).isValid(text)) {
                    int errorId = Intrinsics.areEqual(text, (String) this.payload) ? R.string.account_error_same_address : R.string.account_error_invalid_email_address;
                    inputLayout.setError(signIn2.context.getString(errorId));
                } else {
                    str = text;
                }
                ((Ref.ObjectRef) this.holder).element = str;
                return Boolean.valueOf(str != null);
            }
            default:
                TitledListPresenter titledListPresenter = (TitledListPresenter) obj1;
                SignValue signValue = (SignValue) obj2;
                ItemState state = (ItemState) obj3;

                // Done for every state type, before the IconPack check.
                titledListPresenter.pendingDialog = null;
                if (state instanceof IconPack) {
                    IconPackEntry selected = ((IconPack)state).iconPackInfo;
                    ItemInfo item = (ItemInfo) this.owner;
                    ItemPayload payload = (ItemPayload) this.payload;
                    ScreenStackController logger = (ScreenStackController) this.validator;
                    // With no pack info, an error report is launched naming the item's class and,
                    // only for a ComponentIcon, its activity class.
                    if (selected == null) {
                        String activityClass = item instanceof ComponentIcon ? ((ComponentIcon)item).packageInfo.component.getClassName() : null;
                        PendingStatus icon = new PendingStatus(null, item.info.className, activityClass);
                        BuildersKt.launch(payload.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportErrorJob(payload, item, icon, null));
                    } else { // icon pack selected
                        IconConfig.Companion.getClass();
                        String selectedPkg = selected.packageName;
                        IconConfig entry = IconConfig.Companion.find(selectedPkg);

                        String pkg = (String) this.holder;
                        // Packs whose config has showPadding need the host state to be true;
                        // otherwise only RefreshJob runs.
                        if (entry != null && entry.showPadding) {
                            boolean hasSettings = ((IconHost) payload.host).getState().value;
                            if (hasSettings) {
                                // Reselecting the current pack for a ComponentIcon applies the
                                // state only when the item has a serial number, and does nothing
                                // otherwise.
                                if (selectedPkg.equals(pkg) && item instanceof ComponentIcon) {
                                    if (item.hasSerialNumber()) {
                                        BuildersKt.launch(payload.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyStateJob(payload, item, null));
                                    }
                                } else {
                                    String activityClass = item instanceof ComponentIcon ? ((ComponentIcon)item).packageInfo.component.getClassName() : null;
                                    String className = item.info.className;
                                    String iconPack = selectedPkg;
                                    String sourcePack = "";
                                    // Built with a status of 0 and an empty source pack, naming
                                    // the selected pack as the target.
                                    CollectorState icon = new CollectorState(0, iconPack, sourcePack, className, activityClass);
                                    BuildersKt.launch(payload.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectJob(payload, item, icon, null));
                                }
                            } else {
                                BuildersKt.launch(payload.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(payload, null));
                            }
                        } else {
                            // A premium pack while the host state is false launches
                            // FetchCoroutine; otherwise the page load gets both the current and
                            // the selected package.
                            if (selected.isPremium && !((IconHost)payload.host).getState().value) {
                                BuildersKt.launch(payload.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine(payload, null));
                            } else {
                                BuildersKt.launch(payload.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadContinuation(payload, logger, item, pkg, selectedPkg, titledListPresenter, null));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
