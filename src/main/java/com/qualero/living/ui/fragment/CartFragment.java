/*
 * Shows the cart rows that CartRepo delivers through LiveData in a RecyclerView, with a total, and
 * switches between the cart content and an empty "continue shopping" panel. Each delivery either
 * builds a new adapter or updates the existing one in place, and the static fromAdapter flag, set
 * by the quantity and delete callbacks, chooses between them. Deleting asks for confirmation, then
 * removes the row from the local list, the repository and the stored images. Checkout opens only
 * when the "Registered" flag in user_info is true; otherwise a login prompt appears.
 */
package com.qualero.living.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.adapter.CartAdapter;
import com.qualero.living.data_source.db.Cart;
import com.qualero.living.repo.CartRepo;
import com.qualero.living.ui.activity.CartActivity;
import com.qualero.living.ui.activity.CartCheckoutActivity;
import com.qualero.living.ui.activity.LoginActivity;
import com.qualero.living.ui.activity.ProductActivity;
import com.qualero.living.utils.Functions;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CartFragment extends Fragment implements CartAdapter.OnUpdateQtyInterface, CartAdapter.OnDeleteInterface {

    private CartRepo mRepository;
    private CartAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Static, so it outlives this instance. Once set, later deliveries update the existing adapter
     * instead of rebuilding it.
     */
    public static boolean fromAdapter;

    /**
     * user_info holds the Registered flag and currency_prefs holds currency_code. Both are also
     * handed to the adapter.
     */
    private SharedPreferences sharedPreferences, currencyPrefs;

    public View cartFooter, continueShoppingContainer;
    public View browseBtn, confirmBtn;
    public View cartContent;

    /**
     * Replaced by each LiveData delivery. removeAt edits it in place, so the screen changes before
     * the database delete is delivered.
     */
    private List<Cart> cartLists = new ArrayList<>();
    /**
     * Kept so its observers can be removed before the next subscription.
     */
    private LiveData<List<Cart>> cartLiveData;
    private AppCompatTextView priceTv;
    /**
     * Shared by both dialogs, so the buttons dismiss whichever dialog was opened last.
     */
    private Dialog registerDialog;

    public CartFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cart, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A failure is only logged, and mRepository then stays null.
        try {
            mRepository = new CartRepo(MyApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupUI(view);
    }

    private void setupUI(View view) {
        sharedPreferences = MyApplication.getInstance().getApplicationContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        currencyPrefs = MyApplication.getInstance().getApplicationContext().getSharedPreferences("currency_prefs", Context.MODE_PRIVATE);

        cartFooter = view.findViewById(R.id.footer_con);
        continueShoppingContainer = view.findViewById(R.id.continue_shopping_container);
        cartContent = view.findViewById(R.id.cart_content);
        browseBtn = view.findViewById(R.id.browse_btn);
        mRecyclerView = view.findViewById(R.id.cart_rv);
        priceTv = view.findViewById(R.id.total_price_tv);
        confirmBtn = view.findViewById(R.id.confirm_btn);

        AppCompatTextView totalTitle = view.findViewById(R.id.total_title);
        ImageView cartImg = view.findViewById(R.id.cart_img);

        int mWidth = Functions.getScreenWidth(requireActivity());

        int mPadding;
        int mSize;
        // Example: in portrait, a width of 1080 gives a 432-pixel square image. In landscape, a
        // width of 1920 gives 320, and at density 3 the title text becomes 18dip.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPadding = mWidth / 7;
            totalTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getDisplayMetrics().density * 6);
            mSize = mWidth / 6;
        } else {
            mPadding = mWidth / 6;
            mSize = (int) (mWidth / 2.5);
        }

        cartImg.getLayoutParams().width = mSize;
        cartImg.getLayoutParams().height = mSize;

        browseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Activity mActivity = getActivity();

                // Inside CartActivity, finishing returns to the previous screen. Any other host
                // navigates through Functions.navigateTo.
                if (mActivity instanceof CartActivity) {
                    mActivity.finish();
                } else {
                    Functions.navigateTo(requireActivity(), 0);
                }
            }
        });

        observeCartData();
    }

    private void observeCartData() {
        // onViewCreated and onResume both call this, so old observers are removed first to avoid
        // duplicate deliveries.
        if (cartLiveData != null) {
            cartLiveData.removeObservers(getViewLifecycleOwner());
        }
        cartLiveData = getAllCartData();
        cartLiveData.observe(getViewLifecycleOwner(), mList -> {
            this.cartLists = mList;
            // The in-place path needs an adapter attached to this view, so the adapter is built
            // first whenever the RecyclerView has none yet.
            if (!fromAdapter || mRecyclerView.getAdapter() == null) {
                fetchCartData();
            } else {
                updateCartData();
                updateTotalMethod();
            }

        });
    }

    private void goToDetailsMethod(int pos) {
        Intent intent = new Intent(requireActivity(), ProductActivity.class);
        intent.putExtra("product_id", cartLists.get(pos).getItemId());
        intent.putExtra("product_name", cartLists.get(pos).getName());
        intent.putExtra("product_price", cartLists.get(pos).getPrice());
        intent.putExtra("product_desc", cartLists.get(pos).getItemDesc());
        intent.putExtra("section_name", getResources().getString(R.string.str_cart));
        intent.putExtra("from_fav", false);
        intent.putExtra("product_image", cartLists.get(pos).getImageId());
        intent.putExtra("product_curr_id", cartLists.get(pos).getItemCurrencyId());
        intent.putExtra("product_curr", cartLists.get(pos).getItemCurrency());
        intent.putExtra("product_curr_code", cartLists.get(pos).getItemCurrencyCode());
        intent.putParcelableArrayListExtra("product_images", (ArrayList) MyApplication.roomDatabase.productImageDao().filterData(cartLists.get(pos).getItemId()));


        startActivity(intent);
    }

    /**
     * Depends on mRepository having been created in onViewCreated.
     */
    public LiveData<List<Cart>> getAllCartData() {
        return mRepository.getAllCarts();
    }

    private void fetchCartData() {

        // A new adapter and layout manager are attached on each call. The total is computed only
        // when rows exist.
        mAdapter = new CartAdapter(this, this, this, sharedPreferences, currencyPrefs);
        mAdapter.updateList(cartLists);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        if (cartLists != null && !cartLists.isEmpty()) {
            updateTotalMethod();
            cartFooter.setVisibility(View.VISIBLE);
            continueShoppingContainer.setVisibility(View.GONE);
            cartContent.setVisibility(View.VISIBLE);
        } else {
            cartFooter.setVisibility(View.GONE);
            continueShoppingContainer.setVisibility(View.VISIBLE);
            cartContent.setVisibility(View.GONE);
        }

        // The listener is bound again on every rebuild. Checkout opens only when the user_info
        // flag Registered is true.
        confirmBtn.setOnClickListener(view -> {
            if (!sharedPreferences.getBoolean("Registered", false)) {
                showRegisterDialog();
            } else {
                startActivity(new Intent(requireActivity(), CartCheckoutActivity.class));
            }
        });
    }

    /**
     * In-place path. When the list is empty the adapter keeps its old rows, but cartContent is
     * hidden.
     */
    private void updateCartData() {
        if (cartLists != null && !cartLists.isEmpty()) {
            cartFooter.setVisibility(View.VISIBLE);
            continueShoppingContainer.setVisibility(View.GONE);
            cartContent.setVisibility(View.VISIBLE);

            mAdapter.updateList(cartLists);
        } else {
            cartFooter.setVisibility(View.GONE);
            continueShoppingContainer.setVisibility(View.VISIBLE);
            cartContent.setVisibility(View.GONE);
        }
    }


    private void updateTotalMethod() {

        String currencyCode = "";
        if (currencyPrefs != null) {
            currencyCode = currencyPrefs.getString("currency_code", "");
        }
        // Sums price times quantity over the rows. Example: rows of 1500×2 and 250×1 give 3250,
        // shown as "3,250" plus the currency code. The US locale always groups with commas, and an
        // empty cart shows 0.
        int total = 0;
        for (Cart model : cartLists) {
            total += (model.getPrice() * model.getQuantity());
        }
        String formattedValue = NumberFormat.getNumberInstance(Locale.US).format(total);

        priceTv.setText(formattedValue + " " + currencyCode);
    }

    public void showRegisterDialog() {

        registerDialog = new Dialog(requireContext(), R.style.custom_style_dialog);
        Objects.requireNonNull(registerDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.custom_login_dialog, requireActivity().findViewById(R.id.bottom_sheet_container));

        View loginBtn = layoutView.findViewById(R.id.login_btn);
        View cancelBtn = layoutView.findViewById(R.id.cancel_btn);

        loginBtn.setOnClickListener(view1 -> {

            Intent intent = new Intent(getContext(), LoginActivity.class);
            // from_screen 1 tells LoginActivity which screen opened it. The dialog closes after
            // the activity starts.
            intent.putExtra("from_screen", 1);
            startActivity(intent);
            if (registerDialog != null && registerDialog.isShowing()) {
                registerDialog.dismiss();
            }

        });
        cancelBtn.setOnClickListener(view12 -> {
            if (registerDialog != null && registerDialog.isShowing()) {
                registerDialog.dismiss();
            }

        });
        registerDialog.setContentView(layoutView);
        // Touching outside closes the dialog without any action.
        registerDialog.setCanceledOnTouchOutside(true);
        registerDialog.show();
    }

    /**
     * The position is captured when the dialog opens and checked for range again in removeAt.
     */
    public void showConfirmationDialog(int pos) {

        registerDialog = new Dialog(requireContext(), R.style.custom_style_dialog);
        Objects.requireNonNull(registerDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.custom_delete_dialog, requireActivity().findViewById(R.id.bottom_sheet_container));

        View confirmBtn = layoutView.findViewById(R.id.delete_btn);
        View cancelBtn = layoutView.findViewById(R.id.cancel_btn);

        confirmBtn.setOnClickListener(view1 -> {

            removeAt(pos);
            if (registerDialog != null && registerDialog.isShowing()) {
                registerDialog.dismiss();
            }

        });
        cancelBtn.setOnClickListener(view12 -> {
            if (registerDialog != null && registerDialog.isShowing()) {
                registerDialog.dismiss();
            }

        });
        registerDialog.setContentView(layoutView);
        registerDialog.setCanceledOnTouchOutside(true);
        registerDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes again on every resume, so the cart reloads after returning from other
        // screens.
        observeCartData();
    }

    @Override
    public void onUpdateQtyClicked(int pos, String qty) {
        // The flag is set before the database write so the resulting delivery updates the list in
        // place. qty must be an integer string, since Integer.parseInt throws otherwise.
        fromAdapter = true;
        MyApplication.roomDatabase.cartDao().updateQty(Integer.parseInt(qty), cartLists.get(pos).getItemId());
    }

    public void removeAt(int position) {
        // Positions out of range are ignored. Example: with 3 rows, removing 1 notifies removal at
        // 1, then rebinds 2 rows from 1 so the shifted rows get their new positions.
        if (position >= 0 && position < cartLists.size()) {
            int itemId = cartLists.get(position).getItemId();

            cartLists.remove(position);
            mAdapter.notifyItemRemoved(position);
            mAdapter.notifyItemRangeChanged(position, cartLists.size());

            // The database delete follows the local removal. Its LiveData delivery then goes
            // through the in-place path because fromAdapter is set.
            mRepository.deleteItem(itemId);
            // Deletes the item's stored images along with the cart row, unless the favourites
            // still hold the product.
            MyApplication.roomDatabase.productImageDao().deleteUnlessFavorite(itemId);

            if (cartLists.isEmpty()) {
                cartFooter.setVisibility(View.GONE);
                continueShoppingContainer.setVisibility(View.VISIBLE);
                cartContent.setVisibility(View.GONE);
            }

            // Recomputed from the local list, which the database delivery replaces later.
            updateTotalMethod();

        }
    }

    @Override
    public void onDeleteClicked(int pos, Cart cart) {
        // The flag is set as soon as the dialog opens, even if the delete is then cancelled.
        fromAdapter = true;
        showConfirmationDialog(pos);
    }
}
