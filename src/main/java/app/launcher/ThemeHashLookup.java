/*
 * Runs as a coroutine body that finds a theme by hashing a string. It reads the theme cache from
 * the activity's app host, hashes input as UTF-8 with SHA-256, hex-encodes the digest, and returns
 * a ResourceCloser for the matching descriptor, or null. create and invoke follow the
 * suspend-lambda pattern: each invocation builds a fresh copy bound to the new completion and runs
 * it through to the end without suspending.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.themes.ThemesActivity;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ThemeHashLookup extends BaseSuspendFunction implements Function2 {
   public final ThemesActivity activity;
   public final String input;

   public ThemeHashLookup(ThemesActivity activity, String input, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.input = input;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ThemeHashLookup(this.activity, this.input, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope appScope = (CoroutineScope)scope;
      return ((ThemeHashLookup)this.create(appScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      try {
         // Rethrows straight away if the coroutine was resumed with a failure result.
         ResultKt.throwOnFailure(value);
         ThemeCacheValue cache = (ThemeCacheValue)((FontHostRef)AppHost.get(this.activity)).themes.lazyValue.getValue();
         // A null cache skips the hashing and yields null.
         if(cache != null) {
            String text = this.input;
            Charset charset = TextCharsets.UTF_8;
            byte[] bytes = text.getBytes(charset);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(bytes, 0, bytes.length);
            byte[] hash = digest.digest();
            // Each byte takes two characters, so a 32-byte SHA-256 digest gives a 64-character
            // string.
            char[] hexChars = new char[hash.length * 2];
            int charIndex = 0;

            // Themes are looked up by the hex-encoded SHA-256 of the input.
            for(byte b : hash) {
               int nextIndex = charIndex + 1;
               char[] hexDigits = ContinuationRunner2.hexDigits;
               // The high nibble comes first. b >> 4 keeps the sign, so the & 15 mask is needed to
               // get an index from 0 to 15; for example, byte 0xA3 (-93) gives the indices 10 and
               // then 3.
               hexChars[charIndex] = hexDigits[b >> 4 & 15];
               charIndex += 2;
               hexChars[nextIndex] = hexDigits[b & 15];
            }

            String hex = new String(hexChars);
            // Looks up the exact hex string, and a miss returns null below.
            ThemeDescriptor descriptor = cache.descriptors.get(hex);
            if(descriptor != null) {
               return new ResourceCloser(descriptor);
            }
         }

         return null;
      } catch (Throwable thrown) {
         // Every throwable, including a checked NoSuchAlgorithmException from getInstance, is
         // rethrown unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast lets a checked exception leave a method that declares none, because the
    * caller infers T as an unchecked type.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
