/*
 * Adapts a CarouselLayoutManager to the offset getters of ConfigHolder2, with two behaviours
 * picked by the mode given at construction. Mode 0 reports only an end offset, no extra offset,
 * and a scroll range reduced by aEhOziPbOAO(). Every other mode reports only a start offset, an
 * optional extra offset, and a max scroll reduced by L3kAsVSlzhCy1tfYpHitlT().
 */
package app.launcher;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsets extends ConfigHolder2 {
  public final int mode;
  public final CarouselLayoutManager manager;

  public CarouselOffsets(CarouselLayoutManager carouselLayoutManager, int i2) {
    // Mode 1 passes 0 as the first super argument and every other mode passes 1. For example, mode
    // 0 gives super(1, 2) and mode 1 gives super(0, 2).
    super(i2 == 1 ? 0 : 1, 2);
    this.mode = i2;
    this.manager = carouselLayoutManager;
  }

  @Override
  public final int getStartOffset() {
    // Each getter special-cases only mode 0, so any other mode value, not just 1, takes the
    // default branch.
    switch (this.mode) {
      case 0:
        return 0;
      default:
        return this.manager.cydUzal1vn0V();
    }
  }

  @Override
  public final int getEndOffset() {
    switch (this.mode) {
      case 0:
        return this.manager.PzDrvNlHKb();
      default:
        return 0;
    }
  }

  @Override
  public final int getExtraOffset() {
    switch (this.mode) {
      case 0:
        return 0;
      default: {
        CarouselLayoutManager carouselLayoutManager = this.manager;
        // The field value counts only when J4eIGrZK7HitPJnmoMi() is true; otherwise the extra
        // offset is 0.
        return carouselLayoutManager.J4eIGrZK7HitPJnmoMi() ? carouselLayoutManager.ZGDZBcyCORIyGZrou6xHiKJyzC : 0;
      }
    }
  }

  @Override
  public final int getScrollRange() {
    switch (this.mode) {
      case 0: {
        LayoutManager layoutManager = this.manager;
        return layoutManager.ZGDZBcyCORIyGZrou6xHiKJyzC - layoutManager.aEhOziPbOAO();
      }
      default:
        return this.manager.ZGDZBcyCORIyGZrou6xHiKJyzC;
    }
  }

  @Override
  public final int getMaxScroll() {
    switch (this.mode) {
      case 0:
        return this.manager.sA4IqsDzgheCJTr9lJ7bOiUL;
      default: {
        LayoutManager layoutManager = this.manager;
        return layoutManager.sA4IqsDzgheCJTr9lJ7bOiUL - layoutManager.L3kAsVSlzhCy1tfYpHitlT();
      }
    }
  }
}
