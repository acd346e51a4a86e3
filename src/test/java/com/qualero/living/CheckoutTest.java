/*
 * Checks the checkout screen from end to end against the server: each test logs in a new number,
 * adds addresses or orders through post, fills the cart and opens the checkout the way the cart
 * tab does. Choices are made through the screen's views and dialogs. Results are checked both on
 * screen and by asking the server for the stored order. snackbar reads messages out of the view
 * tree, choosePayment selects a spinner row by payment id, and openCheckout starts the screen with
 * the intent the main screen produces.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.qualero.living.data_source.network.order.OrderList;
import com.qualero.living.data_source.network.payment.PaymentResult;
import com.qualero.living.ui.activity.AddressActivity;
import com.qualero.living.ui.activity.CartCheckoutActivity;
import com.qualero.living.ui.activity.MainActivity;
import com.qualero.living.ui.activity.OrderDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;

public class CheckoutTest extends AppTestCase {

    /**
     * From the cart tab, an address picked from the list adds its fee to the total, a wallet
     * payment with notes is sent and confirmed; the order is on the server and the cart is empty.
     */
    @Test
    public void checkoutSendsTheOrder() throws Exception {
        // A new number is logged in, and its token is used for the direct server calls.
        String token = loginAs(newMobile());
        // One address is stored on the server, so the address list shows exactly one row to pick.
        post("addresses.php", "action", "add_address", "area_id", "12", "city_id", "1",
                "description", "شارع الستين", "token", token, "language", "ar");
        prefs("currency_prefs").edit().putString("currency_code", "YER").commit();
        putInCart(101, 185000, 1);
        // Two lamps make the items total 185000 + 2 × 9500 = 204,000.
        putInCart(110, 9500, 2);
        CartCheckoutActivity checkout = openCheckout();

        // The address list is started with from_cart set, and in that mode a row tap finishes the
        // list, as asserted below.
        click(checkout, R.id.address_container);
        Intent pick = nextStarted(checkout);
        assertTrue(pick.getBooleanExtra("from_cart", false));
        AddressActivity addresses = start(AddressActivity.class, pick);
        RecyclerView list = addresses.findViewById(R.id.addresses_rv);
        waitFor("the address", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        idle();
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(addresses.isFinishing());
        // Robolectric does not pass a finished screen's result back by itself, so the address
        // list's result intent is handed to the checkout as the answer to the pick request.
        shadowOf(checkout).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        idle();
        assertEquals("صنعاء - السبعين - شارع الستين", text(checkout, R.id.address_tv1));
        assertEquals("204,000 YER", text(checkout, R.id.total_item_amount_tv));
        // The total is the items' 204,000 plus a 1500 delivery fee for the picked address, which
        // is the fee the server later stores for the order.
        assertEquals("205,500 YER", text(checkout, R.id.total_txt));

        // Method 4 needs a wallet number, so wallet_et is filled, and the notes are sent with the
        // order.
        choosePayment(checkout, 4);
        ((EditText) checkout.findViewById(R.id.wallet_et)).setText("771234567");
        ((EditText) checkout.findViewById(R.id.notes_et)).setText("اتصل قبل الوصول");
        click(checkout, R.id.send_order_btn);
        assertTrue(dialogTexts().contains(checkout.getString(R.string.str_confirm_sending)));
        // The sending button in the confirm dialog has the id login_btn.
        click(latestDialog().findViewById(R.id.login_btn));
        // The done dialog only appears after the server answers, so the test waits for both its
        // button and its showing state.
        waitFor("the done dialog", () -> latestDialog().findViewById(R.id.ok_btn) != null
                && latestDialog().isShowing());
        click(latestDialog().findViewById(R.id.ok_btn));

        // OK on the done dialog starts the order details with the new order as a parcelable extra,
        // and the order id is taken from it.
        Intent details = nextStarted(checkout);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        int orderId = ((OrderList) details.getParcelableExtra("order_obj")).getOrderId();
        // After a sent order the cart table is empty and the stored order address id reads 0.
        assertEquals(0, MyApplication.roomDatabase.cartDao().countCart());
        assertEquals(0, prefs("address_info").getInt("order_address_id", 0));
        // The server's copy of the order matches the screen: 204000 for the items, 1500 for
        // delivery, method 4, and the wallet number and notes as typed.
        JSONObject order = post("orders.php", "action", "get_order_detials", "order_id", "" + orderId,
                "token", token, "language", "ar").getJSONObject("result");
        assertEquals(204000, order.getInt("order_total_price"));
        assertEquals(1500, order.getInt("order_delivery_fees"));
        assertEquals(4, order.getInt("order_payment_id"));
        assertEquals("771234567", order.getString("order_transfare_number"));
        assertEquals("اتصل قبل الوصول", order.getString("order_notes"));
        // The second item is the lamp row, which was sent with quantity 2.
        assertEquals(2, order.getJSONArray("order_items").getJSONObject(1).getInt("item_quantity"));
    }

    /** Sending is refused, with its message, until there is an address, a method and that method's inputs. */
    @Test
    public void missingAddressPaymentAndInputsAreRefused() throws Exception {
        String token = loginAs(newMobile());
        int addressId = post("addresses.php", "action", "add_address", "area_id", "11", "city_id", "1",
                "description", "حي حدة", "token", token, "language", "ar").getJSONObject("result").getInt("address_id");
        putInCart(101, 185000, 1);
        CartCheckoutActivity checkout = openCheckout();

        // Sending checks the address first, then the payment method, then that method's input, and
        // it stops at the first one that is missing.
        click(checkout, R.id.send_order_btn);
        assertEquals(checkout.getString(R.string.str_select_address), snackbar(checkout));
        // As the address list stores the picked address.
        prefs("address_info").edit().putString("order_address", "صنعاء - حدة - حي حدة")
                .putInt("order_address_id", addressId).commit();
        click(checkout, R.id.send_order_btn);
        assertEquals(checkout.getString(R.string.str_select_payment), snackbar(checkout));

        click(checkout, R.id.hint_view_1);
        // Method 4 without a wallet number asks for a mobile number.
        choosePayment(checkout, 4);
        click(checkout, R.id.send_order_btn);
        assertEquals(checkout.getString(R.string.str_enter_mobile_no), snackbar(checkout));
        // Method 9 still asks for a voucher code while the wallet number is filled, so each method
        // checks its own input.
        choosePayment(checkout, 9);
        ((EditText) checkout.findViewById(R.id.wallet_et)).setText("771234567");
        click(checkout, R.id.send_order_btn);
        assertEquals(checkout.getString(R.string.str_enter_voucher_code), snackbar(checkout));
        // Method 13 asks for a PIN.
        choosePayment(checkout, 13);
        click(checkout, R.id.send_order_btn);
        assertEquals(checkout.getString(R.string.str_enter_pin_no), snackbar(checkout));

        // None of the refused sends opened the confirm dialog, and the server holds no order for
        // this user.
        assertTrue(latestDialog() == null || !latestDialog().isShowing());
        assertEquals(0, post("orders.php", "action", "get_previous_orders", "page", "1", "token", token)
                .getJSONObject("result").getJSONArray("list").length());
    }

    /**
     * Status 1 answers show the server's message: an order for an address that is not the user's
     * (OK leaves the checkout as it was), and a wrong payment code (OK reloads the order, which
     * asks for the code again).
     */
    @Test
    public void serverRefusalsAreShown() throws Exception {
        String token = loginAs(newMobile());
        putInCart(101, 185000, 1);
        MainActivity main = start(MainActivity.class);
        // Tab 2 is the cart tab, and its confirm button starts the checkout.
        main.selectTab(2);
        idle();
        click(main, R.id.confirm_btn);
        // An address handed to the screen is the one sent: here one that isn't the user's.
        CartCheckoutActivity checkout = start(CartCheckoutActivity.class, nextStarted(main).putExtra("address_id", 99999));
        click(checkout, R.id.hint_view_1);
        choosePayment(checkout, 1);
        click(checkout, R.id.send_order_btn);
        click(latestDialog().findViewById(R.id.login_btn));
        // The server answers with status 1, and its message is shown in a dialog.
        waitFor("the error", () -> dialogTexts().contains("يرجى اختيار عنوان التوصيل."));
        click(latestDialog().findViewById(R.id.ok_btn));
        // OK only dismisses the dialog: the checkout stays open, the loading view is hidden and
        // the cart row is kept for another try.
        assertTrue(!latestDialog().isShowing() && !checkout.isFinishing());
        assertEquals(View.GONE, checkout.findViewById(R.id.loading_view).getVisibility());
        assertEquals(1, MyApplication.roomDatabase.cartDao().countCart());

        int address = post("addresses.php", "action", "add_address", "area_id", "11", "city_id", "1",
                "description", "حي حدة", "token", token, "language", "ar").getJSONObject("result").getInt("address_id");
        // The order is made directly through the server with method 4, so the details screen has
        // an order that asks for a confirmation code.
        int orderId = post("orders.php", "action", "add_order", "address_id", "" + address, "payment_id", "4",
                "payment_account_id", "771234567", "items", "[{\"id\":101,\"quantity\":1}]", "token", token)
                .getJSONObject("result").getInt("order_id");
        // Opened as if from a notification, with only the order id, the details screen loads the
        // order and shows the code dialog.
        OrderDetailsActivity details = start(OrderDetailsActivity.class, new Intent(app(), OrderDetailsActivity.class)
                .putExtra("from_notification", true).putExtra("from_cart", false).putExtra("order_id", orderId));
        String confirmCode = details.getString(R.string.str_confirm_code);
        waitFor("the code dialog", () -> dialogTexts().contains(confirmCode));
        Dialog codeDialog = latestDialog();
        ((EditText) codeDialog.findViewById(R.id.code_et)).setText("0000".equals(server.confirmationCode(orderId)) ? "1111" : "0000");
        click(codeDialog.findViewById(R.id.ok_btn));
        waitFor("the error", () -> dialogTexts().contains(" رمز التأكيد غير صحيح."));
        click(latestDialog().findViewById(R.id.ok_btn));
        // OK reloads the order, which opens a new code dialog. Comparing against the old dialog
        // object shows that a new dialog was opened rather than the first one still showing.
        waitFor("the code dialog again", () -> latestDialog() != codeDialog && dialogTexts().contains(confirmCode));
        // The server still reports a payment status of 1 for the order after the wrong code.
        assertEquals(1, post("orders.php", "action", "get_order_detials", "order_id", "" + orderId, "token", token)
                .getJSONObject("result").getInt("order_payment_status"));
    }

    /** The message of the snackbar shown last on this screen, or null; then the snackbar times out. */
    private static String snackbar(Activity activity) {
        // The search starts at the decor view, so snackbars attached anywhere in the window are
        // found.
        String message = snackbar(activity.getWindow().getDecorView());
        // The snackbar is made to time out after it is read, so a later check on this screen
        // cannot pick up this message again.
        letSnackbarTimeOut();
        return message;
    }

    /** The message of the snackbar shown last under this view (Functions.showSnackBar), or null. */
    private static String snackbar(View view) {
        // The message is read from msg_tv inside the snackbar's layout.
        if (view instanceof Snackbar.SnackbarLayout) {
            return ((TextView) view.findViewById(R.id.msg_tv)).getText().toString();
        }
        String last = null;
        // Children are searched depth-first in order, and a later match replaces an earlier one,
        // so the last snackbar in the tree wins. A view that is not a group skips the loop and
        // gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = snackbar(((ViewGroup) view).getChildAt(i));
            last = found != null ? found : last;
        }
        return last;
    }

    /** The checkout as the cart tab of the main screen opens it. */
    private static CartCheckoutActivity openCheckout() {
        MainActivity main = start(MainActivity.class);
        main.selectTab(2);
        idle();
        click(main, R.id.confirm_btn);
        // The intent is started unchanged; a caller that needs extras adds them itself, as the
        // refusal test does.
        return start(CartCheckoutActivity.class, nextStarted(main));
    }


    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks the method with this id from the checkout's payment list, loading it first if needed. */
    private static void choosePayment(Activity checkout, int paymentId) {
        Spinner spinner = checkout.findViewById(R.id.payment_spinner);
        // The spinner only gets an adapter once the methods have loaded, so the test waits for it
        // before reading items.
        waitFor("the payment methods", () -> spinner.getAdapter() != null);
        // Every row is compared, and each item must be a PaymentResult. If several rows share the
        // id, the last one is selected; if none does, the selection stays as it was.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (((PaymentResult) spinner.getAdapter().getItem(i)).getPaymentId() == paymentId) {
                spinner.setSelection(i);
            }
        }
        // idle() lets the screen react to the new selection before the caller fills that method's
        // inputs.
        idle();
    }
}
