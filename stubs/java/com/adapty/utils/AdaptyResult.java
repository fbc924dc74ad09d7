// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// The outcome handed to a ResultCallback: either Success with a value or Error with an AdaptyError.
package com.adapty.utils;

import com.adapty.errors.AdaptyError;

public abstract class AdaptyResult<T> {

    private AdaptyResult() {
    }

    /** A successful call; getValue() is the requested object. */
    public static final class Success<T> extends AdaptyResult<T> {
        private final T value;

        public Success(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "Success(value=" + value + ")";
        }
    }

    /** A failed call; getError() says why. */
    public static final class Error<T> extends AdaptyResult<T> {
        private final AdaptyError error;

        public Error(AdaptyError error) {
            this.error = error;
        }

        public AdaptyError getError() {
            return error;
        }

        @Override
        public String toString() {
            return "Error(error=" + error + ")";
        }
    }
}
