/*
 * Lists the photo folders held in GlobalAppData as RecyclerView rows, sorted by name ignoring
 * case. Each row shows its folder's first photo and a checkbox that is checked only for the folder
 * equal to appData.selectedFolder. A FolderClickListener made on each bind changes that selection
 * and rebinds the list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltaria.effect.movie.app.GlobalAppData;
import app.models.PhotoItem;
import com.magi.video.maker.editor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {


    public GlobalAppData appData = GlobalAppData.instance;
    public d.d.a.i requestManager;
    public LayoutInflater inflater;
    /**
     * A copy of the folder keys taken at construction; it relies on appData being set first, which
     * field order guarantees, and later changes to appData.folders do not show up here.
     */
    public ArrayList<String> folderNames = new ArrayList(appData.folders.keySet());
    public OnItemSelectedListener<Object> clickHandler;



    public FolderAdapter(Context context) {

        this.requestManager = d.d.a.b_2.e(context);
        Collections.sort(this.folderNames, new FolderAdapter.CaseInsensitiveComparator());


        // The first folder after sorting starts out selected; with no folders, get(0) throws
        // IndexOutOfBoundsException.
        this.appData.selectedFolder = this.folderNames.get(0);
        this.inflater = LayoutInflater.from(context);
    }



    @Override
    public void onBindViewHolder(FolderAdapter.FolderViewHolder contentHolder, int position) {
        String folderName = this.folderNames.get(position);
        List<?> photos = this.appData.getImagesByFolder(folderName);
        // The row is drawn from the folder's first photo, so each listed folder needs at least one
        // image; the label uses that photo's folderName rather than the key.
        PhotoItem photo = (PhotoItem) photos.get(0);
        contentHolder.nameText.setSelected(true);
        contentHolder.nameText.setText(photo.folderName);

        this.requestManager.j(photo.imagePath).t(contentHolder.thumbnail);
        contentHolder.selectCheckbox.setChecked(folderName.equals(this.appData.selectedFolder));
        contentHolder.clickArea.setOnClickListener(new FolderClickListener(this, folderName, photo));

    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.items, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.folderNames.size();
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public CheckBox selectCheckbox;
        public View clickArea;
        public ImageView thumbnail;
        public View root;
        public TextView nameText;

        public FolderViewHolder(View root) {
            super(root);
            this.root = root;
            this.selectCheckbox = root.findViewById(R.id.folder_checkbox_select);
            this.thumbnail = root.findViewById(R.id.img_folders_main);
            this.nameText = root.findViewById(R.id.folders_txt_main);
            this.clickArea = root.findViewById(R.id.viewclikers);

        }
    }


    public class CaseInsensitiveComparator implements Comparator {
        @Override
        public int compare(Object a, Object b) {
            // Example: "apple" and "Banana" compare negative here, so "apple" sorts first, whereas
            // plain compareTo would put "Banana" first because 'B' precedes 'a'.
            return ((String) a).compareToIgnoreCase((String) b);
        }
    }

}
