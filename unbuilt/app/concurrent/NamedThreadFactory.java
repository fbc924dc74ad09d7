/*
 * Thread factory whose naming scheme depends on the constructor used, which records it in kind for
 * every newThread call to read. The meaning of delegate and prefix changes with kind: an integer
 * counter for executor threads, a fixed name on top of the default factory, or a string prefix
 * paired with an AtomicLong counter.
 */
package app.concurrent;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

  public final Object delegate;
  public final Serializable prefix;
  public final int kind;
  
  public NamedThreadFactory(BackgroundExecutor executor) {
    kind = 0;
    delegate = executor;
    prefix = new AtomicInteger(0);
  }

  public NamedThreadFactory(String prefix) {
    kind = 1;
    delegate = Executors.defaultThreadFactory();
    this.prefix = prefix;
  }

  public NamedThreadFactory(String prefix, AtomicLong seq) {
    kind = 2;
    delegate = seq;
    this.prefix = prefix;
  }

  @Override
  public final Thread newThread(Runnable r) {
    switch (kind) {
      case 0:
        Thread t0 = new Thread(r);
        var prefix = (AtomicInteger) this.prefix;
        // Names run arch_disk_io_0, arch_disk_io_1 and so on, because getAndIncrement returns the
        // value before incrementing.
        t0.setName("arch_disk_io_" + prefix
            .getAndIncrement());
        return t0;
      case 1:
        l7.o_2 g1 = new l7.o_2(r, 0);
        var tfs = ((ThreadFactory) delegate).newThread(g1);
        // Every thread made in this mode gets the same name.
        tfs.setName((String) this.prefix);
        return tfs;
      default:
        xa.u_2 tCall = new xa.u_2(r);
        var threadFactory = Executors.defaultThreadFactory();
        var t1 = threadFactory.newThread(tCall);
        var tp = (String) this.prefix;
        // With prefix "worker-" and seq at 3, the thread is named worker-3 and seq moves on to 4.
        t1.setName(tp + ((AtomicLong)delegate).getAndIncrement());
        return t1;
    }
  }
}
