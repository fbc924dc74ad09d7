package ai.garrolia.presentation.profile;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import hg.b_2;

import le.a_2;

import me.w1_2;
import me.x1_2;

public final class ShareIntentReceiver extends BroadcastReceiver {
    public static final w1_2 shareFlow = x1_2.h(1, a_2.DROP_OLDEST, 1);

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = null;
        ComponentName componentName = intent != null ? (ComponentName) intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT") : null;
        if (componentName != null) {
            packageName = componentName.getPackageName();
        }

        // A null intent or a missing chosen component is still emitted, as an empty package name.
        if (packageName == null) {
            packageName = "";
        }

        // Every broadcast emits to the shared flow, even when the package name is empty.
        shareFlow.b(packageName);
        b_2.a.getClass();
        hg.a_2.c("Component name: " + packageName);
    }
}
