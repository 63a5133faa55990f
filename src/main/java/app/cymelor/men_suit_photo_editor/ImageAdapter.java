/*
 * Feeds the My Creations grid from a map of saved images, copying the map's entries into a list
 * once so that each position always points to the same entry. Every cell is a center-cropped
 * ImageView about 100dp tall, and its click listener carries that entry's id and bitmap to the
 * viewer.
 */
package app.cymelor.men_suit_photo_editor;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

/**
 * One grid cell for each saved image, in the map's order.
 */
class ImageAdapter extends BaseAdapter {
    final Gallery gallery;
    final ArrayList<Map.Entry<String, Bitmap>> entries;

    ImageAdapter(Gallery gallery, Map images) {
        this.gallery = gallery;
        // The list is a snapshot: later changes to the map, such as deletions, do not reach the
        // grid until a new adapter is built.
        entries = new ArrayList<Map.Entry<String, Bitmap>>(images.entrySet());
    }

    public int getCount() {
        return entries.size();
    }

    public Object getItem(int position) {
        return entries.get(position).getValue();
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Map.Entry<String, Bitmap> entry = entries.get(position);
        // convertView is never reused, so every call builds a new cell and listener.
        ImageView cell = new ImageView(gallery);
        // Converts 100dp to pixels, for example 100 × a density of 2.0 = 200 px; the int cast
        // drops any fraction.
        int size = (int) (100 * gallery.getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.setImageBitmap(entry.getValue());
        cell.setOnClickListener(new ImageCellClickListener(gallery, entry.getKey(), entry.getValue()));
        return cell;
    }
}
