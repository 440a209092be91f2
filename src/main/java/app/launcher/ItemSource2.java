/*
 * Contract supplying an untyped item list, a Lottie animation header, and whether more items
 * remain.
 */
package app.launcher;

import java.util.List;

public interface ItemSource2 {
    List getItems();
    com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation getHeader();
    boolean hasMore();
}
