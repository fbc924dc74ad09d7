/*
 * Receives the broadcast sent after the user picks a target in a share chooser, reads the chosen
 * component from the intent and publishes its package name on a process-wide shared flow, then
 * logs it. If the intent or the component is missing, an empty string is published instead.
 */
package ai.garrolia.app.sharing;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.util.AndroidUtils;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ShareIntentReceiver extends BroadcastReceiver {
    /**
     * With no replay and one buffer slot that drops the oldest value, tryEmit never suspends or
     * fails; a collector sees only names emitted while it is subscribed.
     */
    public static final MutableSharedFlow<String> sharedContent = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = null;
        ComponentName componentName = intent != null ? (ComponentName) intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT") : null;
        if (componentName != null) {
            packageName = componentName.getPackageName();
        }

        // This gives collectors a non-null value even when no chooser result was attached.
        if (packageName == null) {
            packageName = "";
        }

        sharedContent.tryEmit(packageName);
        AndroidUtils.getLogger().log("ShareIntentReceiver", "Component name: " + packageName);
    }
}
