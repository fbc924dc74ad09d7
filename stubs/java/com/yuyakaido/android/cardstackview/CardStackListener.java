// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served here): a small working replacement with just the members the app calls.
// The library's listener of the card stack (app/main/PhotoStackListener.java).
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    /** The top card is being dragged in this direction, ratio 0..1 of the way to a swipe. */
    void onCardDragging(Direction direction, float ratio);

    /** The top card left the stack in this direction. */
    void onCardSwiped(Direction direction);

    /** A swiped card came back (the app never rewinds, so this stand-in never calls it). */
    void onCardRewound();

    /** A drag was released short of the threshold and the card went back. */
    void onCardCanceled();

    /** The card at this adapter position is now on top. */
    void onCardAppeared(View view, int position);

    /** The top card at this adapter position is about to be swiped off. */
    void onCardDisappeared(View view, int position);
}
