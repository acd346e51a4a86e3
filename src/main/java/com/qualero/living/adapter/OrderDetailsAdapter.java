/*
 * Shows the lines of an order: for each item its name, quantity, a line total with the currency
 * code given to the constructor, and its product code when there is one. Views are looked up on
 * every bind because the holder keeps no references.
 */
package com.qualero.living.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.R;
import com.qualero.living.data_source.network.order.OrderItem;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderItem> modelList;
    private String currencyCode;
    private Context context;

    public OrderDetailsAdapter(Context mContext, List<OrderItem> mModelList, String currencyCode) {
        this.context = mContext;
        this.modelList = mModelList;
        this.currencyCode = currencyCode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_table_layout, parent, false);
        return new OrderDetailsAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderItem model = modelList.get(position);

        AppCompatTextView productNameTv = holder.itemView.findViewById(R.id.product_name_tv);
        final AppCompatTextView productSKU = holder.itemView.findViewById(R.id.text_view_product_code);

        productNameTv.setText(model.getItemName());
        AppCompatTextView quantity = holder.itemView.findViewById(R.id.qty_tv);
        // Concatenating with "" turns the quantity into text so the int overload of setText, which
        // expects a resource id, is not used.
        quantity.setText(model.getItemQuantity()+"");
        AppCompatTextView total = holder.itemView.findViewById(R.id.total_tv);

        // The line total is unit price times quantity with no formatting, so a price of 250 and
        // quantity 3 shows "750" followed by the currency code.
        int totalVal = model.getItemPrice() * model.getItemQuantity();
        total.setText(String.valueOf(totalVal) + " " + currencyCode);

        //Product SKU
        if (model.getProductCode() != null && !model.getProductCode().isEmpty() && !model.getProductCode().isBlank()) {
            productSKU.setVisibility(View.VISIBLE);
            String productCode = context.getString(R.string.label_product_code_with_parameter, model.getProductCode());
            productSKU.setText(productCode);
        } else {
            productSKU.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds no views; it only wraps the inflated row.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
    
}
