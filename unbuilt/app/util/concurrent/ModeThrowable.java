/*
 * A Throwable carrying a message and an int mode. fillInStackTrace returns the instance without
 * capturing a stack, so creating or rethrowing one avoids the cost of recording a trace.
 */
package app.util.concurrent;

public final class ModeThrowable extends Throwable {
    public final int mode;

    public ModeThrowable(String message, int mode) {
        super(message);
        this.mode = mode;
    }

    private synchronized void clearPrimary() {
    }

    private synchronized void clearSecondary() {
    }

    // Returns itself without recording a stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        switch (this.mode) {
            case 0:
                clearPrimary();
                break;
            default:
                clearSecondary();
                break;
        }
        return this;
    }
}
