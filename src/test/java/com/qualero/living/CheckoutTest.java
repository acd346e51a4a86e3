package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.data_source.db.Cart;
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
     * J12: from the cart tab, an address picked from the list adds its fee to the total, a wallet
     * payment with notes is sent and confirmed; the order is on the server and the cart is empty.
     */
    @Test
    public void checkoutSendsTheOrder() throws Exception {
        String token = loginAs(newMobile());
        post("addresses.php", "action", "add_address", "area_id", "12", "city_id", "1",
                "description", "شارع الستين", "token", token, "language", "ar");
        prefs("currency_prefs").edit().putString("currency_code", "YER").commit();
        putInCart(101, 185000, 1);
        putInCart(110, 9500, 2);
        MainActivity main = start(MainActivity.class);
        main.selectTab(2);
        idle();
        click(main, R.id.confirm_btn);
        CartCheckoutActivity checkout = start(CartCheckoutActivity.class, nextStarted(main));

        click(checkout, R.id.address_container);
        Intent pick = nextStarted(checkout);
        assertTrue(pick.getBooleanExtra("from_cart", false));
        AddressActivity addresses = start(AddressActivity.class, pick);
        RecyclerView list = addresses.findViewById(R.id.addresses_rv);
        waitFor("the address", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        idle();
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(addresses.isFinishing());
        shadowOf(checkout).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        idle();
        assertEquals("صنعاء - السبعين - شارع الستين", text(checkout, R.id.address_tv1));
        assertEquals("204,000 YER", text(checkout, R.id.total_item_amount_tv));
        assertEquals("205,500 YER", text(checkout, R.id.total_txt));

        choosePayment(checkout, 4);
        ((EditText) checkout.findViewById(R.id.wallet_et)).setText("771234567");
        ((EditText) checkout.findViewById(R.id.notes_et)).setText("اتصل قبل الوصول");
        click(checkout, R.id.send_order_btn);
        assertTrue(dialogTexts().contains(checkout.getString(R.string.str_confirm_sending)));
        click(latestDialog().findViewById(R.id.login_btn));
        waitFor("the done dialog", () -> latestDialog().findViewById(R.id.ok_btn) != null
                && latestDialog().isShowing());
        click(latestDialog().findViewById(R.id.ok_btn));

        Intent details = nextStarted(checkout);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        int orderId = ((OrderList) details.getParcelableExtra("order_obj")).getOrderId();
        assertEquals(0, MyApplication.roomDatabase.cartDao().countCart());
        assertEquals(0, prefs("address_info").getInt("order_address_id", 0));
        JSONObject order = post("orders.php", "action", "get_order_detials", "order_id", "" + orderId,
                "token", token, "language", "ar").getJSONObject("result");
        assertEquals(204000, order.getInt("order_total_price"));
        assertEquals(1500, order.getInt("order_delivery_fees"));
        assertEquals(4, order.getInt("order_payment_id"));
        assertEquals("771234567", order.getString("order_transfare_number"));
        assertEquals("اتصل قبل الوصول", order.getString("order_notes"));
        assertEquals(2, order.getJSONArray("order_items").getJSONObject(1).getInt("item_quantity"));
    }

    static void putInCart(int id, int price, int quantity) {
        MyApplication.roomDatabase.cartDao().addToCart(new Cart(id, "product " + id, "", "", price, 1, "YER",
                "YER", "", quantity, "2026-01-01", "QL-" + id));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks the method with this id from the checkout's payment list, loading it first if needed. */
    private static void choosePayment(Activity checkout, int paymentId) {
        Spinner spinner = checkout.findViewById(R.id.payment_spinner);
        waitFor("the payment methods", () -> spinner.getAdapter() != null);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (((PaymentResult) spinner.getAdapter().getItem(i)).getPaymentId() == paymentId) {
                spinner.setSelection(i);
            }
        }
        idle();
    }
}
