/*
 * Parcelable value wrapping one product id string; equality and hash depend on that string alone,
 * and it is written as safe-parcel field 1 inside an object header.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ProductIdentifier extends AbstractSafeParcelable {
  public final String productId;

  public ProductIdentifier(String productId) {
    this.productId = productId;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ProductIdentifier)) {
      return false;
    }
    ProductIdentifier productIdentifier = (ProductIdentifier) obj;
    // Intrinsics.areEqual treats two null ids as equal, so two identifiers with null ids match.
    return Intrinsics.areEqual(productId, productIdentifier.productId);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{productId});
  }

  public static final Parcelable.Creator<ProductIdentifier> CREATOR = new ParcelCreator(17);

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // With writeNull false, a null productId is left out rather than written as a null field.
    SafeParcelWriter.writeString(parcel, 1, productId, false);
    SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
  }
}
