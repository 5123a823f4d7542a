package com.igexin.push.g.b;

/**
 * Stand-in for the Getui push SDK (com.getui, not served): holder of the polling task's single instance.
 */
class e {
    static final d a = new d();
}
