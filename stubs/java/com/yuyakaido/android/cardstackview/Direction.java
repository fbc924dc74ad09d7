// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served here): a small working replacement with just the members the app calls.
// The library's swipe directions (app/main/PhotoStackListener.java, app/main/OnPhotoSwiped.java, app/main/MainFragment.kt).
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

/**
 * Lacks the library's VERTICAL and FREEDOM lists.
 */
public enum Direction {
    Left, Right, Top, Bottom;

    /** The directions a card may be swiped off in sideways. */
    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
