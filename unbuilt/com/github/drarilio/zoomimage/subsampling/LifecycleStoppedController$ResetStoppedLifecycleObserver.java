/*
 * Lifecycle observer that calls a() on its stored controller whenever the owner reaches ON_START
 * or ON_STOP, and ignores every other event.
 */
package com.github.drarilio.zoomimage.subsampling;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

public final class LifecycleStoppedController$ResetStoppedLifecycleObserver implements t_2 {
    public final e_2 a;

    public LifecycleStoppedController$ResetStoppedLifecycleObserver(b6.d_2 controller) {
        this.a = controller;
    }

    @Override
    public final void e(v_2 owner, n_2 event) {
        if (event == n_2.ON_START || event == n_2.ON_STOP) {
            this.a.a();
        }
    }
}
