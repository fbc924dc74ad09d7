package app.concurrent;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

  public final int value;
  
  public DirectExecutor(int n) {
    value = n;
  }
  
  // Runs the task on the calling thread.
  @Override
  public final void execute(Runnable r) {
    // Exceptions thrown by the task propagate to the caller of execute.
    r.run();
  }
}
