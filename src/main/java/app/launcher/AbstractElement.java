/*
 * Base for a coroutine context element that carries its own Dispatcher key. Key removal and lookup
 * go to static ColorResolver helpers, and combining with another context goes to AnimationHelper.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements Element {
   public final Dispatcher key;

   public AbstractElement(Dispatcher key) {
      this.key = key;
   }

   @Override
   public Element minusKey(Dispatcher key) {
      return ColorResolver.withoutKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return AnimationHelper.plusContext(this, context);
   }

   @Override
   public CoroutineContext getElement(Dispatcher key) {
      return ColorResolver.getElement(this, key);
   }

   @Override
   public final Dispatcher getKey() {
      return this.key;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // A single element folds by calling the operation once, with the initial value and itself.
      return operation.invoke(initial, this);
   }
}
