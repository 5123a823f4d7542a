package com.igexin.push.g.b;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): an SDK-internal timer task, run by the scheduler com.igexin.b.a.b.c after its delay.
 */
public abstract class g implements Runnable {
    protected boolean o;
    private long delay;

    public g(long delay) {
        this.delay = delay;
    }

    public void a(long time, TimeUnit unit) {
        delay = unit.toMillis(time);
        com.igexin.b.a.b.c.b().a(this);
    }

    public long c() {
        return delay;
    }

    protected abstract void a();

    public abstract int b();

    @Override
    public void run() {
        a();
    }
}
