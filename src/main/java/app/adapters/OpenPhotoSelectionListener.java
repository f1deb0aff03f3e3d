/*
 * Handles a tap on an image slot. It records that slot's width and height and its index in
 * CreateActivity, then opens PhotoSelectionActivity for a result with request code 102.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.raltaria.effect.movie.app.activity.CreateActivity;
import com.raltaria.effect.movie.app.activity.PhotoSelectionActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenPhotoSelectionListener implements View.OnClickListener {
    public final int position;
    public final ImageSelectionAdapter adapter;

    public OpenPhotoSelectionListener(ImageSelectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be a CreateActivity, or this cast throws.
        CreateActivity createActivity = (CreateActivity) adapter.context;

        try {
            // The slot's size comes from the entry at the same index in the "images" array. A JSON
            // error is only logged, so the previous width and height stay in place and the picker
            // still opens.
            JSONArray images = createActivity.systemLog.getJSONArray("images");
            JSONObject image = images.getJSONObject(position);
            createActivity.appData.imageWidth = Integer.parseInt(image.getString("w"));
            createActivity.appData.imageHeight = Integer.parseInt(image.getString("h"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CreateActivity.selectedImageIndex = position;

        createActivity.startActivityForResult(new Intent(createActivity, PhotoSelectionActivity.class), 102);
        createActivity.firstEmptyIndex = null;
    }
}
