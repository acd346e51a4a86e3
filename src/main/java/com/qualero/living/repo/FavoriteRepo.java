/*
 * Gives the favorites table of the same Room database the same repository pattern as the cart. One
 * LiveData list is fetched in the constructor and shared. Each insert, update, quantity change and
 * delete runs its DAO call in a new single-use AsyncTask off the main thread, without any result
 * or callback.
 */
package com.qualero.living.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.qualero.living.data_source.db.Favorite;
import com.qualero.living.data_source.db.FavoriteDao;
import com.qualero.living.data_source.db.YLRoomDatabase;

import java.util.List;

public class FavoriteRepo {
    private FavoriteDao favoriteDao;
    private LiveData<List<Favorite>> mFavList;

    public FavoriteRepo(Application application){
        YLRoomDatabase db =YLRoomDatabase.getDatabase(application);
        favoriteDao = db.favoriteDao();
        // Fetched once and returned by getAllFavorites on every call, so all callers observe the
        // same LiveData.
        mFavList = favoriteDao.getAllData();
    }
    //////////////////Fav METHODS/////////////////////////////////
    public void insert(Favorite fav) {
        new InsertFavoriteAsyncTask(favoriteDao).execute(fav);
    }
    public void update(Favorite fav) {
        new UpdateFavoriteAsyncTask(favoriteDao).execute(fav);
    }

    /**
     * Like the cart version, it takes itemId first and passes qty first to the task's constructor.
     */
    public void updateQtyItem(int itemId,int qty) {
        new UpdateFavoriteQtyAsyncTask(favoriteDao,qty,itemId).execute();
    }

    public void delete(Favorite fav) {
        new DeleteFavoriteAsyncTask(favoriteDao).execute(fav);
    }
    public void deleteItem(int id) {
        new DeleteFavoriteItemAsyncTask(favoriteDao,id).execute();
    }
    public void deleteAllFavorites(){
        new DeleteAllFavoriteAsyncTask(favoriteDao).execute();
    }

    public LiveData<List<Favorite>> getAllFavorites() {
        return mFavList;
    }




    private static class InsertFavoriteAsyncTask extends AsyncTask<Favorite, Void, Void> {

        private FavoriteDao favDao;

        private InsertFavoriteAsyncTask(FavoriteDao favDao){
            this.favDao=favDao;
        }

        @Override
        protected Void doInBackground(Favorite... favs) {
            // Only the first favorite passed in is inserted; an empty argument list throws
            // ArrayIndexOutOfBoundsException.
            favDao.addToFavorite(favs[0]);
            return null;
        }
    }
    private static class UpdateFavoriteAsyncTask extends AsyncTask<Favorite, Void, Void> {

        private FavoriteDao favDao;

        private UpdateFavoriteAsyncTask(FavoriteDao favDao){
            this.favDao=favDao;
        }

        @Override
        protected Void doInBackground(Favorite... favs) {
            // Updates using the whole entity.
            favDao.update(favs[0]);
            return null;
        }
    }

    private static class UpdateFavoriteQtyAsyncTask extends AsyncTask<Void, Void, Void> {

        private FavoriteDao favDao;
        /**
         * Stored as primitive ints, so the values the task was built with cannot be null.
         */
        private int qty;
        private int itemId;

        private UpdateFavoriteQtyAsyncTask(FavoriteDao favDao,int qty,int itemId){
            this.favDao=favDao;
            this.qty=qty;
            this.itemId=itemId;
        }

        @Override
        protected Void doInBackground(Void... Voids) {
            // The DAO receives qty before itemId. For example, updateQtyItem(4, 2) becomes
            // updateQty(2, 4).
            favDao.updateQty(qty,itemId);
            return null;
        }
    }

    private static class DeleteFavoriteAsyncTask extends AsyncTask<Favorite, Void, Void> {

        private FavoriteDao favDao;

        private DeleteFavoriteAsyncTask(FavoriteDao favDao){
            this.favDao=favDao;
        }

        @Override
        protected Void doInBackground(Favorite... favs) {
            // Deletes by entity; deleteItem deletes by item id.
            favDao.delete(favs[0]);
            return null;
        }
    }
    private static class DeleteFavoriteItemAsyncTask extends AsyncTask<Void, Void, Void> {

        private FavoriteDao favDao;
        private int itemId;

        private DeleteFavoriteItemAsyncTask(FavoriteDao favDao,int id){
            this.favDao=favDao;
            this.itemId=id;
        }

        @Override
        protected Void doInBackground(Void... Voids) {
            // Deletes the favorite matching the id given to deleteItem.
            favDao.deleteItem(itemId);
            return null;
        }
    }
    private static class DeleteAllFavoriteAsyncTask extends AsyncTask<Void, Void, Void> {

        private FavoriteDao favDao;
        private DeleteAllFavoriteAsyncTask(FavoriteDao favDao){
            this.favDao=favDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Removes every favorite row in one DAO call.
            favDao.deleteAll();;
            return null;
        }

    }
}
