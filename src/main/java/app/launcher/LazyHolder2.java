/*
 * Singleton provider whose get returns its LazyHolder's value cast to Marker20. The holder is
 * built once, with a new MarkerFactory.
 */
package app.launcher;

public final class LazyHolder2 implements Provider2 {
   public static final LazyHolder2 INSTANCE = new LazyHolder2();
   public final LazyHolder provider;

   public LazyHolder2() {
      MarkerFactory factory = new MarkerFactory();
      this.provider = new LazyHolder(factory);
   }

   @Override
   public final Object get() {
      return (Marker20)this.provider.value;
   }
}
