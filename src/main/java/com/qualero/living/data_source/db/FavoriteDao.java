/*
 * Declares Room's data access for the Favorites table. It offers inserts, deletes and updates
 * keyed by itemId, and reads that return plain lists, a LiveData that re-emits whenever the table
 * changes, existence flags, counts and a quantity sum.
 */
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
 * The Favorites table. FavoriteDao_Impl implements these methods with the SQL given here.
 */
@Dao
public interface FavoriteDao {

    /**
     * On a conflict this insert aborts with an exception and leaves the table as it was, while the
     * list insert below replaces the conflicting row instead.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void addToFavorite(Favorite favoriteItem);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addListToFavorite(List<Favorite> favoriteList);

    @Delete
    void delete(Favorite favoriteItem);

    @Update
    void update(Favorite favoriteItem);

    @Query("DELETE FROM Favorites WHERE itemId=:id ")
    int deleteItem(int id);

    @Query("DELETE FROM Favorites")
    int deleteAll();

    @Query("UPDATE Favorites SET quantity = :Qty WHERE itemId=:id")
    int updateQty(int Qty, int id);

    @Query("UPDATE Favorites SET itemPrice=:price WHERE itemId=:id")
    Integer updatePrice(int price, int id);

    @Query("UPDATE Favorites SET itemPrice=:price, itemCurrency=:currency, itemCurrencyCode=:currencyCode WHERE itemId=:id")
    Integer updatePriceAndCurrency(int price, String currency, String currencyCode, int id);

    @Query("UPDATE Favorites SET notes = :notes WHERE itemId=:id")
    int updateNotes(String notes, int id);

    @Query("UPDATE Favorites SET itemName = :iName, itemDesc = :iDesc, itemPrice= :price, notes= :notes, additionDate= :date , quantity = :quantity WHERE itemId=:id")
    void updateFavoriteItems(int id, String iName, String iDesc, Integer price, String notes, int quantity, String date);

    @Query("SELECT * FROM Favorites")
    List<Favorite> getData();

    @Query("SELECT * FROM Favorites")
    LiveData<List<Favorite>> getAllData();

    /**
     * additionDate is bound as a String, so DESC orders the rows by text; newest-first holds only
     * if the stored format sorts the same way as the date.
     */
    @Query("SELECT * FROM Favorites ORDER BY additionDate DESC")
    List<Favorite> getOrganizedData();

    @Query("SELECT * FROM Favorites WHERE itemId= :id")
    List<Favorite> getRowData(int id);

    @Query("SELECT * FROM Favorites WHERE itemId=:id")
    List<Favorite> filterData(int id);

    /**
     * Same SQL as isFavorite below; Room maps the 1 or 0 to a boolean here and to an int there.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM Favorites WHERE itemId=:id)")
    boolean isAddToFavorite(int id);

    @Query("SELECT EXISTS (SELECT 1 FROM Favorites WHERE itemId=:id)")
    int isFavorite(int id);

    @Query("SELECT quantity FROM Favorites WHERE itemId=:id")
    int getQuantity(int id);

    @Query("SELECT SUM(quantity) FROM Favorites")
    int getTotalQuantity();

    /**
     * EXISTS yields 1 when the table has any row and 0 when it is empty, not a row count;
     * countFavorite gives the count.
     */
    @Query("SELECT EXISTS (SELECT quantity FROM Favorites)")
    int getTotalCounts();

    @Query("select COUNT (*) from Favorites")
    int countFavorite();

    @Query("select itemCurrencyId from Favorites")
    int getFavoriteCurrencyId();
}
