/*
 * Hub of the app: its three buttons start the camera round trip, the system image picker and the
 * My Creations grid. A picked image is turned into a file path and sent to the editor with isfrom
 * set to 1, and back opens the exit screen instead of closing. onCreate also puts a new popup and
 * a new PopupTimer into static fields that other screens read to decide when the popup may be
 * shown.
 */
package app.cymelor.men_suit_photo_editor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;

import ads.InterstitialAd;

/**
 * Start screen with the camera, gallery and My Creations buttons. It also starts the timer whose
 * state decides when the popup may be shown.
 */
public class MainPageActivity extends Activity {
	static final int PICK_IMAGE = 1;
	static CountDownTimer timer;
	static boolean timerActive;
	static int tickCount;
	static InterstitialAd popup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_page);
		popup = new InterstitialAd();
		timer = new PopupTimer();
		// Set to true before start, so the gate sees a running timer from the first tick;
		// PopupTimer.onFinish sets it back to false.
		timerActive = true;
		timer.start();
		findViewById(R.id.camera_button).setOnClickListener(new CameraClickListener(this));
		findViewById(R.id.gallery_button).setOnClickListener(new GalleryPickClickListener(this));
		findViewById(R.id.creations_button).setOnClickListener(new MyCreationsClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
			// The picked content Uri is turned into the file path that the editor decodes.
			Cursor c = getContentResolver().query(data.getData(), new String[] {MediaStore.Images.Media.DATA}, null, null, null);
			c.moveToFirst();
			// Column 0 is the only column requested, the DATA path.
			String path = c.getString(0);
			c.close();
			Intent editor = new Intent(this, GallerybuttonActivity.class);
			editor.putExtra("isfrom", 1);
			editor.putExtra("path", path);
			startActivity(editor);
		}
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Close_App.class));
	}
}
