/*
 * Lazily creates a process-wide holder of a BackgroundExecutor, using double-checked locking on a
 * volatile field so racing first calls share one instance.
 */
package app.concurrent;

import androidx.annotation.Nullable;

public final class AppExecutors extends y5.k_2 {

  @Nullable public static volatile AppExecutors instance;
  
  public final BackgroundExecutor executor = new BackgroundExecutor();
  
  public static AppExecutors getInstance() {
    if(instance != null) {
      return instance;
    }
  
    synchronized (AppExecutors.class) {
      if(instance == null) {
        instance = new AppExecutors();
      }
      return instance;
    }
  }
}
