package app.main;

/**
 * Something that happened on the main screen (a tap, a swipe, a picker or dialog result), handed
 * to PhotoViewModel.onAction.
 */
public interface MainEvent {
}
