// Stand-in for the looping layout manager (com.bekawestberg.loopinglayout.library), which no
// registry serves. The code only looks up its extraLayoutSpace field by reflection.
package com.bekawestberg.loopinglayout.library;

public class LoopingLayoutManager {
    // Extra space, in pixels, laid out beyond the visible area.
    private int extraLayoutSpace;
}
