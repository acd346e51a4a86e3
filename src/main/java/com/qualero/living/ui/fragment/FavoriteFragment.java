/*
 * Shows every favourite kept by FavoriteRepo in a grid, or a no-content message when there are
 * none. The view-lifecycle observer runs showFavorites on each emission: it hides the loading
 * view, attaches to each favourite its saved product images from productImageDao, and then either
 * builds a new adapter and grid or hands the list to the adapter it already has. The static
 * fromAdapter flag and whether an adapter exists decide which of these happens.
 */
package com.qualero.living.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualero.living.MyApplication;
import com.qualero.living.R;
import com.qualero.living.adapter.FavoriteAdapter;
import com.qualero.living.data_source.db.Favorite;
import com.qualero.living.repo.FavoriteRepo;
import com.qualero.living.utils.Functions;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites tab: the products saved with the heart, kept in Room.
 */
public class FavoriteFragment extends Fragment {
    /**
     * FavoriteAdapter sets this when a heart is taken off from the list, so the next emission
     * updates the list in place instead of building a new adapter.
     */
    public static boolean fromAdapter;

    private RecyclerView favoriteRv;
    private FavoriteAdapter mAdapter;
    /**
     * Parts of the shared empty-state layout; the loading view stays up until the first emission
     * arrives.
     */
    private View noConLayout, loadingContainer;
    private AppCompatImageView noConIcon;
    private AppCompatTextView noConMsg;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        favoriteRv = view.findViewById(R.id.favorite_rv);
        noConLayout = view.findViewById(R.id.con_layout);
        noConIcon = view.findViewById(R.id.con_img);
        noConMsg = view.findViewById(R.id.con_tv);
        loadingContainer = view.findViewById(R.id.loading_container);
        // The empty-state layout's retry button has no use here, since the list comes from the
        // local database rather than the network.
        view.findViewById(R.id.con_btn).setVisibility(View.GONE);

        // Bound to the view lifecycle, so observing stops when the view is destroyed and each new
        // view registers again with a new repository.
        new FavoriteRepo(requireActivity().getApplication()).getAllFavorites()
                .observe(getViewLifecycleOwner(), this::showFavorites);
    }

    private void showFavorites(List<Favorite> favorites) {
        loadingContainer.setVisibility(View.GONE);
        // A null emission is treated like an empty one, and the grid is hidden rather than left
        // showing the old list.
        if (favorites == null || favorites.isEmpty()) {
            favoriteRv.setVisibility(View.GONE);
            noConLayout.setVisibility(View.VISIBLE);
            noConIcon.setImageResource(R.drawable.ic_no_content);
            noConMsg.setText(getResources().getString(R.string.str_no_favorite));
            return;
        }
        // The product page opened from a card shows the images saved with the favourite.
        for (Favorite favorite : favorites) {
            // LiveData delivers on the main thread, so this runs one query per favourite there; a
            // list of 5 favourites makes 5 queries before the grid is drawn.
            favorite.setProductImages(new ArrayList<>(
                    MyApplication.roomDatabase.productImageDao().filterData(favorite.getItemId())));
        }
        noConLayout.setVisibility(View.GONE);
        favoriteRv.setVisibility(View.VISIBLE);
        String sectionName = getResources().getString(R.string.str_favorite);
        // A new adapter is built on the first emission and on every emission while fromAdapter is
        // false. The list is updated in place only when an adapter exists and the flag is set.
        if (mAdapter == null || !fromAdapter) {
            mAdapter = new FavoriteAdapter(requireContext());
            mAdapter.setFavoriteList(favorites, sectionName);
            // Columns of about 200 dp each, rounded to the nearest whole number: a 411 dp wide
            // screen gives 411 / 200 + 0.5 = 2.55, so 2 columns; an 800 dp screen gives 4.
            favoriteRv.setLayoutManager(new GridLayoutManager(requireContext(),
                    Functions.calculateNoOfColumns(requireContext(), 200), RecyclerView.VERTICAL, false));
            favoriteRv.setAdapter(mAdapter);
        } else {
            // The section name goes to the adapter with the list, both here and in
            // setFavoriteList.
            mAdapter.updateFavoriteList(favorites, sectionName);
        }
    }
}
