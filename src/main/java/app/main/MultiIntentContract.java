/*
 * Adapts three kinds of activity request to one ActivityResultContract, chosen by the kind fixed
 * at construction. Kind 0 launches a camera capture that writes to a given Uri and asks for the
 * front camera, kind 1 requests one runtime permission, and any other value forwards an
 * IntentSenderRequest. The androidx launcher calls getSynchronousResult first, and only when that
 * returns null does it launch the intent from createIntent and hand the outcome to parseResult.
 * Kinds 0 and 1 yield a Boolean, other kinds the raw ActivityResult.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

/**
 * Inputs and results are typed Object, so each method casts by kind; an input of the wrong type
 * for the kind fails with ClassCastException.
 */
public final class MultiIntentContract extends ActivityResultContract<Object, Object> {
    /**
     * 0 for camera capture, 1 for a permission request, any other value for an intent sender
     * request.
     */
    public final int kind;

    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (this.kind) {
            case 0:
                // The input must be the Uri the photo is written to; it travels as the "output"
                // extra.
                Uri uri = (Uri) input;
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
                // Every branch asks for CAMERA_FACING 1, the front camera. From API 26 up, the
                // USE_FRONT_CAMERA flag is added as well.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt < Build.VERSION_CODES.O) {
                    captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                } else {
                    if (sdkInt >= Build.VERSION_CODES.O) {
                        captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        captureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    } else {
                        captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    }
                }
                // These string extras also ask for the front camera and a selfie or photo mode,
                // and they are added on every API level after the facing flags.
                captureIntent.putExtra("camerafacing", "front");
                captureIntent.putExtra("previous_mode", "Selfie");
                captureIntent.putExtra("default_mode", "com.hihonor.camera2.mode.photo.PhotoMode");
                captureIntent.putExtra("default_camera", "1");
                return captureIntent;
            case 1:
                String permission = (String) input;
                // The single permission is wrapped in a one-element array, so the grant results
                // read back in isGranted hold one entry.
                Intent permissionIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{permission});
                return permissionIntent;
            default:
                IntentSenderRequest request = (IntentSenderRequest) input;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = request.getFillInIntent();
                // An activity options bundle found on the fill-in intent is moved to the outer
                // intent and removed from the fill-in intent.
                if (fillInIntent != null) {
                    Bundle bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fragment flag is also set, the request is rebuilt from its
                        // sender and flags alone, and the builder is given no fill-in intent.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = request.getIntentSender();
                            request = new IntentSenderRequest.Builder(intentSender).setFlags(request.getFlagsValues(), request.getFlagsMask()).build();
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    intent.toString();
                }
                return intent;
        }
    }

    @Override
    public final ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                String permission = (String) input;
                // A check result of 0 means the permission is already granted. In that case it
                // returns an object holding TRUE instead of null.
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    return new ActivityResultContract.SynchronousResult<>(Boolean.TRUE);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.kind) {
            case 0:
                return isGranted(intent, resultCode);
            case 1:
                return isGranted(intent, resultCode);
            default:
                return new ActivityResult(resultCode, intent);
        }
    }

    /**
     * For kind 0 the result is true exactly when resultCode is RESULT_OK. For any other kind it is
     * false when the intent is null or the result is not OK; otherwise it is true as soon as one
     * grant result equals PERMISSION_GRANTED, so [-1, 0] gives true at index 1, while a missing or
     * empty array gives false.
     */
    public final Boolean isGranted(Intent intent, int resultCode) {
        boolean resultOk = true;
        switch (this.kind) {
            case 0:
                if (resultCode != Activity.RESULT_OK) {
                    resultOk = false;
                }
                return Boolean.valueOf(resultOk);
            default:
                boolean anyGranted = false;
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (grantResults != null) {
                        int count = grantResults.length;
                        int index = 0;
                        while (true) {
                            if (index < count) {
                                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                                    anyGranted = true;
                                    break;
                                }
                                index++;
                            } else {
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(anyGranted);
                }
                return Boolean.FALSE;
        }
    }

    /**
     * The no-argument form builds the camera capture contract, kind 0.
     */
    public MultiIntentContract() {
        this.kind = 0;
    }

    public MultiIntentContract(int kind) {
        this.kind = kind;
    }
}
