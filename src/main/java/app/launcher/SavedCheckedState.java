/*
 * View saved state that adds a checked flag, written after the superclass state as one byte: 1 for
 * true, 0 for false. CREATOR comes from ParcelCreator.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

final public class SavedCheckedState extends View.BaseSavedState {
  final public static Parcelable.Creator<SavedCheckedState> CREATOR = new ParcelCreator(1);
  public boolean checked;

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeByte(this.checked ? (byte)1 : (byte)0);
  }

  public SavedCheckedState(Parcelable superState) {
		super(superState);
	}

  public SavedCheckedState(Parcel inParcel) {
		super(inParcel);
  }
}
