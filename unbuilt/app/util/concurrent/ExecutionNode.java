/*
 * A singly linked node that pairs a listener task with the executor it runs on. next can be
 * changed to chain nodes, and the shared sentinel holds null for both fields.
 */
package app.util.concurrent;

import java.util.concurrent.Executor;

import executors.CallbackExecutor;
import tasks.ListenerTask;

public final class ExecutionNode {
    public ExecutionNode next;
    public static final ExecutionNode sentinel = new ExecutionNode(null, null);
    public final Runnable runnable;
    public final Executor executor;

    public ExecutionNode(ListenerTask task, CallbackExecutor callbackExecutor) {
        this.runnable = task;
        this.executor = callbackExecutor;
    }
}
