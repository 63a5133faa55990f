/*
 * Shows saved images in a grid. The entries from SavedImageStore are copied into imageMap, which
 * ImageAdapter wraps for the GridView, and a GalleryDataObserver is registered on that adapter.
 * When no images were returned, a dialog whose OK button uses FinishDialogListener is shown. The
 * six action buttons start hidden; four of them get listeners here, while previous and next get
 * none.
 */
package app.cymelor.men_suit_photo_editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;

import java.util.HashMap;

public class Gallery extends Activity
{
	HashMap imageMap = new HashMap();
	/**
	 * Alpha 0 makes this gray fully transparent, while alpha 155 out of 255 below makes it about
	 * 61% opaque.
	 */
	static final int transparentGray = Color.argb(0, 185, 185, 185);
	static final int semiTransparentGray = Color.argb(155, 185, 185, 185);
	
	ImageButton setWallButton, sendButton, cancelButton, deleteButton, previousButton, nextButton;
	AlertDialog.Builder alertBuilder;
	ImageAdapter imageAdapter;
	private DataSetObserver adapterObserver;
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera_photo_capture);
		alertBuilder = new AlertDialog.Builder(Gallery.this);
		// putAll copies the entries into this activity's own map object, and this is the only
		// place in this class that fills imageMap.
		imageMap.putAll(SavedImageStore.instance.getSavedImages(getApplicationContext()));
		GridView imagegrid = (GridView)findViewById(R.id.gridview);
		
		// Showing the dialog does not stop onCreate; the rest of the setup still runs, and the
		// grid gets an empty adapter behind the dialog.
		if(imageMap.size()==0)
		{
			alertBuilder.setTitle("No Images found");
			alertBuilder.setMessage("Please save atlest one image to open your gallery");
			alertBuilder.setNegativeButton("OK", new FinishDialogListener(this));
			alertBuilder.show();
		}
		
		sendButton = (ImageButton) findViewById(R.id.send);
		setWallButton = (ImageButton) findViewById(R.id.set_wall);
		deleteButton = (ImageButton) findViewById(R.id.delete);
		cancelButton = (ImageButton) findViewById(R.id.btn_cancel);
		previousButton = (ImageButton) findViewById(R.id.pre);
		nextButton = (ImageButton) findViewById(R.id.next);
		
		// GONE removes the buttons from layout as well as from view, so they take no space in the
		// grid screen.
		sendButton.setVisibility(View.GONE);
		setWallButton.setVisibility(View.GONE);
		deleteButton.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE);
		previousButton.setVisibility(View.GONE);
		nextButton.setVisibility(View.GONE);
		
		// The grid shows imageAdapter over imageMap, the adapter that the observer below is
		// registered on.
		imageAdapter = new ImageAdapter(this, imageMap);
		imagegrid.setAdapter(imageAdapter);
		adapterObserver = new GalleryDataObserver(this);
		imageAdapter.registerDataSetObserver(adapterObserver);
		
		setWallButton.setOnTouchListener(new GalleryWallButtonTouchListener(this));
		setWallButton.setOnClickListener(new SetWallpaperListener(this));
		
		sendButton.setOnTouchListener(new GallerySendButtonTouchListener(this));
		sendButton.setOnClickListener(new ShareImageListener(this));
		
		deleteButton.setOnTouchListener(new GalleryDeleteButtonTouchListener(this));
		deleteButton.setOnClickListener(new DeleteConfirmListener(this));
		
		// Unlike the other three, cancel gets only a click listener and no touch listener.
		cancelButton.setOnClickListener(new GalleryCancelClickListener(this));
	}
	
}
