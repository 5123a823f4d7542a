/*
 * Periodic task whose a() first passes the stored interval to the inherited a(long, TimeUnit),
 * then acts only when core.g.n is false, core.g.i and core.g.k are true and both
 * com.igexin.push.util.a checks pass. j() makes a one-time registration call, then applies the
 * interval; k() applies 604800000 ms, seven days.
 */
package com.igexin.push.g.b;

import com.igexin.push.config.m;
import com.igexin.push.e.b_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class d extends g {

    private AtomicBoolean started;
    private long interval;

    public d() {
        super(604800000L);
        this.interval = m.H;
        this.started = new AtomicBoolean(false);
        o = true;
    }

    public static d i() {
        return e.a;
    }

    private void schedule(long j) {
        a(j, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void a() {
        // Applying the interval before the checks keeps it applied even when util.a.b() returns
        // early.
        a(interval, TimeUnit.MILLISECONDS);

        boolean handleForbidEvent = com.igexin.push.util.a.a(System.currentTimeMillis());

        if (!com.igexin.push.core.g.n
                && com.igexin.push.core.g.i
                && com.igexin.push.core.g.k
                && !handleForbidEvent) {

            if (!com.igexin.push.util.a.b()) {
                return;
            }

            com.igexin.b.a.c.b.a("PollingTimerTask|run = true");
            b_2.a().g();
            com.igexin.push.core.g.F = 100L;
            f.i().j();
        }
    }

    @Override
    public int b() {
        return 20160629;
    }

    public void j() {
        // The AtomicBoolean limits registration to once per instance; later calls only reapply the
        // interval.
        if (!started.get()) {
            com.igexin.b.a.b.c.b().a(this, false, true);
            started.set(true);
        }

        schedule(interval);
    }

    public void k() {
        a(604800000L, TimeUnit.MILLISECONDS);
    }
}
