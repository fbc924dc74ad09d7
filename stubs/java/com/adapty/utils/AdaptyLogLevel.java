// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// Log levels accepted by Adapty.setLogLevel; the stand-in logs nothing whatever the level.
package com.adapty.utils;

public enum AdaptyLogLevel {
    NONE,
    ERROR,
    WARN,
    INFO,
    VERBOSE
}
