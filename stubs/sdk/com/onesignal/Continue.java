// Stands in for OneSignal's Continue (the OneSignal SDK is not served): hands the outcome of an
// operation that finishes later to Java code.
package com.onesignal;

import java.util.function.Consumer;

public final class Continue<R> {
    private final Consumer<ContinueResult<R>> onFinished;

    private Continue(Consumer<ContinueResult<R>> onFinished) {
        this.onFinished = onFinished;
    }

    public static <R> Continue<R> with(Consumer<ContinueResult<R>> onFinished) {
        return new Continue<>(onFinished);
    }

    /** Called by the OneSignal stand-in when the operation has succeeded. */
    void succeed(R data) {
        onFinished.accept(new ContinueResult<>(true, data));
    }
}
