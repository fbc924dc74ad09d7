/*
 * Owns a fixed pool of four threads named through NamedThreadFactory and reports whether the
 * caller is on Android's main thread.
 */
package app.concurrent;

import android.os.Looper;

import java.util.concurrent.Executors;

public final class BackgroundExecutor extends y5.k_2 {

  public Object pool;

  public BackgroundExecutor() {
    this.pool = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
  }
  
  public final boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

}
