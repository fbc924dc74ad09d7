/*
 * Checked exception that carries only a message; because IllegalAccessException is checked,
 * callers must catch or declare it.
 */
package app.main;

public final class AccessDeniedException extends IllegalAccessException {

    public AccessDeniedException(java.lang.String message) {
        super(message);
    }
}
