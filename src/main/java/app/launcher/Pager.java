/*
 * Holds a Room database together with an EntityInsertionAdapter created with 8; both are fixed at
 * construction.
 */
package app.launcher;

import androidx.room.RoomDatabase;

public final class Pager
{
  public static final PagerCompanion Companion = new PagerCompanion();
  public final RoomDatabase parent;
  public final EntityInsertionAdapter buffer;

  public Pager(RoomDatabase parent) {
    super();
    this.parent = parent;
    this.buffer = new EntityInsertionAdapter(8);
  }
}
