package com.igexin.push.g.b;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): the connection-check task that a poll starts.
 */
public class f {
    private static final f INSTANCE = new f();

    public static f i() {
        return INSTANCE;
    }

    public void j() {
        com.igexin.b.a.c.b.a("ConnectCheckTask|start");
    }
}
