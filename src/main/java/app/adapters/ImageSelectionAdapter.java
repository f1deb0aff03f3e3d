/*
 * Shows a numbered list of image slots backed by a list of file paths, one row per path. Each
 * bound row gets a 1-based label and either the image decoded from its path or, for an empty path,
 * a hidden icon over a placeholder background. Each row also gets a click listener that carries
 * its position to OpenPhotoSelectionListener. The adapter keeps the list and the context it was
 * given, and that listener reads the context back.
 */
package app.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.magi.video.maker.editor.R;

import java.util.ArrayList;

public class ImageSelectionAdapter extends RecyclerView.Adapter<ImageSelectionAdapter.ImageSelectionViewHolder> {

    public ArrayList<String> imagePaths;
    public Context context;


    public ImageSelectionAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows, so binding never runs for it.
        return imagePaths != null ? imagePaths.size() : 0;
    }

    @Override
    public void onBindViewHolder(ImageSelectionViewHolder holder, int position) {
        // Position 0 is labelled "1", position 1 is labelled "2", and so on.
        holder.numberText.setText(String.valueOf(position + 1));
        if (!this.imagePaths.get(position).equals("")) {
            // The whole file is decoded with default options on every bind.
            holder.selectedIcon.setImageBitmap(BitmapFactory.decodeFile(this.imagePaths.get(position), new BitmapFactory.Options()));
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
            holder.thumbnail.setImageDrawable(context.getResources().getDrawable(R.drawable.selectimage_bg));
        }
        // A new listener is made on each bind and captures the current position, so a rebind after
        // the list changes keeps the index in step.
        holder.itemView.setOnClickListener(new OpenPhotoSelectionListener(this, position));
    }

    @Override
    public ImageSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageSelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_selection_adapter_layout, parent, false));
    }

    public class ImageSelectionViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public ImageView selectedIcon;
        public ImageView thumbnail;
        public FrameLayout selectFrame;

        public ImageSelectionViewHolder(View view) {
            super(view);

            this.selectedIcon = (ImageView) view.findViewById(R.id.iv_selected);
            this.selectFrame = (FrameLayout) view.findViewById(R.id.fl_image_select);
            this.numberText = (TextView) view.findViewById(R.id.txtNumber);
            this.thumbnail = (ImageView) view.findViewById(R.id.thmub);
        }
    }
}
