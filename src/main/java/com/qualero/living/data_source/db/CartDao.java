package com.qualero.living.data_source.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * The Cart table. The screens call it on the main thread, and check isAddToCart before addToCart,
 * so a product is in the cart at most once.
 */
@Dao
public interface CartDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void addToCart(Cart cartItem);

    @Update
    void update(Cart cartItem);

    @Delete
    void delete(Cart cartItem);

    @Query("DELETE FROM Cart WHERE itemId = :id")
    int deleteItem(int id);

    @Query("DELETE FROM Cart")
    int deleteAll();

    @Query("UPDATE Cart SET quantity = :qty WHERE itemId = :id")
    int updateQty(int qty, int id);

    @Query("UPDATE Cart SET itemName = :iName, itemDesc = :iDesc, itemPrice = :price, notes = :notes, additionDate = :date, quantity = :quantity WHERE itemId = :id")
    void updateCartItems(int id, String iName, String iDesc, Integer price, String notes, int quantity, String date);

    @Query("SELECT * FROM Cart")
    LiveData<List<Cart>> getAllData();

    /**
     * The number of products in the cart, shown on the cart badge.
     */
    @Query("SELECT COUNT(*) FROM Cart")
    LiveData<Integer> getCartCounts();

    /**
     * The sum of the quantities; null while the cart is empty.
     */
    @Query("SELECT SUM(quantity) FROM Cart")
    LiveData<Integer> getTotalCartCounts();

    @Query("SELECT EXISTS (SELECT 1 FROM Cart WHERE itemId = :id)")
    boolean isAddToCart(int id);

    @Query("SELECT COUNT(*) FROM Cart")
    int countCart();
}
