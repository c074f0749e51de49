/*
 * Lifecycle stages that BaseActivity pushes to its subject, one per overridden callback.
 */
package com.mineza.customized.base;

public enum ActivityLifeCycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
