// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// Receives the outcome of an Adapty call that returns nothing: null on success, else the error.
package com.adapty.utils;

import com.adapty.errors.AdaptyError;

@FunctionalInterface
public interface ErrorCallback {
    void onResult(AdaptyError error);
}
