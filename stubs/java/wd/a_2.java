// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served here): a small working replacement with just the members the app calls.
// `wd.a_2` is the name under which the decompiled app uses the library's `CardStackListener`
// (app/main/PhotoStackListener.java). The release build dropped the parameters the app never reads.
package wd;

public interface a_2 {
    /** onCardDragging: the top card is being dragged. */
    void f();

    /** onCardSwiped: the top card left the stack in this direction. */
    void c(b_2 direction);

    /** onCardCanceled: a drag was released short of the threshold and the card went back. */
    void a();

    /** onCardDisappeared: the top card is about to be swiped off. */
    void e();

    /** onCardAppeared: the card at this adapter position is now on top. */
    void n(int position);

    /** onCardRewound: a swiped card came back (the app never rewinds, so this stand-in never calls it). */
    void o();
}
