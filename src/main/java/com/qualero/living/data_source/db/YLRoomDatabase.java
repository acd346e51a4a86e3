package com.qualero.living.data_source.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.qualero.living.data_source.network.country.CountryResult;
import com.qualero.living.data_source.network.product.ProductImage;

/**
 * The app's local database: favourites, cart, the images of their products and the cached
 * countries. The screens call the DAOs on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {Favorite.class, Cart.class, ProductImage.class, CountryResult.class}, version = 1, exportSchema = false)
public abstract class YLRoomDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "yl_room_database";

    private static volatile YLRoomDatabase INSTANCE;

    public abstract FavoriteDao favoriteDao();

    public abstract CartDao cartDao();

    public abstract ProductImageDao productImageDao();

    public abstract CountryDao countryDao();

    /**
     * Gives the one database of the process, built on first use with the application context.
     */
    public static YLRoomDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (YLRoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), YLRoomDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
