// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served here): a small working replacement with just the members the app calls.
// A RecyclerView for a CardStackLayoutManager; the app uses only RecyclerView's own members on it
// (adapter, layoutManager, itemAnimator in app/main/MainFragment.kt).
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library's view, it has no swipe() or rewind() to move cards from code.
 */
public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // A card is never flung: letting go ends the scroll at once, and the layout manager then
        // swipes the card off or puts it back (CardStackLayoutManager.onScrollStateChanged).
        setOnFlingListener(new OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                stopScroll();
                return true;
            }
        });
    }
}
