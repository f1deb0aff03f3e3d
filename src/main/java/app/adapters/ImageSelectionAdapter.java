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

/**
 * One numbered slot per entry of imagePaths. An empty string marks a slot where no photo has been
 * chosen yet.
 */
public class ImageSelectionAdapter extends RecyclerView.e_2<ImageSelectionAdapter.ImageSelectionViewHolder> {

    public ArrayList<String> imagePaths;
    public Context context;


    public ImageSelectionAdapter(Context context, ArrayList<String> imagePaths) {
        this.imagePaths = new ArrayList<>();
        this.context = context;
        this.imagePaths = imagePaths;
    }


    @Override
    public int a() {
        ArrayList<String> arrayList = this.imagePaths;
        // A null list counts as zero slots.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void d(ImageSelectionViewHolder categoryViewHolder, int i) {
        // Slot labels start at one, so position 0 shows "1".
        categoryViewHolder.numberText.setText(String.valueOf(i + 1));
        if (!this.imagePaths.get(i).equals("")) {
            // A filled slot shows the decoded file in selectedIcon; thumbnail is left as it was.
            categoryViewHolder.selectedIcon.setImageBitmap(BitmapFactory.decodeFile(this.imagePaths.get(i), new BitmapFactory.Options()));
            categoryViewHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            // An empty slot hides selectedIcon and puts the placeholder background in thumbnail.
            categoryViewHolder.selectedIcon.setVisibility(View.GONE);
            categoryViewHolder.thumbnail.setImageDrawable(context.getResources().getDrawable(R.drawable.selectimage_bg));
        }
        categoryViewHolder.a.setOnClickListener(new OpenPhotoSelectionListener(this, i));
    }

    @Override
    public ImageSelectionViewHolder e(ViewGroup viewGroup, int i) {
        return new ImageSelectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_selection_adapter_layout, viewGroup, false));
    }

    public class ImageSelectionViewHolder extends RecyclerView.a0 {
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
