/*
 * Wraps the cart DAO of the app's Room database. The constructor fetches the LiveData queries
 * once, and getters hand out those same objects. Each write method creates a new single-use
 * AsyncTask so the DAO call runs off the main thread. Writes return nothing and give no callback;
 * observers see the result only when Room refreshes the LiveData. On the default serial executor,
 * tasks run one at a time in the order they were submitted.
 */
package com.qualero.living.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.qualero.living.data_source.db.Cart;
import com.qualero.living.data_source.db.CartDao;
import com.qualero.living.data_source.db.YLRoomDatabase;

import java.util.List;

public class CartRepo {
    private CartDao cartDao;
    private LiveData<List<Cart>> mCartList;
    private LiveData<Integer> mCount;

    public CartRepo(Application application){
    // Obtains the database through its shared static accessor, so every repo built from the same
    // Application uses the same DAO source.
    YLRoomDatabase db =YLRoomDatabase.getDatabase(application);

    cartDao = db.cartDao();
    // Both LiveData objects are created once here and shared for the repo's lifetime; Room runs
    // their queries when they are observed.
    mCartList = cartDao.getAllData();
    mCount = cartDao.getCartCounts();
    }
    //////////////////CART METHODS/////////////////////////////////
    public void insert(Cart cart) {
        new InsertCartAsyncTask(cartDao).execute(cart);
    }
    public void update(Cart cart) {
        new UpdateCartAsyncTask(cartDao).execute(cart);
    }
    public void updateItem(Cart cart) {
        new UpdateCartItemAsyncTask(cartDao).execute(cart);
    }

    public void updateQtyItem(int itemId,int qty) {
        // The public method takes itemId first, but the task's constructor takes qty first; the
        // arguments are reordered here to match it.
        new UpdateCartQtyAsyncTask(cartDao,qty,itemId).execute();
    }

    public void delete(Cart cart) {
        new DeleteCartAsyncTask(cartDao).execute(cart);
    }
    public void deleteItem(int id) {
        new DeleteCartItemAsyncTask(cartDao,id).execute();
    }
    public void deleteAllCarts(){
        new DeleteAllCartAsyncTask(cartDao).execute();
    }

    public LiveData<List<Cart>> getAllCarts() {
        return mCartList;
    }

    public LiveData<Integer> getAllCartCount(){
        return mCount;
    }
    private static class CountCartAsyncTask extends AsyncTask<Void, Void, LiveData<Integer>> {
        private CartDao cartDao;
        private CountCartAsyncTask(CartDao cartDao){
            this.cartDao=cartDao;
        }
        @Override
        protected LiveData<Integer> doInBackground(Void... voids) {
            return cartDao.getTotalCartCounts();
        }
    }

    private static class InsertCartAsyncTask extends AsyncTask<Cart, Void, Void> {

        private CartDao cartDao;

        private InsertCartAsyncTask(CartDao cartDao){
            this.cartDao=cartDao;
        }

        @Override
        protected Void doInBackground(Cart... Carts) {
            // Only the first element of the varargs is used: extra carts are ignored, and calling
            // with none throws ArrayIndexOutOfBoundsException.
            cartDao.addToCart(Carts[0]);
            return null;
        }
    }
    private static class UpdateCartAsyncTask extends AsyncTask<Cart, Void, Void> {

        private CartDao cartDao;

        private UpdateCartAsyncTask(CartDao cartDao){
            this.cartDao=cartDao;
        }

        @Override
        protected Void doInBackground(Cart... Carts) {
            // Passes the whole entity to the DAO's update.
            cartDao.update(Carts[0]);
            return null;
        }
    }

    private static class UpdateCartItemAsyncTask extends AsyncTask<Cart, Void, Void> {

        private CartDao cartDao;

        private UpdateCartItemAsyncTask(CartDao cartDao){
            this.cartDao=cartDao;
        }

        @Override
        protected Void doInBackground(Cart... Carts) {
            // Pulls each field out of the cart and passes them separately, with the item id as the
            // first argument.
            cartDao.updateCartItems(Carts[0].getItemId(),Carts[0].getName(),Carts[0].getItemDesc(),Carts[0].getPrice(),Carts[0].getNotes(),Carts[0].getQuantity(),Carts[0].getAdditionDate());
            return null;
        }
    }

    private static class UpdateCartQtyAsyncTask extends AsyncTask<Void, Void, Void> {

        private CartDao cartDao;
        /**
         * The int values are boxed into Integer fields and unboxed again when they are passed to
         * the DAO.
         */
        private Integer qty;
        private Integer itemId;

        private UpdateCartQtyAsyncTask(CartDao cartDao,int qty,int itemId){
            this.cartDao=cartDao;
            this.qty=qty;
            this.itemId=itemId;
        }

        @Override
        protected Void doInBackground(Void... Voids) {
            // The DAO receives qty before itemId. For example, updateQtyItem(7, 3) ends up as
            // updateQty(3, 7).
            cartDao.updateQty(qty,itemId);
            return null;
        }
    }

    private static class DeleteCartAsyncTask extends AsyncTask<Cart, Void, Void> {

        private CartDao cartDao;

        private DeleteCartAsyncTask(CartDao cartDao){
            this.cartDao=cartDao;
        }

        @Override
        protected Void doInBackground(Cart... Carts) {
            // Deletes by entity. deleteItem below deletes by item id instead.
            cartDao.delete(Carts[0]);
            return null;
        }
    }
    private static class DeleteCartItemAsyncTask extends AsyncTask<Void, Void, Void> {

        private CartDao cartDao;
        private Integer itemId;

        private DeleteCartItemAsyncTask(CartDao cartDao,int id){
            this.cartDao=cartDao;
            this.itemId=id;
        }

        @Override
        protected Void doInBackground(Void... Voids) {
            // Deletes by the id given to deleteItem; no entity is needed.
            cartDao.deleteItem(itemId);
            return null;
        }
    }
    private static class DeleteAllCartAsyncTask extends AsyncTask<Void, Void, Void> {

        private CartDao cartDao;
        private DeleteAllCartAsyncTask(CartDao cartDao){
            this.cartDao=cartDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Removes every cart row in one DAO call.
            cartDao.deleteAll();;
            return null;
        }

    }
}
