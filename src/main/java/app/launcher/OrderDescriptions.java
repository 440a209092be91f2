package app.launcher;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * The order text of a purchase (PendingEvent, PurchaseInfo, PurchaseRef) that the billing reports
 * and the purchase debug summaries show (moved here from WorkUtils).
 */
public final class OrderDescriptions {
   /** Formats one digest byte as two lowercase hex digits: 10 gives "0a", -1 gives "ff". */
   static final Function1 HEX_BYTE = new Function1() {
      @Override
      public Object invoke(Object o) {
         return String.format("%02x", (Byte) o);
      }
   };

   public static String buildOrderDescription(ItemInfo3 order) {
      StringBuilder builder = new StringBuilder();
      if (!TextUtils.isEmpty(order.getLabel())) {
         builder.append("order number: ");
         builder.append(order.getLabel());
         builder.append('\n');
      } else {
         // Without an order number only a SHA-512 digest of the identifier is shown.
         builder.append("order identifier: ");
         String identifier = order.getTitle();
         Charset utf8 = StandardCharsets.UTF_8;
         String digest = null;

         try {
            digest = ArraysKt.joinToString(MessageDigest.getInstance("SHA-512").digest(identifier.getBytes(utf8)), "", "", "", -1, "...", HEX_BYTE);
         } catch (NoSuchAlgorithmException e) {
         }

         if (digest == null) {
            digest = "error";
         }

         builder.append(digest);
         builder.append('\n');
      }

      builder.append("purchase time: ");
      long purchaseTime = order.getDuration();
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("GMT"));
      builder.append(format.format(purchaseTime));
      builder.append("\nproduct id: ");
      builder.append(order.getSubtitle());
      return builder.toString();
   }
}
