package app.launcher;

/**
 * Lifecycle contract. dispatch passes an event and returns an untyped result.
 */
public interface Lifecycle3 {

   void stop();

   Object dispatch(LifecycleEvent event);

   void reset();

   void start();
}
