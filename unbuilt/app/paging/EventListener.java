package app.paging;

/**
 * Receives each PagingEvent through its single onEvent callback.
 */
public interface EventListener {

    void onEvent(PagingEvent event);
}
