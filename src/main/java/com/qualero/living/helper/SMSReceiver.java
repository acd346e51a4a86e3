/*
 * Reads the SMS Retriever broadcast and turns it into exactly one call on the listener, or none at
 * all. A success status with a digit run gives the code, a timeout status gives onOTPTimeOut, and
 * every other case gives an error text.
 */
package com.qualero.living.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever's broadcast and tells the listener the code found in the message,
 * that the wait timed out, or what went wrong.
 */
public class SMSReceiver extends BroadcastReceiver {

    /**
     * The first run of at least four digits in the message is the code.
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("\\d{4,}");

    /**
     * Until this is set, onReceive returns at once and the broadcast is dropped.
     */
    private OTPReceiveListener otpListener;

    public void setOTPListener(OTPReceiveListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Missing extras and a missing status both end in the same error call.
        Status status = extras != null ? extras.getParcelable(SmsRetriever.EXTRA_STATUS) : null;
        if (status == null) {
            otpListener.onOTPReceivedError("no status in the SMS Retriever result");
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                // A null message body is matched as "", so it reports "no code" instead of
                // throwing.
                Matcher matcher = OTP_PATTERN.matcher(message != null ? message : "");
                // find takes the first run, greedily: "code 123456" gives "123456", and "12 34
                // 5678" gives "5678".
                if (matcher.find()) {
                    otpListener.onOTPReceived(matcher.group());
                } else {
                    otpListener.onOTPReceivedError("no code in the message");
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                otpListener.onOTPTimeOut();
                break;
            default:
                // The listener gets the status code's constant name, not the server's text.
                otpListener.onOTPReceivedError(CommonStatusCodes.getStatusCodeString(status.getStatusCode()));
                break;
        }
    }

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();

        void onOTPReceivedError(String error);
    }
}
