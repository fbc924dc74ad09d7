// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// The error an Adapty call fails with; getAdaptyErrorCode() says which kind.
package com.adapty.errors;

public class AdaptyError extends Exception {
    private static final long serialVersionUID = 1L;

    private final Throwable originalError;
    private final AdaptyErrorCode adaptyErrorCode;

    public AdaptyError(Throwable originalError, String message, AdaptyErrorCode adaptyErrorCode) {
        super(message, originalError);
        this.originalError = originalError;
        this.adaptyErrorCode = adaptyErrorCode == null ? AdaptyErrorCode.UNKNOWN : adaptyErrorCode;
    }

    public AdaptyError(String message, AdaptyErrorCode adaptyErrorCode) {
        this(null, message, adaptyErrorCode);
    }

    public Throwable getOriginalError() {
        return originalError;
    }

    public AdaptyErrorCode getAdaptyErrorCode() {
        return adaptyErrorCode;
    }
}
