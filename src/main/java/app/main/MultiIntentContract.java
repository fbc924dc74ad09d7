package app.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

/**
 * The contract has three behaviours chosen by kind. 0 launches camera capture into the given Uri,
 * 1 requests one permission, and any other value forwards an intent-sender request.
 */
public final class MultiIntentContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    @Override
    public final Intent createIntent(Context context, Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                Intent putExtra2 = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
                // Every branch asks for CAMERA_FACING 1, the front camera. From API 26 up, the
                // USE_FRONT_CAMERA flag is added as well.
                int i = Build.VERSION.SDK_INT;
                if (i < 26) {
                    putExtra2.putExtra("android.intent.extras.CAMERA_FACING", 1);
                } else {
                    if (i >= 26) {
                        putExtra2.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        putExtra2.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    } else {
                        putExtra2.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    }
                }
                // These extra keys also ask for the front camera and photo mode, using names that
                // some camera apps read.
                putExtra2.putExtra("camerafacing", "front");
                putExtra2.putExtra("previous_mode", "Selfie");
                putExtra2.putExtra("default_mode", "com.hihonor.camera2.mode.photo.PhotoMode");
                putExtra2.putExtra("default_camera", "1");
                return putExtra2;
            case 1:
                String str = (String) obj;
                Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{str});
                return putExtra;
            default:
                IntentSenderRequest request = (IntentSenderRequest) obj;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent intent2 = request.getFillInIntent();
                if (intent2 != null) {
                    // The activity-options bundle is moved from the fill-in intent onto the outer
                    // request intent and removed from the fill-in intent.
                    Bundle bundleExtra = intent2.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        intent2.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // With the fragment flag set, the request is rebuilt with a null fill-in
                        // intent, keeping the sender and the other two fields.
                        if (intent2.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = request.getIntentSender();
                            request = new IntentSenderRequest.Builder(intentSender).setFlags(request.getFlagsValues(), request.getFlagsMask()).build();
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                if (Log.isLoggable("FragmentManager", 2)) {
                    intent.toString();
                }
                return intent;
        }
    }

    @Override
    public final ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                String str = (String) obj;
                // A check result of 0 means the permission is already granted. In that case b
                // returns an object holding TRUE instead of null.
                if (ContextCompat.checkSelfPermission(context, str) == 0) {
                    return new ActivityResultContract.SynchronousResult<>(Boolean.TRUE);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        switch (this.kind) {
            case 0:
                return isGranted(intent, i);
            case 1:
                return isGranted(intent, i);
            default:
                // Kinds other than 0 and 1 hand back the raw intent and result code unparsed.
                return new ActivityResult(i, intent);
        }
    }

    /**
     * For kind 0, the result is true only for result code -1. For other kinds, it is true only
     * when the code is -1, the intent is present and at least one grant result equals 0. A null
     * intent, a missing array or an empty array gives false.
     */
    public final Boolean isGranted(Intent intent, int i) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                if (i != -1) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                boolean z2 = false;
                if (intent != null && i == -1) {
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null) {
                        int length = intArrayExtra.length;
                        int i2 = 0;
                        while (true) {
                            if (i2 < length) {
                                if (intArrayExtra[i2] == 0) {
                                    z2 = true;
                                    break;
                                }
                                i2++;
                            } else {
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(z2);
                }
                return Boolean.FALSE;
        }
    }

    public MultiIntentContract() {
        this.kind = 0;
    }

    public MultiIntentContract(int i) {
        this.kind = i;
    }
}
