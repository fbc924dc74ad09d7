/*
 * Stateless main-screen event with a shared INSTANCE. Any two RetryGeneration objects are equal
 * and return the same fixed hash.
 */
package app.main;

public final class RetryGeneration implements MainEvent {
    public static final RetryGeneration INSTANCE = new RetryGeneration();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryGeneration)) {
            return false;
        }
        RetryGeneration retryGeneration = (RetryGeneration) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals because all instances are equal.
        return 188857481;
    }

    @Override
    public final String toString() {
        return "RetryGeneration";
    }
}
