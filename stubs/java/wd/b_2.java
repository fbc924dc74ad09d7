// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served here): a small working replacement with just the members the app calls.
// `wd.b_2` is the name under which the decompiled app uses the library's `Direction` enum
// (app/main/PhotoStackListener.java, app/main/OnPhotoSwiped.java, app/main/MainFragment.kt).
package wd;

import java.util.Arrays;
import java.util.List;

public enum b_2 {
    Left, Right, Top, Bottom;

    /** The library's {@code Direction.HORIZONTAL}: the directions a card may be swiped off in. */
    public static final List<b_2> e = Arrays.asList(Left, Right);
}
