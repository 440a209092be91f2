/*
 * Declares process over InitParams and a shared InitState that is created once, when the interface
 * initializes.
 */
package app.launcher;

public interface Initializer {
  static InitState beginInstance() {
    InitDefaults defaults = InitDefaults.INSTANCE;

    return new InitState();
  }

  InitState instance = beginInstance();

  Object process(InitParams params);

}
