/*
 * Hosts CartFragment below a toolbar that offers only a back button. onCreate applies the system
 * bar insets, sets up the toolbar, and adds a fresh CartFragment only on first creation.
 */
package com.qualero.living.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.qualero.living.R;
import com.qualero.living.ui.BaseActivity;
import com.qualero.living.ui.fragment.CartFragment;

public class CartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_cart);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //initialize toolbar
        initToolbar();

        // Adds the fragment only when the layout has a container. After a recreation it returns
        // early, because the fragment manager restores the existing fragment and adding another
        // would create a duplicate.
        if (findViewById(R.id.fragment_container) != null) {
            if (savedInstanceState != null) {
                return;
            }
            CartFragment fragment = new CartFragment();
            // The static fromAdapter flag is reset to false before the fragment is added.
            CartFragment.fromAdapter = false;
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    private void initToolbar() {
        View toolBar = findViewById(R.id.toolbar);
        View cartBtnLayout = toolBar.findViewById(R.id.nav_end_btn);
        View backBtnLayout = toolBar.findViewById(R.id.nav_start_btn);
        AppCompatImageView startIcon = toolBar.findViewById(R.id.start_icon);

        startIcon.setImageResource(R.drawable.ic_back_en);



        // INVISIBLE rather than GONE keeps the cart button's space, so the toolbar layout does not
        // shift.
        cartBtnLayout.setVisibility(View.INVISIBLE);

        backBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CartActivity.this.finish();
            }
        });

    }

}
