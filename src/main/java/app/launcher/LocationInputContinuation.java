/*
 * Coroutine step that checks a latitude/longitude pair typed into two text fields. When both
 * values parse, it hands the result back through a shared reference and applies the dialog. invoke
 * builds a fresh copy through create and runs its body at once with Unit, so each call checks the
 * fields' current contents.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;

import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LocationInputContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   public final NumberFormat formatter;
   public final EditText latitudeInput;
   public final EditText longitudeInput;
   public final TextInputLayout latitudeLayout;
   public final TextInputLayout longitudeLayout;
   /**
    * Shared out-parameter: it receives the GeoLocation only when both inputs are valid, and
    * otherwise keeps whatever it held before.
    */
   public final Ref.ObjectRef target;
   public final SimpleSheetDialog callback;
   public final WeatherRepository2 owner;

   public LocationInputContinuation(WeatherRepository2 weatherRepository2, NumberFormat formatter, EditText editText, EditText editText2, TextInputLayout textInputLayout, SimpleSheetDialog dialog, TextInputLayout textInputLayout2, Ref.ObjectRef PROPERTIES, Continuation continuation) {
      super(2, continuation);
      owner = weatherRepository2;
      this.formatter = formatter;
      latitudeInput = editText;
      this.longitudeInput = editText2;
      latitudeLayout = textInputLayout;
      callback = dialog;
      longitudeLayout = textInputLayout2;
      this.target = PROPERTIES;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      Unit kotlinUnit;
      ResultKt.throwOnFailure(object);
      GeoLocation GeoLocation;
      Float float1;
      // Both fields go through the same parsing call with the same formatter; a null result marks
      // that field as unparseable.
      Float float2 = WeatherRepository2.parseLongitude(
              owner, formatter, RegistryUtil.readText(latitudeInput));
      float1 = WeatherRepository2.parseLongitude(
              owner, formatter, RegistryUtil.readText(longitudeInput));
      // Each failed field gets its own error, independently of the other, so when both fields are
      // empty both layouts show the message.
      if (float2 == null) {
         latitudeLayout.setError(callback.context.getString(R.string.enter_coordinates_error));
      }
      if (float1 == null) {
         longitudeLayout.setError(callback.context.getString(R.string.enter_coordinates_error));
      }
      // Only a complete pair is accepted. For example, latitude 48.1 with longitude 11.6 produces
      // GeoLocation(48.1, 11.6) and applies the dialog, while a valid latitude with an empty
      // longitude leaves target unchanged.
      if (float2 != null && float1 != null) {
         GeoLocation = new GeoLocation(float2.floatValue(), float1.floatValue());
         target.element = GeoLocation;
         callback.apply();
      }
      kotlinUnit = Unit.INSTANCE;
      return kotlinUnit;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      CoroutineScope coroutineScope2 = (CoroutineScope) obj;
      LocationInputContinuation completionC = (LocationInputContinuation) create(coroutineScope2, (Continuation) obj2);
      Unit kotlinUnit = Unit.INSTANCE;
      completionC.invokeSuspend(kotlinUnit);
      return kotlinUnit;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new LocationInputContinuation(
              owner, formatter, latitudeInput, longitudeInput, latitudeLayout, callback, longitudeLayout, target, continuation);
   }
}
