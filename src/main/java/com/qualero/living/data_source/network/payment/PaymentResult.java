package com.qualero.living.data_source.network.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment method of payment.php get_all. The id and type are plain ints, 0 when missing: the
 * payment spinner puts an empty PaymentResult first as its prompt, and the screens read its id and
 * type into int fields.
 */
public class PaymentResult {

    @SerializedName("payment_id")
    @Expose
    private int paymentId;
    @SerializedName("payment_name")
    @Expose
    private String paymentName;
    @SerializedName("payment_type")
    @Expose
    private int paymentType;
    @SerializedName("payment_description")
    @Expose
    private String paymentDescription;
    @SerializedName("payment_account_number")
    @Expose
    private String paymentAccountNumber;
    @SerializedName("payment_icon")
    @Expose
    private String paymentIcon;

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public String getPaymentAccountNumber() {
        return paymentAccountNumber;
    }

    public void setPaymentAccountNumber(String paymentAccountNumber) {
        this.paymentAccountNumber = paymentAccountNumber;
    }

    public String getPaymentIcon() {
        return paymentIcon;
    }

    public void setPaymentIcon(String paymentIcon) {
        this.paymentIcon = paymentIcon;
    }
}
