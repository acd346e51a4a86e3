/*
 * Lists cart lines as table rows that show the name, the quantity, a line total with the currency
 * code, and an optional product code. The line total is computed during binding from price and
 * quantity and formatted with US digit grouping.
 */
package com.qualero.living.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.R;
import com.qualero.living.data_source.db.Cart;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class TableDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Cart> modelList;
    private String currencyCode;

    public TableDetailsAdapter(Context mContext, List<Cart> mModelList, String currencyCode) {
        this.context = mContext;
        this.modelList = mModelList;
        this.currencyCode = currencyCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itmView = LayoutInflater.from(context).inflate(R.layout.custom_table_layout, parent, false);
        return new ItemViewHolder(itmView);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        Cart cartModel = modelList.get(pos);
        AppCompatTextView txtProductName = holder.itemView.findViewById(R.id.product_name_tv);
        txtProductName.setText(cartModel.getName());

        AppCompatTextView txtProductQty = holder.itemView.findViewById(R.id.qty_tv);
        // Appending an empty string turns the int quantity into text.
        txtProductQty.setText(cartModel.getQuantity() + "");

        AppCompatTextView txtProductTotalPrice = holder.itemView.findViewById(R.id.total_tv);
        AppCompatTextView txtProductCode = holder.itemView.findViewById(R.id.text_view_product_code);

        // intValue drops the fraction before multiplying, so a price of 12.75 with quantity 3
        // gives 12 × 3 = 36.
        double price = cartModel.getPrice().intValue();
        int quantity = cartModel.getQuantity();

        // Shown instead of a number when the price or the quantity is negative.
        String productTotalPrice = "Invalid total";
        if (price >= 0 && quantity >= 0) {
            // The US format groups thousands with commas, so 1250 × 4 = 5000 becomes "5,000".
            productTotalPrice = NumberFormat.getNumberInstance(Locale.US)
                    .format(price * quantity);
        }

        // Prints as " 5,000 " followed by the currency code, leading space included.
        txtProductTotalPrice.setText(" " + productTotalPrice + " " + currencyCode);

        // isBlank also covers the empty case, so the code is shown only when it has a
        // non-whitespace character; otherwise its view collapses.
        if (cartModel.getProductCode() != null && !cartModel.getProductCode().isEmpty() && !cartModel.getProductCode().isBlank()) {
            txtProductCode.setVisibility(View.VISIBLE);
            txtProductCode.setText(context.getString(R.string.label_product_code_with_parameter, cartModel.getProductCode()));
        } else {
            txtProductCode.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
