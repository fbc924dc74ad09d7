// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served here): a small working replacement with just the members the app calls.
// The app reaches this through `CardStackLayoutManager.r` and writes its fields under their release-build
// names (app/main/MainFragment.kt, onViewCreated).
package com.yuyakaido.android.cardstackview.internal;

import java.util.List;

import wd.b_2;

public final class CardStackSetting {
    /**
     * stackFrom, stored as the release build stores the StackFrom enum: ordinal + 1, i.e. 1 None,
     * 2 Top, 3 TopAndLeft, 4 TopAndRight, 5 Bottom, 6 BottomAndLeft, 7 BottomAndRight, 8 Left, 9 Right.
     */
    public int a = 1;
    /** visibleCount: how many cards are laid out (the top one and those beneath it). */
    public int b = 3;
    /** translationInterval, in dp: how far each card beneath peeks out towards stackFrom. */
    public float c = 8f;
    /** scaleInterval: each card beneath is this much smaller than the one above it. */
    public float d = 0.95f;
    /** directions: the directions a card may be swiped off in. */
    public List<b_2> e = b_2.e;
}
