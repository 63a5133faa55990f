/*
 * Shows the picture taken by CamerabuttonActivity, read once from its static sharedBitmap, and
 * attaches four buttons to listeners that each hold this activity. Save goes through saveBitmap
 * into the creations database, send and wallpaper read the same shared bitmap again when tapped,
 * and back finishes the screen. sharedBitmap must be set before this activity starts, because
 * onCreate reads it only once.
 */
package app.cymelor.men_suit_photo_editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Shows the camera's photo with save, send, wallpaper and back.
 */
public class CamImage_save extends Activity {
	RelativeLayout camSaveLayout;
	Button saveButton, sendButton, wallpaperButton, backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cam_image_save);
		camSaveLayout = (RelativeLayout) findViewById(R.id.cam_save_layout);
		// CamSaveClickListener saves the layout's drawing cache.
		camSaveLayout.setDrawingCacheEnabled(true);
		((ImageView) findViewById(R.id.cam_image)).setImageBitmap(CamerabuttonActivity.sharedBitmap);
		saveButton = (Button) findViewById(R.id.cam_save);
		sendButton = (Button) findViewById(R.id.cam_send);
		wallpaperButton = (Button) findViewById(R.id.cam_wallpaper);
		backButton = (Button) findViewById(R.id.cam_back);

		saveButton.setOnClickListener(new CamSaveClickListener(this));
		sendButton.setOnClickListener(new CamSendClickListener(this));
		wallpaperButton.setOnClickListener(new CamWallpaperClickListener(this));
		backButton.setOnClickListener(new CamBackClickListener(this));
	}

	/* keeps the picture in My Creations */
	void saveBitmap(Bitmap bitmap) {
		// The name is built from the current time in milliseconds, so saves made in different
		// milliseconds get different names.
		new ImageDatabaseHelper(this).saveImage(bitmap, "Camera-" + System.currentTimeMillis());
	}
}
