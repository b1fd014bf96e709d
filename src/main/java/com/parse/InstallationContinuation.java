/*
 * Captures a CachedCurrentInstallationController and an installation so a task chain can later
 * pass both, with the finished task, to one of three static methods on that controller class and
 * return its result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class InstallationContinuation implements Continuation {
    public final int mode;
    public final ParseInstallation installation;
    public final CachedCurrentInstallationController controller;

    public InstallationContinuation(
            CachedCurrentInstallationController controller,
            ParseInstallation installation,
            int mode) {
        this.mode = mode;
        this.controller = controller;
        this.installation = installation;
    }

    @Override
    public final Object then(Task task) {
        // Mode 0 picks onInstallationTask and 1 picks afterInstallationTask; every other value,
        // e.g. 2 or -1, picks completeInstallationTask.
        switch (mode) {
            case 0:
                return CachedCurrentInstallationController.onInstallationTask(controller, installation, task);
            case 1:
                return CachedCurrentInstallationController.afterInstallationTask(controller, installation, task);
            default:
                return CachedCurrentInstallationController.completeInstallationTask(controller, installation, task);
        }
    }
}
