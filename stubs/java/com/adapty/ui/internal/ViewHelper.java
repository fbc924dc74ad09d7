// Stand-in for the Adapty UI SDK (billing and paywall UI can't be had here): answers unpaid.
// In the real SDK, a(...) is the click handler a paywall-builder button gets: it hands the
// button's action to the action listener. Nothing the app builds calls it.
package com.adapty.ui.internal;

import android.view.View;

import com.adapty.models.AdaptyViewConfiguration;

import kotlin.jvm.functions.Function1;

public final class ViewHelper {

    private ViewHelper() {
    }

    /** Passes action to actionListener; view is the button that was clicked. */
    public static void a(Function1<? super AdaptyViewConfiguration.Component.Button.Action, ?> actionListener,
                         AdaptyViewConfiguration.Component.Button.Action action, View view) {
        if (action != null) {
            actionListener.invoke(action);
        }
    }
}
