// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served here): a small working replacement with just the members the app calls.
// Lays out the top `visibleCount` cards as a stack, lets the top card be dragged (the RecyclerView's own
// touch scrolling feeds the drag), and on release swipes it off past the threshold or puts it back. No animations.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.internal.CardStackSetting;


/**
 * Threshold and maximum rotation stay fixed here, whereas the library's manager lets
 * setSwipeThreshold and setMaxDegree change them.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    /** The library's default swipeThreshold: the fraction of the width (or height) a release must pass. */
    private static final float SWIPE_THRESHOLD = 0.3f;
    /** The library's default maxDegree: the top card's rotation when dragged a whole width. */
    private static final float MAX_DEGREE = 20f;

    /** The stack's settings; the app writes their fields directly. */
    private final CardStackSetting setting = new CardStackSetting();

    private final Context context;
    private final CardStackListener listener;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private int topPosition;
    private boolean dragging;
    /** How far the finger has moved the top card. */
    private float dx, dy;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public CardStackSetting getCardStackSetting() {
        return setting;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), top = getPaddingTop();
        int right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        Rect insets = new Rect();
        // Deepest card first, so the top card is the last child and drawn over the others.
        for (int i = Math.min(topPosition + setting.visibleCount, getItemCount()) - 1; i >= topPosition; i--) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            calculateItemDecorationsForChild(child, insets);
            int width = right - left - lp.leftMargin - lp.rightMargin - insets.left - insets.right;
            int height = bottom - top - lp.topMargin - lp.bottomMargin - insets.top - insets.bottom;
            child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(child, left, top, right, bottom);
        }
        applyTransforms();
        // Like the library: a new or changed data set reports the card now on top.
        if (state.didStructureChange() && topPosition < getItemCount()) listener.onCardAppeared(findViewByPosition(topPosition), topPosition);
    }

    /** notifyDataSetChanged starts the stack again from the first item, as the library does. */
    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        topPosition = 0;
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (getItemCount() == 0) topPosition = 0;
        else if (positionStart < topPosition) topPosition = Math.min(positionStart, getItemCount() - 1);
    }

    @Override
    public int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!dragging || getChildCount() == 0) return 0;
        dx -= delta;
        drag();
        return delta;
    }

    @Override
    public int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!dragging || getChildCount() == 0) return 0;
        dy -= delta;
        drag();
        return delta;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) dragging = true;
        else if (state == RecyclerView.SCROLL_STATE_IDLE && dragging) release();
    }

    private void drag() {
        applyTransforms();
        listener.onCardDragging(direction(), ratio());
    }

    /** The finger let go: swipe the top card off if it went past the threshold, else put it back. */
    private void release() {
        dragging = false;
        if (dx == 0 && dy == 0) return;
        Direction direction = direction();
        boolean past = Math.abs(dx) > getWidth() * SWIPE_THRESHOLD || Math.abs(dy) > getHeight() * SWIPE_THRESHOLD;
        dx = dy = 0;
        if (past && setting.directions.contains(direction) && topPosition < getItemCount()) {
            // The swiped card flies off in its direction and is recycled by the next layout.
            View swiped = findViewByPosition(topPosition);
            if (swiped != null) {
                swiped.setTranslationX(direction == Direction.Left ? -2f * getWidth() : direction == Direction.Right ? 2f * getWidth() : 0f);
                swiped.setTranslationY(direction == Direction.Top ? -2f * getHeight() : direction == Direction.Bottom ? 2f * getHeight() : 0f);
            }
            listener.onCardDisappeared(swiped, topPosition);
            topPosition++;
            listener.onCardSwiped(direction);
            if (topPosition < getItemCount()) listener.onCardAppeared(findViewByPosition(topPosition), topPosition);
        } else {
            listener.onCardCanceled();
        }
        applyTransforms();
        requestLayout();
    }

    private Direction direction() {
        if (Math.abs(dy) < Math.abs(dx)) return dx < 0 ? Direction.Left : Direction.Right;
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    /** How far the drag has gone, 0..1: the cards beneath move up by this much of one step. */
    private float ratio() {
        float ratio = Math.abs(dx) > Math.abs(dy) ? Math.abs(dx) / (getWidth() / 2f) : Math.abs(dy) / (getHeight() / 2f);
        return Float.isNaN(ratio) ? 0f : Math.min(ratio, 1f);
    }

    // Per StackFrom, in its order: which way the cards beneath are shifted.
    private static final int[] STACK_X = {0, 0, -1, 1, 0, -1, 1, -1, 1};
    private static final int[] STACK_Y = {0, -1, -1, -1, 1, 1, 1, 0, 0};

    private void applyTransforms() {
        float ratio = ratio();
        float stepPx = setting.translationInterval * context.getResources().getDisplayMetrics().density;
        int from = setting.stackFrom.ordinal();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int index = getPosition(child) - topPosition;
            if (index < 0) continue; // swiped off, gone at the next layout
            if (index == 0) {
                child.setTranslationX(dx);
                child.setTranslationY(dy);
                child.setRotation(getWidth() == 0 ? 0f : dx * MAX_DEGREE / getWidth());
                child.setScaleX(1f);
                child.setScaleY(1f);
                continue;
            }
            // Each card beneath is one step smaller and further out; a drag moves them up towards the top.
            float step = index - ratio;
            float scale = 1f - step * (1f - setting.scaleInterval);
            child.setScaleX(scale);
            // Like the library, only a stack with no side shrinks in height too, so the cards still peek out.
            child.setScaleY(setting.stackFrom == StackFrom.None ? scale : 1f);
            child.setRotation(0f);
            child.setTranslationX(STACK_X[from] * step * stepPx);
            child.setTranslationY(STACK_Y[from] * step * stepPx);
        }
    }
}
