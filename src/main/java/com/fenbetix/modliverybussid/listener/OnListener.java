/*
 * Callback with do-nothing defaults, so callers override only the results they need.
 */
package com.fenbetix.modliverybussid.listener;

public class OnListener {
    public void succeed() {
    }

    public void failed() {
    }
}
