/*
 * A launcher that runs outside the test suite. main passes the onboarded choice and the backend
 * URL through system properties, runs the Phone class with JUnitCore, prints any failure, stops
 * the backend and exits. Phone builds MainActivity under Robolectric with native graphics and
 * idles for about five seconds. It then prints the visible fragments and texts and saves the
 * window as a PNG.
 */
package ai.garrolia.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/**
 * The README's start command: runs the app as a phone would (App, then the launcher activity) under
 * Robolectric with the backend stand-in, lets it settle, prints the visible screen with its texts
 * and writes a PNG of the window to target/start.png. Not a test: it asserts nothing.
 * Argument "onboarded" (or -Dgarrolia.start=onboarded) starts as a returning user (onboarding already shown).
 */
public final class StartApp {
    public static void main(String[] args) {
        // Robolectric loads the runner below in its own class loader: hand the choice on by property.
        System.setProperty("garrolia.start.onboarded", String.valueOf((args.length > 0 && args[0].equals("onboarded")) || "onboarded".equals(System.getProperty("garrolia.start"))));
        BackendServer backend = BackendServer.start(0);
        // System properties are JVM-wide, so this value also reaches code in Robolectric's class
        // loader.
        System.setProperty("garrolia.backend.url", backend.baseUrl());
        System.out.println("backend: " + backend.baseUrl());
        try {
            // Failures are printed rather than thrown and runClasses returns normally, so the
            // backend is stopped and the exit code is 0 either way.
            JUnitCore.runClasses(Phone.class).getFailures().forEach(f -> System.out.println("start failed: " + f.getTrace()));
        } finally {
            backend.stop();
        }
        // exit ends the JVM even if threads the app started are still alive.
        System.exit(0);
    }

    /**
     * NATIVE graphics make root.draw paint real pixels, so the PNG shows the actual window.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Phone {
        @Test
        public void run() throws Exception {
            android.app.Application app = RuntimeEnvironment.getApplication();
            // What Firebase's content provider does at a real start, which Robolectric skips.
            FirebaseApp.initializeApp(app);
            if (Boolean.getBoolean("garrolia.start.onboarded")) {
                app.getSharedPreferences("garroliaAI", 0).edit().putBoolean("onboardingShown", true).commit();
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Fifty rounds of idling plus a 100 ms sleep give at least five seconds for background
            // work to post its results to the main thread.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) System.out.println("screen: " + fragment.getClass().getName());
            }
            View root = activity.getWindow().getDecorView().getRootView();
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream throws if target
            // does not exist there.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("window: " + png.getAbsolutePath());
            GlobalContext.INSTANCE.stopKoin();
        }

        private static void printTexts(View view) {
            // A view that is INVISIBLE or GONE hides its whole subtree, so none of its texts
            // print.
            if (view.getVisibility() != View.VISIBLE) return;
            // Buttons and EditTexts are TextViews too, so their labels and contents print; empty
            // texts are skipped.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("text: " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
            }
        }
    }
}
