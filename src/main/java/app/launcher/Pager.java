package app.launcher;

public final class Pager
{
  public static final PagerCompanion Companion = new PagerCompanion();
  public final SuspendAction2 parent;
  public final EntityInsertionAdapter buffer;

  public Pager(SuspendAction2 parent) {
    super();
    this.parent = parent;
    // The buffer starts with a capacity argument of 8.
    this.buffer = new EntityInsertionAdapter(8);
  }
}
