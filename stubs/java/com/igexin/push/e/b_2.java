package com.igexin.push.e;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): the connection manager; g() reconnects.
 */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    public int reconnects;

    public static b_2 a() {
        return INSTANCE;
    }

    public void g() {
        reconnects++;
        com.igexin.b.a.c.b.a("ConnectionManager|reconnect");
    }
}
