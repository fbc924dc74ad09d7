// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// Receives the result of an Adapty call. Unlike the real SDK (ResultCallback<T> receiving
// AdaptyResult<T>), T here is the whole result type, e.g. ResultCallback<AdaptyResult<AdaptyPaywall>>,
// because that is how the app's code declares its callbacks. Kotlin lambdas see the same
// AdaptyResult<...> parameter either way.
package com.adapty.utils;

@FunctionalInterface
public interface ResultCallback<T> {
    void onResult(T result);
}
