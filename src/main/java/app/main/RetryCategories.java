/*
 * Stateless main-screen event with a shared INSTANCE. Any two RetryCategories objects are equal
 * and return the same fixed hash.
 */
package app.main;

public final class RetryCategories implements MainEvent {
    public static final RetryCategories INSTANCE = new RetryCategories();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryCategories)) {
            return false;
        }
        RetryCategories retryCategories = (RetryCategories) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals because all instances are equal.
        return 1179670925;
    }

    @Override
    public final String toString() {
        return "RetryCategories";
    }
}
