/*
 * Binds cart rows to a RecyclerView: each row shows the item's image, name, whole-number price
 * with a currency code, and an editable quantity. The list is replaced only through updateList,
 * which redraws every row. Quantity changes and remove taps are not applied here. They are passed
 * to the two callbacks with the row's current adapter position, so the owner updates storage and
 * then calls updateList.
 */
package com.qualero.living.adapter;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualero.living.R;
import com.qualero.living.data_source.db.Cart;
import com.qualero.living.ui.fragment.CartFragment;
import com.qualero.living.utils.Functions;
import com.qualero.living.utils.counter.ElegantNarrowNumberButton;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class CartAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until updateList is first called; getItemCount reports zero rows meanwhile.
     */
    public List<Cart> mModels;
    private CartFragment mFragment;
    private final OnUpdateQtyInterface mQtyListener;
    private final OnDeleteInterface mDeleteListener;
    private SharedPreferences currencyPrefs;

    /**
     * Leaves currencyPrefs null, so each row uses its own item currency code.
     */
    public CartAdapter(CartFragment mFragment,
                       OnUpdateQtyInterface mQtyListener,
                       OnDeleteInterface mDeleteListener) {
        this.mFragment = mFragment;
        this.mQtyListener = mQtyListener;
        this.mDeleteListener = mDeleteListener;
    }

    /**
     * addressPrefs is accepted but not stored. When currencyPrefs is given, its single
     * "currency_code" value is shown on every row in place of each item's own code.
     */
    public CartAdapter(CartFragment mFragment,
                       OnUpdateQtyInterface mQtyListener,
                       OnDeleteInterface mDeleteListener,
                       SharedPreferences addressPrefs,
                       SharedPreferences currencyPrefs) {
        this.mFragment = mFragment;
        this.mQtyListener = mQtyListener;
        this.mDeleteListener = mDeleteListener;
        this.currencyPrefs = currencyPrefs;
    }

    public void updateList(List<Cart> mNewModelDetails) {
        this.mModels = mNewModelDetails;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_cart_item, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final Cart model = mModels.get(position);

        // Views are looked up on each bind, since the holder keeps no references.
        AppCompatTextView name = holder.itemView.findViewById(R.id.product_name);
        AppCompatTextView amount = holder.itemView.findViewById(R.id.product_price);
        SimpleDraweeView image = holder.itemView.findViewById(R.id.product_img);
        View removeBtn = holder.itemView.findViewById(R.id.remove_item_btn);
        ElegantNarrowNumberButton elegantNumberButton = holder.itemView.findViewById(R.id.count_btn);

        String imageUrl = model.getImageId();
        String lowResImageUrl = model.getImageId();

        Uri imageUri = Uri.parse(imageUrl);
        Uri lowResImageUri = Uri.parse(lowResImageUrl);
        Functions.loadFrescoImage(image, lowResImageUri, imageUri);

        name.setText(model.getName());

        String currencyString = "";
        if (currencyPrefs != null) {
            currencyString = currencyPrefs.getString("currency_code", "");
        } else {
            currencyString = model.getItemCurrencyCode();
        }

        int intPrice = 0;
        if (model.getPrice() != null) {
            // intValue drops the fraction, so 1234.99 is shown as "1,234" followed by a space and
            // the currency code; a null price shows "0".
            intPrice = model.getPrice().intValue();
        }
        String mPrice = NumberFormat.getNumberInstance(Locale.US).format(intPrice) + " " + currencyString;
        amount.setText(mPrice);
        elegantNumberButton.setNumber(String.valueOf(model.getQuantity()));

        // Replaces the listener left by this holder's previous binding, so a recycled row reports
        // only for its current item.
        elegantNumberButton.setOnValueChangeListener(null);
        elegantNumberButton.setOnValueChangeListener(new ElegantNarrowNumberButton.OnValueChangeListener() {
            @Override
            public void onValueChange(ElegantNarrowNumberButton view, int oldValue, int newValue) {
                // The position is read at change time, not bind time, so it matches the list even
                // after rows above were removed; the new number is passed as the button's text.
                mQtyListener.onUpdateQtyClicked(holder.getAdapterPosition(), view.getNumber());
            }
        });

        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the model captured at bind time along with the live position, so the
                // owner can delete by identity even if positions have moved.
                mDeleteListener.onDeleteClicked(holder.getAdapterPosition(), model);
            }
        });
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (mModels != null) {
            count = mModels.size();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        // Uses the cart item's own id; RecyclerView uses it only if the owner turns on stable ids.
        return mModels.get(position).getItemId();
    }

    private static class ProductViewHolder extends RecyclerView.ViewHolder { // warning you can only use this class in this adapter file
        public ProductViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnUpdateQtyInterface {
        //called when update quantity button is clicked
        void onUpdateQtyClicked(int position, String string);
    }

    public interface OnDeleteInterface {
        //called when delete button is clicked
        void onDeleteClicked(int position, Cart deleteModel);
    }
}
