/*
 * Shows a fixed grid of CELL_COUNT numbered text cells, SPAN_COUNT to a row. onCreateView inflates
 * a RecyclerView, gives it a GridLayoutManager with SPAN_COUNT columns and attaches GridAdapter.
 * The adapter has no backing list: it reports CELL_COUNT items and builds each cell's label from
 * its position.
 */
package com.velvoro.jyb.ztest.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvoro.jyb.R;

/**
 * Test grid: CELL_COUNT numbered cells in SPAN_COUNT columns.
 */
public class TestGridFragment extends Fragment {
    /**
     * With 3 columns and 30 cells the grid fills exactly 10 rows.
     */
    private static final int SPAN_COUNT = 3;
    private static final int CELL_COUNT = 30;

    public static TestGridFragment newInstance() {
        return new TestGridFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view of test_grid_fragment must be a RecyclerView, because it is cast and
        // returned as the fragment's whole view.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.test_grid_fragment, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));
        recyclerView.setAdapter(new GridAdapter());
        return recyclerView;
    }

    private static class GridAdapter extends RecyclerView.Adapter<GridAdapter.CellHolder> {

        @Override
        public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_grid_item, parent, false);
            return new CellHolder(view);
        }

        @Override
        public void onBindViewHolder(CellHolder holder, int position) {
            // Positions start at 0, so position 0 reads "格子 1" and position 29 reads "格子 30".
            holder.text.setText("格子 " + (position + 1));
        }

        @Override
        public int getItemCount() {
            return CELL_COUNT;
        }

        static class CellHolder extends RecyclerView.ViewHolder {
            TextView text;

            CellHolder(View itemView) {
                super(itemView);
                // The root of test_grid_item must itself be the TextView, or this cast throws
                // ClassCastException.
                text = (TextView) itemView;
            }
        }
    }
}
