/*
 * Opens the product screen as an ad does, with the id passed as a string and from_ads set, and
 * checks what it shows in English. It also checks the image pager and the zoom dialog it opens,
 * the details toggle, and what the favourite and cart buttons write to the Room database reached
 * through MyApplication.roomDatabase. A second favourite tap removes the row and its images, while
 * a second cart tap keeps one row. An id the server lacks must still end with the loading view
 * hidden.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualero.living.data_source.db.YLRoomDatabase;
import com.qualero.living.ui.activity.BrandDetailsActivity;
import com.qualero.living.ui.activity.ProductActivity;
import com.qualero.living.utils.lang.SharedPrefs;

import org.junit.Test;

/** The product page. */
public class ProductTest extends AppTestCase {

    /**
     * A product opened by id from an ad shows its images, details and brand link, and its
     * favourite and cart buttons store it; an ad for a product the server doesn't have leaves no
     * loading view.
     */
    @Test
    public void productFromAnAdShowsItselfAndStoresFavouriteAndCart() {
        // The locale is set before the screen starts so that the texts compared below are the
        // English ones.
        new SharedPrefs(app()).setLocale("en");
        Intent fromAd = new Intent(app(), ProductActivity.class).putExtra("id", "101").putExtra("from_ads", true);
        ProductActivity product = start(ProductActivity.class, fromAd);
        waitFor("the product", () -> shows(product, "Three-seat sofa"));
        assertTrue(shows(product, "185,000 YER"));
        assertTrue(shows(product, "Product code: QL-101"));
        assertTrue(shows(product, "A comfortable three-seat sofa with a solid wood frame."));

        ViewPager2 images = product.findViewById(R.id.images_vp);
        assertEquals(3, images.getAdapter().getItemCount());
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; tapping page 0 opens a
        // dialog with its own pager over the same 3 images.
        click(((RecyclerView) images.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView);
        ViewPager2 zoomed = latestDialog().findViewById(R.id.image_vp);
        assertTrue(latestDialog().isShowing());
        assertEquals(3, zoomed.getAdapter().getItemCount());
        latestDialog().dismiss();

        TextView details = product.findViewById(R.id.details_tv);
        // The details text stays hidden until details_btn is tapped.
        assertFalse(details.isShown());
        click(product, R.id.details_btn);
        assertTrue(details.isShown());
        assertEquals("Width: 210 cm\nFabric: linen", details.getText().toString());

        YLRoomDatabase db = MyApplication.roomDatabase;
        click(product, R.id.fav_btn);
        // isFavorite gives a count, 1 after the first tap and 0 after the second.
        assertEquals(1, db.favoriteDao().isFavorite(101));
        // Favouriting also stores the product's 3 images, and unfavouriting deletes them again.
        assertEquals(3, db.productImageDao().filterData(101).size());
        // The favourite keeps the currency with it: id 1 and its full name.
        assertEquals(Integer.valueOf(1), db.favoriteDao().filterData(101).get(0).getItemCurrencyId());
        assertEquals("Yemeni Rial", db.favoriteDao().filterData(101).get(0).getItemCurrency());
        click(product, R.id.fav_btn);
        assertEquals(0, db.favoriteDao().isFavorite(101));
        assertEquals(0, db.productImageDao().filterData(101).size());

        TextView badge = product.findViewById(R.id.toolbar).findViewById(R.id.cartcount);
        click(product, R.id.add_to_cart_btn);
        assertTrue(db.cartDao().isAddToCart(101));
        // The toolbar badge can show after the click returns, so the test waits for it.
        waitFor("the cart badge", badge::isShown);
        assertEquals("1", badge.getText().toString());
        // A second add of the same product leaves one cart row and shows the already-added
        // message.
        click(product, R.id.add_to_cart_btn);
        assertEquals(1, db.cartDao().countCart());
        assertTrue(shows(product, product.getString(R.string.str_added_to_cart)));

        assertTrue(shows(product, "Bayt Wood"));
        // type_tv carries the brand name and opens the brand screen with brand_id 1.
        click(product, R.id.type_tv);
        Intent brand = nextStarted(product);
        assertEquals(BrandDetailsActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals(1, brand.getIntExtra("brand_id", 0));

        ProductActivity gone = start(ProductActivity.class, new Intent(app(), ProductActivity.class)
                .putExtra("id", "999").putExtra("from_ads", true));
        // Product 999 is unknown to the server, so the only thing to check is that the loading
        // view goes away.
        waitFor("the loading view to go", () -> !gone.findViewById(R.id.loading_container).isShown());
    }
}
