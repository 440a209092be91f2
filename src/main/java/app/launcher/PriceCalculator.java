/*
 * Lazy provider whose recalculate call starts a coroutine on the sheet dialog's scope and returns
 * Unit at once, without waiting for it. The coroutine, a LocationInputContinuation, receives the
 * repository, the number format, the amount and fee inputs with their layouts, the dialog and the
 * shared config box. The provider itself keeps no result; it only holds these references so that
 * each launch gets the same ones.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PriceCalculator implements LazyProvider2 {
    public final WeatherRepository2 calculator;

    /**
     * Kotlin mutable box; the same box is passed to every launched coroutine, so a value one run
     * places in it is visible to later runs.
     */
    public final Ref.ObjectRef configHolder;

    public final EditText amountInput;

    public final TextInputLayout amountLayout;

    public final EditText feeInput;

    public final TextInputLayout feeLayout;

    public final NumberFormat numberFormat;

    public final SimpleSheetDialog viewModel;

    public PriceCalculator(SimpleSheetDialog viewModel, WeatherRepository2 calculator, NumberFormat numberFormat, EditText amountInput, EditText feeInput, TextInputLayout amountLayout, TextInputLayout feeLayout, Ref.ObjectRef configHolder) {
        this.viewModel = viewModel;
        this.calculator = calculator;
        this.numberFormat = numberFormat;
        this.amountInput = amountInput;
        this.feeInput = feeInput;
        this.amountLayout = amountLayout;
        this.feeLayout = feeLayout;
        this.configHolder = configHolder;
    }

    @Override
    public final Object recalculate() {
        SimpleSheetDialog dialog = this.viewModel;
        CoroutineScope scope = dialog.scope;
        // Each call launches a new coroutine and cancels none from earlier calls, so several can
        // run at once if recalculate is called in quick succession.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationInputContinuation(this.calculator, this.numberFormat, this.amountInput, this.feeInput, this.amountLayout, dialog, this.feeLayout, this.configHolder, null));
        // Unit fills the provider's Object result before the coroutine has finished.
        return Unit.INSTANCE;
    }
}
