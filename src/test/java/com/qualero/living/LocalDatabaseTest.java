/*
 * Exercises the Room DAOs directly through the database instance the app uses, with no screens
 * involved: cart rows, favourites and product images are written and read back in one test. The
 * order of steps matters, because the cart is emptied before the images are deleted, so the final
 * delete finds product 101 outside the cart.
 */
package com.qualero.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.qualero.living.data_source.db.Cart;
import com.qualero.living.data_source.db.CartDao;
import com.qualero.living.data_source.db.Favorite;
import com.qualero.living.data_source.db.FavoriteDao;
import com.qualero.living.data_source.db.YLRoomDatabase;
import com.qualero.living.data_source.network.product.ProductImage;

import org.junit.Test;

import java.util.Arrays;

public class LocalDatabaseTest extends AppTestCase {

    /**
     * The rules the cart and favourites rest on, through the database the app gets: in the cart or
     * not, the badge count, a quantity change, deleting one row and all rows; the committed
     * FavoriteDao_Impl against the Favorites table; one product's images stored once however often
     * they are added.
     */
    @Test
    public void cartFavouritesAndImagesKeepTheirRules() {
        YLRoomDatabase db = YLRoomDatabase.getDatabase(app());
        CartDao cart = db.cartDao();
        // Two products in the cart give a count of 2, while 116 was never added.
        cart.addToCart(new Cart(101, "Sofa", "", "img", 185000, 1, "Rial", "YER", "", 1, "2026-01-01 10:00:00", "P-101"));
        cart.addToCart(new Cart(110, "Lamp", "", "img", 9500, 1, "Rial", "YER", "", 1, "2026-01-01 10:01:00", "P-110"));
        assertTrue(cart.isAddToCart(101));
        assertFalse(cart.isAddToCart(116));
        assertEquals(2, cart.countCart());
        // updateQty takes the quantity first and then the item id; the raw query confirms that row
        // 110 holds 3.
        cart.updateQty(3, 110);
        try (Cursor row = db.query(new SimpleSQLiteQuery("SELECT quantity FROM Cart WHERE itemId = ?", new Object[]{110}))) {
            assertTrue(row.moveToFirst());
            assertEquals(3, row.getInt(0));
        }
        // deleteItem and deleteAll return the number of rows removed: 1 for the sofa, then 1 for
        // the lamp that was left.
        assertEquals(1, cart.deleteItem(101));
        assertEquals(1, cart.countCart());
        assertEquals(1, cart.deleteAll());
        assertEquals(0, cart.countCart());

        FavoriteDao favorites = db.favoriteDao();
        Favorite favorite = new Favorite();
        favorite.setItemId(116);
        favorite.setName("Painting");
        favorite.setPrice(90000);
        favorites.addToFavorite(favorite);
        // isFavorite returns a row count, 1 while the row exists and 0 after deleteItem.
        assertEquals(1, favorites.isFavorite(116));
        assertEquals("Painting", favorites.getRowData(116).get(0).getName());
        assertEquals(1, favorites.countFavorite());
        assertEquals(1, favorites.deleteItem(116));
        assertEquals(0, favorites.isFavorite(116));

        ProductImage first = new ProductImage(7, 101, "a.png", "a_thumb.png");
        ProductImage second = new ProductImage(8, 101, "b.png", "b_thumb.png");
        db.productImageDao().addListToProductImage(Arrays.asList(first, second));
        // Adding the same two images, ids 7 and 8, a second time leaves 2 rows, not 4.
        db.productImageDao().addListToProductImage(Arrays.asList(first, second));
        assertEquals(2, db.productImageDao().filterData(101).size());
        // Product 101 left the cart through deleteAll above, so its images are removed.
        db.productImageDao().deleteUnlessInCart(101);
        assertEquals(0, db.productImageDao().filterData(101).size());
    }
}
