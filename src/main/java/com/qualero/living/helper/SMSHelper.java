/*
 * Sets up SMS Retriever listening for one activity. startSMSListener first registers an
 * SMSReceiver on the activity for SmsRetriever.SMS_RETRIEVED_ACTION, then asks Play services to
 * start the retriever, logging whether that start succeeded or failed. The receiver is kept in a
 * field so that unregisterReceiver can remove it later. Because that method clears the field,
 * repeated calls to it do nothing.
 */
package com.qualero.living.helper;

import android.app.Activity;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class SMSHelper {
    private Activity activity;
    private SMSReceiver smsReceiver;
    /**
     * Used only by showLog, to print the app's hash next to each log line.
     */
    private AppSignatureHashHelper appSignatureHashHelper;
    public SMSHelper(Activity activity, AppSignatureHashHelper appSignatureHashHelper){
        this.activity = activity;
        this.appSignatureHashHelper=appSignatureHashHelper;
    }

    public void startSMSListener() {
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(new SMSReceiver.OTPReceiveListener() {
                @Override
                public void onOTPReceived(String otp) {

                }

                @Override
                public void onOTPReceivedError(String error) {

                }

                @Override
                public void onOTPTimeOut() {

                }
            });

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // The receiver is registered before the retriever is started, so it is in place before
            // the retriever can deliver a message.
            activity.registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(activity);

            // startSmsRetriever returns at once, and the listeners added below run later, when the
            // task completes.
            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // API successfully started
                    showLog("API successfully started");
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Fail to start API
                    showLog("Fail to start API >> "+e.getMessage());
                }
            });
        } catch (Exception e) {
            // Any exception during setup is caught and printed, so this method never throws; a
            // failure after registration leaves the receiver registered until unregisterReceiver
            // is called.
            e.printStackTrace();
        }
    }

    /**
     * Every log call writes two lines: the message, and then the current hash from
     * appSignatureHashHelper.
     */
    private void showLog(String message){
        Log.i("OTP_Fetch", message);
        Log.i("OTP_HASH :", appSignatureHashHelper.getHashOtp());
    }

    public void unregisterReceiver() {
        if (smsReceiver != null) {
            try {
                // Unregistering a receiver that is not registered throws, and that exception is
                // caught here rather than passed to the caller.
                activity.unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the field lets this method be called again without trying to unregister
            // twice.
            smsReceiver = null;
        }
    }
}
