package app.main;

/**
 * A one-off effect that PhotoViewModel asks the main screen to carry out (its actionFlow, handled
 * by EventCollector kind 0).
 */
public interface UiAction {
}
