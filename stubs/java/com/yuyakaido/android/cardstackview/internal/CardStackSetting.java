// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served here): a small working replacement with just the members the app calls.
// The app reaches this through `CardStackLayoutManager.getCardStackSetting()` and writes its fields
// (app/main/MainFragment.kt, onViewCreated).
package com.yuyakaido.android.cardstackview.internal;

import java.util.List;

import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;

/**
 * Lacks the library's swipeThreshold, maxDegree and scroll flags; the layout manager keeps those
 * itself.
 */
public final class CardStackSetting {
    /** The side the cards beneath the top one peek out from. */
    public StackFrom stackFrom = StackFrom.None;
    /** How many cards are laid out (the top one and those beneath it). */
    public int visibleCount = 3;
    /** In dp: how far each card beneath peeks out towards stackFrom. */
    public float translationInterval = 8f;
    /** Each card beneath is this much smaller than the one above it. */
    public float scaleInterval = 0.95f;
    /** The directions a card may be swiped off in. */
    public List<Direction> directions = Direction.HORIZONTAL;
}
