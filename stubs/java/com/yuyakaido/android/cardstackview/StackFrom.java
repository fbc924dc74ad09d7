// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served here): a small working replacement with just the members the app calls.
// The library's side the cards beneath the top one peek out from (app/main/MainFragment.kt).
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right
}
