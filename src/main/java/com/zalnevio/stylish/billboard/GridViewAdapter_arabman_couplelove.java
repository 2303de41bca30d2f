/*
 * Backs a grid with one image cell per entry of the path array given at construction, matched by
 * index. getView reuses the recycled cell when the grid offers one and otherwise inflates
 * grid_item_arabman_couplelove. In both cases it decodes the file at that index afresh.
 */
package com.zalnevio.stylish.billboard;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One cell a file for Grid_Activity_arabman_couplelove, each showing the picture at filepath[i].
 */
public class GridViewAdapter_arabman_couplelove extends BaseAdapter {

    private final Activity activity;
    private final String[] filepath;

    public GridViewAdapter_arabman_couplelove(Activity activity, String[] filepath, String[] filename)
    {
        this.activity = activity;
        this.filepath = filepath;
    }

    @Override
    public int getCount()
    {
        // No array when external storage is not mounted: the grid is then empty.
        return filepath == null ? 0 : filepath.length;
    }

    @Override
    public Object getItem(int position)
    {
        return filepath[position];
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // The inflated root must itself be an ImageView, because the cast below assumes it.
            // With attachToRoot false, adding the cell to the grid is left to the grid.
            convertView = LayoutInflater.from(activity).inflate(R.layout.grid_item_arabman_couplelove, parent, false);
        }
        ((ImageView) convertView).setImageBitmap(BitmapFactory.decodeFile(filepath[position]));
        return convertView;
    }
}
