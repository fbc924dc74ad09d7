package startup;

import ai.garrolia.app.R;

import android.content.Context;
import android.content.res.Resources;

import app.callbacks.ProfileResultCallback;
import app.core.DispatchingLambda;
import app.core2.UserSessionSaver;
import app.events.ErrorFactory;
import app.events.ErrorInfo;
import app.payloads.ErrorPayload;

import com.adapty.Adapty;
import com.adapty.errors.AdaptyError;
import com.adapty.utils.ErrorCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import yd.e_2;

/**
 * Serves as Adapty's identify callback (onResult) and as the continuation run after remote config
 * activation (then).
 */
public final class RemoteConfigCallback implements ErrorCallback, Continuation {
    public final OnboardingManager owner;

    public RemoteConfigCallback(OnboardingManager manager) {
        super();
        this.owner = manager;
    }

    @Override
    public final void onResult(AdaptyError error) {
        OnboardingManager manager = owner;
        e_2.l(manager, "this$0");

        // On success the profile is fetched; on any error an error event goes to onboarding.
        if (error == null) {
            final UserSessionSaver session = manager.session;
            // Throws NullPointerException here if session is null, before the profile request.
            session.getClass();
            Adapty.getProfile(new ProfileResultCallback(0, new DispatchingLambda(manager, 2), session));
        } else {
            ErrorInfo it = ErrorFactory.create(new ErrorPayload());
            manager.onboarding.dispatch(it);
        }
    }

    @Override
    public final Object then(Task it) {
        OnboardingManager manager = owner;
        e_2.l(manager, "this$0");
        e_2.l(it, "it");

        jc.b_2 config = manager.config;
        Context context = config.a;
        HashMap map = new HashMap();
        // Collects the key/value entries of the bundled remote config defaults
        try {
            final Resources res = context.getResources();
            if (res != null) {
                XmlPullParser parser = res.getXml(R.xml.remote_config_defaults);

                String key = null;
                String value = null;
                String tagName = null;
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // A pair is stored only when both key and value were seen. A later entry
                        // with the same key overwrites the earlier one.
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                map.put(key, value);
                            }
                            // Reset per entry so one entry's text cannot pair with the next
                            // entry's.
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag so text between elements is never taken as a
                        // key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                            default:
                                break;
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException exception) {
            // Unreadable defaults are skipped; the entries read so far are used
        }
        // Defaults become JSON settings; if that fails, a completed task with a null result is
        // returned instead of a failed one.
        kc.f_2 settings;
        try {
            q3.e_2 builder = kc.f_2.c();
            builder.b = new JSONObject(map);
            settings = builder.a();
        } catch (JSONException exception) {
            return Tasks.forResult(null);
        }
        // Applies the collected defaults through config.f; the follow-up work runs on
        // sa.i_2.INSTANCE.
        return config.f.d(settings).onSuccessTask(sa.i_2.INSTANCE, new ob.b_2(10));
    }
}
