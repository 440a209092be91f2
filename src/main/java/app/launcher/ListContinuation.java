package app.launcher;

import java.util.ArrayList;

public final class ListContinuation extends ChildHandle {
  public ArrayList items;
  public int label;
  public Object result;

  public final FontModes owner;

  public ListContinuation(FontModes owner, ChildHandle completion) {
    super(completion);
    this.owner = owner;

  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The high bit marks a resumed call; loadFonts then continues from the stored label and
    // result.
    this.label |= 0x80000000;
    return owner.loadFonts(null, this);
  }
}
