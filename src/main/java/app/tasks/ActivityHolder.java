package app.tasks;

import java.lang.ref.WeakReference;

import r0.m_2;

public final class ActivityHolder {

    /**
     * The activity is held weakly so this holder does not keep it alive. get() may return null
     * once it is collected.
     */
    public final WeakReference activityRef;

    public ActivityHolder(m_2 activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
