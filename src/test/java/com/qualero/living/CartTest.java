/*
 * Drives the cart and favourites screens under Robolectric and reads the Cart table directly to
 * check what each tap stored. Each test sets up a state, either by starting activities with
 * intents or by filling the cart, and then taps views. To move to another screen it takes the next
 * started intent and starts that activity itself, because Robolectric only records a started
 * intent and never opens it. quantity and price read one column of an item's row and give 0 when
 * there is no row, which the tests treat as the item not being in the cart.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.ui.activity.ArtistDetailsActivity;
import com.qualero.living.ui.activity.BrandDetailsActivity;
import com.qualero.living.ui.activity.CartActivity;
import com.qualero.living.ui.activity.CartCheckoutActivity;
import com.qualero.living.ui.activity.LoginActivity;
import com.qualero.living.ui.activity.MainActivity;
import com.qualero.living.ui.activity.ProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CartTest extends AppTestCase {

    /**
     * A hearted product is listed, opens its page, goes to the cart from there and links to
     * its artist; the heart takes it off. One hearted on a brand's grid, put in the cart and taken
     * out again, keeps its images and links to that brand.
     */
    @Test
    public void favouritesListOpenAddToCartAndRemove() {
        // The page is opened as if from an ad, with the id as the string extra "id". Pages opened
        // from a list carry an int "product_id" instead, which the brand part below reads back.
        ProductActivity page = start(ProductActivity.class, new Intent(app(), ProductActivity.class)
                .putExtra("id", "116").putExtra("from_ads", true));
        waitFor("the product", () -> shows(page, "لوحة صنعاء القديمة عند الغروب"));
        click(page, R.id.fav_btn);

        // Tab 3 of the main screen holds the favourites list, which must contain only the product
        // hearted above.
        MainActivity main = start(MainActivity.class);
        main.selectTab(3);
        RecyclerView list = main.findViewById(R.id.favorite_rv);
        waitFor("the favourite", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // findViewHolderForAdapterPosition gives null until the list has laid out its rows, so
        // idle() is called before a row is read.
        idle();
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(card).contains("لوحة صنعاء القديمة عند الغروب"));
        // The price 90000 is asserted with a thousands separator and the currency code, as "90,000
        // YER".
        assertTrue(texts(card).contains("90,000 YER"));

        ProductActivity fromCard = openFirst(main, list);
        click(fromCard, R.id.add_to_cart_btn);
        // One tap on the product page stores quantity 1 at the full price of 90000 in the Cart
        // table.
        assertEquals(1, quantity(116));
        assertEquals(90000, price(116));
        followLink(fromCard, ArtistDetailsActivity.class, "artist_id", 1, "أمل سعيد");

        // The card found before the product page opened is still the list's first row. Its heart
        // removes the only favourite, so the list is hidden and the empty message shows instead.
        click(card.findViewById(R.id.fav_btn));
        waitFor("an empty list", () -> list.getVisibility() == View.GONE);
        assertTrue(shows(main, main.getString(R.string.str_no_favorite)));

        BrandDetailsActivity brand = start(BrandDetailsActivity.class,
                new Intent(app(), BrandDetailsActivity.class).putExtra("brand_id", 3));
        RecyclerView grid = brand.findViewById(R.id.details_rv);
        waitFor("the brand's products", () -> grid.getAdapter() != null);
        // Position 1 is the brand grid's second card. It is hearted, added and then removed, so it
        // ends as a favourite that is not in the cart.
        View brandCard = grid.findViewHolderForAdapterPosition(1).itemView;
        click(brandCard.findViewById(R.id.fav_btn));
        click(brandCard.findViewById(R.id.add_to_cart_btn));
        click(brandCard.findViewById(R.id.remove_from_cart_btn));
        // The favourites list has been hidden since the first product was unhearted, and it shows
        // again once the grid's heart takes effect.
        waitFor("the grid's favourite", () -> list.getVisibility() == View.VISIBLE);
        ProductActivity favourite = openFirst(main, list);
        int id = favourite.getIntent().getIntExtra("product_id", 0);
        // The product's images are still in the local table after its cart row is gone.
        assertFalse(MyApplication.roomDatabase.productImageDao().filterData(id).isEmpty());
        followLink(favourite, BrandDetailsActivity.class, "brand_id", 3, "نور للإضاءة");
    }

    /**
     * Only an intent that targets ProductActivity is started, so a row that opens any other screen
     * fails here.
     */
    private static ProductActivity openFirst(MainActivity main, RecyclerView list) {
        idle();
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = nextStarted(main);
        assertEquals(ProductActivity.class.getName(), opened.getComponent().getClassName());
        return start(ProductActivity.class, opened);
    }

    /** Taps the product page's brand or artist name: its page starts with the id and shows the name. */
    private static void followLink(ProductActivity page, Class<? extends Activity> type, String key, int id,
                                   String name) {
        // The same view links to either an artist or a brand, so the caller passes in the expected
        // activity type, extra key, id and name.
        click(page, R.id.type_tv);
        Intent opened = nextStarted(page);
        assertEquals(type.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getIntExtra(key, 0));
        Activity linked = start(type, opened);
        waitFor(name, () -> shows(linked, name));
    }

    /** The number button and the delete dialog change the cart and its total; checkout asks for a login first. */
    @Test
    public void cartQuantitiesRemoveTotalAndCheckoutNeedsLogin() {
        // The totals below are asserted with the YER code that this preference sets.
        prefs("currency_prefs").edit().putString("currency_code", "YER").commit();
        // The two rows give an opening total of 185000 + 9500 = 194,500.
        putInCart(101, 185000, 1);
        putInCart(110, 9500, 1);
        CartActivity cart = start(CartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.cart_rv);
        TextView total = cart.findViewById(R.id.total_price_tv);
        waitFor("two rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        idle();
        assertEquals("194,500 YER", total.getText().toString());

        View sofa = rows.findViewHolderForAdapterPosition(0).itemView;
        // One plus tap on the sofa row gives 2 × 185000 + 9500 = 379,500.
        click(sofa.findViewById(R.id.add_btn));
        waitFor("a new total", () -> total.getText().toString().equals("379,500 YER"));
        assertEquals(2, quantity(101));
        // Two minus taps from quantity 2 end at 1, not 0. The second tap, at quantity 1, leaves
        // the counter, the stored row and the total unchanged.
        click(sofa.findViewById(R.id.subtract_btn));
        click(sofa.findViewById(R.id.subtract_btn));
        waitFor("the total of one sofa", () -> total.getText().toString().equals("194,500 YER"));
        assertEquals("1", ((TextView) sofa.findViewById(R.id.number_counter)).getText().toString());
        assertEquals(1, quantity(101));

        click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.remove_item_btn));
        assertTrue(dialogTexts().contains("هل تريد حذف هذا العنصر؟"));
        click(latestDialog().findViewById(R.id.delete_btn));
        // The shown total is asserted at once, while the table row's removal is only waited for,
        // because that deletion may land after the click returns.
        assertEquals("185,000 YER", total.getText().toString());
        waitFor("the lamp deleted", () -> quantity(110) == 0);

        // Without a login, confirm opens a dialog whose login_btn starts LoginActivity with
        // from_screen 1. After loginAs, the same button goes straight to the checkout.
        click(cart, R.id.confirm_btn);
        click(latestDialog().findViewById(R.id.login_btn));
        Intent login = nextStarted(cart);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("from_screen", 0));
        loginAs(newMobile());
        click(cart, R.id.confirm_btn);
        assertEquals(CartCheckoutActivity.class.getName(), nextStarted(cart).getComponent().getClassName());

        // Deleting the last row replaces the list with the continue-shopping container, and browse
        // then finishes the cart activity.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_item_btn));
        click(latestDialog().findViewById(R.id.delete_btn));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.continue_shopping_container).getVisibility());
        assertFalse(cart.isFinishing());
        click(cart, R.id.browse_btn);
        assertTrue(cart.isFinishing());
    }

    /** A cart rebuilt after a quantity change, as on a rotation, shows its rows again. */
    @Test
    public void cartRebuiltAfterAQuantityChangeShowsItsRows() {
        putInCart(101, 185000, 1);
        // The controller is kept so the same activity can be recreated, as on a rotation.
        ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class).setup();
        RecyclerView rows = controller.get().findViewById(R.id.cart_rv);
        waitFor("the row", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        idle();
        // The plus tap raises the quantity to 2 before the rebuild, so the new screen has to read
        // the changed row.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_btn));
        controller.recreate();
        idle();
        // The list is looked up again because recreate replaces the activity and its views.
        RecyclerView rebuilt = controller.get().findViewById(R.id.cart_rv);
        waitFor("the row again", () -> rebuilt.getAdapter() != null && rebuilt.getAdapter().getItemCount() == 1);
        assertEquals(2, quantity(101));
    }

    private static int quantity(int id) {
        return column("quantity", id);
    }

    private static int price(int id) {
        return column("itemPrice", id);
    }

    /**
     * The column name is joined into the SQL, and the method is only called with quantity or
     * itemPrice, while the id is a bound argument. It returns the first row's value or 0 when
     * there is none; for example, quantity(110) is 0 once the lamp is deleted.
     */
    private static int column(String column, int id) {
        try (Cursor c = MyApplication.roomDatabase.query("SELECT " + column + " FROM Cart WHERE itemId = ?",
                new Object[]{id})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
