/*
 * Runs the order screens against the test server, creating each order through a direct post with
 * the user's token rather than through checkout. The first test fills the list past one page and
 * follows the load-more row. The second switches one order to payment method 4, confirms it with
 * the code the server recorded, cancels it on the server and refreshes the screen, then cancels
 * the other order from its own details screen. The helpers open a row and wait for its details,
 * add an address and an order, and read an order back as the server stores it. Each helper takes
 * its value from the "result" object of the answer.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.data_source.network.order.OrderList;
import com.qualero.living.data_source.network.payment.PaymentResult;
import com.qualero.living.ui.activity.OrderActivity;
import com.qualero.living.ui.activity.OrderDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;

public class OrdersTest extends AppTestCase {

    /** The user's orders, newest first, a page of 10 and then the last one behind "show more"; a row opens its order. */
    @Test
    public void ordersListPagesAndOpensAnOrder() throws Exception {
        // Each test logs in with a fresh mobile, so its orders are the only ones in the list; the
        // token it gets is what the direct posts below send.
        String token = loginAs(newMobile());
        int address = addAddress(token);
        int newest = 0;
        // Eleven orders is one more than a page of 10, so the list must show the load-more row and
        // then fetch exactly one more; newest ends up holding the id of the last order added.
        for (int i = 0; i < 11; i++) {
            newest = addOrder(token, address);
        }
        OrderActivity orders = start(OrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.orders_rv);
        // The adapter can still be null before the first answer arrives, so the check comes before
        // the count.
        waitFor("the first page", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        View more = orders.findViewById(R.id.btn_load);
        assertEquals(View.VISIBLE, more.getVisibility());
        // The tap goes to the container inside the load-more view, not to the view itself.
        click(more.findViewById(R.id.s_item_container));
        waitFor("the last page", () -> rows.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, more.getVisibility());

        // Lets the list lay out its rows; without a layout pass,
        // findViewHolderForAdapterPosition(0) can return null.
        idle();
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // The order line is the localized label, then ": ", then the id, for example "…: 57" when
        // the last order added got id 57.
        assertTrue(texts(first).contains(orders.getString(R.string.str_order_no) + ": " + newest));
        assertTrue(texts(first).contains(orders.getString(R.string.str_waiting)));
        // The address text shown for the row, which ends with the description that addAddress
        // posted.
        assertTrue(texts(first).contains("صنعاء - شارع الستين"));
        click(first);
        Intent details = nextStarted(orders);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row hands over the whole order as a parcelable under "order_obj", and its id must be
        // the newest order's.
        assertEquals(newest, (int) ((OrderList) details.getParcelableExtra("order_obj")).getOrderId());
    }

    /**
     * An order's stage, a change of payment to a wallet confirmed with the code the server
     * sent, the stage refreshed after the shop cancels it; another order cancelled by the user.
     */
    @Test
    public void orderDetailsPaymentCodeRefreshAndCancel() throws Exception {
        String token = loginAs(newMobile());
        int address = addAddress(token);
        // Paid is added first, so with the newest order on top it is at row 1 and cancelled is at
        // row 0.
        int paid = addOrder(token, address);
        int cancelled = addOrder(token, address);
        OrderActivity orders = start(OrderActivity.class);

        OrderDetailsActivity details = open(orders, 1);
        // A waiting order shows its date and still offers the cancel button.
        assertEquals(View.VISIBLE, details.findViewById(R.id.order_date_tv1).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.cancel_order_btn).getVisibility());
        click(details, R.id.change_btn);
        Dialog payment = latestDialog();
        click(payment.findViewById(R.id.hint_view_1));
        Spinner methods = payment.findViewById(R.id.payment_spinner);
        waitFor("the payment methods", () -> methods.getAdapter() != null);
        // Every position is checked against payment id 4, because the method's place in the
        // spinner depends on the server's list; if none matches, the selection stays where it was.
        for (int i = 0; i < methods.getAdapter().getCount(); i++) {
            if (((PaymentResult) methods.getAdapter().getItem(i)).getPaymentId() == 4) {
                methods.setSelection(i);
            }
        }
        // Lets the selection take effect before the transfer number is typed into the dialog.
        idle();
        ((EditText) payment.findViewById(R.id.transfer_et)).setText("771234567");
        click(payment.findViewById(R.id.add_btn));
        // The code dialog is recognized by its localized title among the texts of the open
        // dialogs.
        waitFor("the code dialog", () -> dialogTexts().contains(details.getString(R.string.str_confirm_code)));
        // The code comes from the test server's record for the paid order, standing in for the
        // message a user would receive.
        String code = server.confirmationCode(paid);
        ((EditText) latestDialog().findViewById(R.id.code_et)).setText(code);
        click(latestDialog().findViewById(R.id.ok_btn));
        // The expected text starts with a space, and it must match exactly as the dialog shows it.
        waitFor("the done dialog", () -> dialogTexts().contains(" تم تأكيد الدفع."));
        click(latestDialog().findViewById(R.id.ok_btn));
        // Payment details appear once the order has reloaded as paid, and from then on the cancel
        // button is hidden.
        waitFor("the paid order", () -> details.findViewById(R.id.payment_details).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.cancel_order_btn).getVisibility());
        JSONObject order = order(token, paid);
        // The server now holds method 4, payment status 3 and the typed transfer number for the
        // order.
        assertEquals(4, order.getInt("order_payment_id"));
        assertEquals(3, order.getInt("order_payment_status"));
        assertEquals("771234567", order.getString("order_transfare_number"));

        // Cancels the order directly on the server; the toolbar's end button then reloads the
        // stage shown on the open screen.
        post("orders.php", "action", "cancel_order", "order_id", "" + paid, "token", token);
        click(details.findViewById(R.id.toolbar).findViewById(R.id.nav_end_btn));
        waitFor("the cancelled stage", () -> details.findViewById(R.id.cancel_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.waiting_container).getVisibility());

        // Row 0 is the order added second, which the user cancels here.
        OrderDetailsActivity other = open(orders, 0);
        click(other, R.id.cancel_order_btn);
        click(latestDialog().findViewById(R.id.delete_btn));
        waitFor("the done dialog", () -> dialogTexts().contains(" تم إلغاء طلبك."));
        // Result code 111 is already set when the done dialog appears, before its OK is pressed.
        assertEquals(111, shadowOf(other).getResultCode());
        click(latestDialog().findViewById(R.id.ok_btn));
        waitFor("the cancelled stage", () -> other.findViewById(R.id.cancel_container).getVisibility() == View.VISIBLE);
        // The server records order_status 6 for the order the user cancelled.
        assertEquals(6, order(token, cancelled).getInt("order_status"));
    }

    /** Opens the order in this row of the list as a tap does, waiting for its details. */
    private static OrderDetailsActivity open(OrderActivity orders, int row) {
        RecyclerView rows = orders.findViewById(R.id.orders_rv);
        // Waits until the list holds more than row rows; for row 1 that means at least two orders.
        waitFor("the orders", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > row);
        idle();
        click(rows.findViewHolderForAdapterPosition(row).itemView);
        // Robolectric only records the started intent, so the details screen is built from it
        // here.
        OrderDetailsActivity details = start(OrderDetailsActivity.class, nextStarted(orders));
        TextView payment = details.findViewById(R.id.payment_tv_1);
        // A non-empty payment line is what marks the order's details as loaded.
        waitFor("the order", () -> payment.getText().length() > 0);
        return details;
    }

    private static int addAddress(String token) throws Exception {
        // Posts an address in area 12 and city 1 with an Arabic description; the new id is read
        // from result.address_id.
        return post("addresses.php", "action", "add_address", "area_id", "12", "city_id", "1",
                "description", "شارع الستين", "token", token, "language", "ar")
                .getJSONObject("result").getInt("address_id");
    }

    /** A cash order of one sofa, as the checkout sends it. */
    private static int addOrder(String token, int address) throws Exception {
        // Payment 1 with an empty account and voucher; items is a JSON array holding one unit of
        // product 101.
        return post("orders.php", "action", "add_order", "address_id", "" + address, "notes", "", "voucher", "",
                "payment_id", "1", "payment_account_id", "", "items", "[{\"id\":101,\"quantity\":1}]",
                "token", token, "language", "ar").getJSONObject("result").getInt("order_id");
    }

    private static JSONObject order(String token, int id) throws Exception {
        // Reads one order through the same token, giving the stored fields the payment and cancel
        // checks compare against.
        return post("orders.php", "action", "get_order_detials", "order_id", "" + id, "token", token,
                "language", "ar").getJSONObject("result");
    }
}
