// Stands in for OneSignal's ContinueResult (the OneSignal SDK is not served): the outcome of an
// operation that a Continue is handed.
package com.onesignal;

public class ContinueResult<R> {
    private final boolean success;
    private final R data;

    ContinueResult(boolean success, R data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public R getData() {
        return data;
    }
}
