package com.qualero.living.data_source.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.qualero.living.data_source.network.product.ProductImage;

import java.util.List;

/**
 * The images of the products in the favourites and the cart. Both add the same product's images,
 * so an insert replaces a stored row with the same (id, productId) key.
 */
@Dao
public interface ProductImageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addListToProductImage(List<ProductImage> productImageList);

    /**
     * Removes every stored image of the product that left the cart, unless the favourites still
     * hold it.
     */
    @Query("DELETE FROM ProductImage WHERE productId = :productId"
            + " AND NOT EXISTS (SELECT 1 FROM Favorites WHERE itemId = :productId)")
    int deleteUnlessFavorite(int productId);

    /**
     * Removes every stored image of the product that left the favourites, unless the cart still
     * holds it.
     */
    @Query("DELETE FROM ProductImage WHERE productId = :productId"
            + " AND NOT EXISTS (SELECT 1 FROM Cart WHERE itemId = :productId)")
    int deleteUnlessInCart(int productId);

    @Query("SELECT * FROM ProductImage WHERE productId = :productId")
    List<ProductImage> filterData(int productId);
}
