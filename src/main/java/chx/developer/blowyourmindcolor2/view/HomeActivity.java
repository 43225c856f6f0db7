/*
 * Shows the home menu with three animated image buttons: play opens GameActivity, how-to opens
 * TrainingActivity, and the third opens a store search for the publisher. If no app handles the
 * store link, it opens the web version instead. Each tap plays a click sound from one MediaPlayer
 * that is prepared in onCreate and released in onDestroy. A loading dialog is shown before
 * switching screens and closed in onPause.
 */
package chx.developer.blowyourmindcolor2.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import chx.developer.blowyourmind.view.BaseActivity;
import chx.developer.blowyourmindcolor2.R;
import chx.developer.utility.UtilActivity;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

	private ImageView btnPlay;
	private ImageView btnHowTo;
	private ImageView btnOther;

	/**
	 * The player is created with the activity, and createSoundButton replaces it only if it is
	 * already playing.
	 */
	private MediaPlayer sound = new MediaPlayer();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_home);

		
		// The views must be looked up first, because the three setup calls below dereference them.
		this.btnPlay = this.findViewById(R.id.home_btnPlay);
		this.btnHowTo = this.findViewById(R.id.home_btnHowTo);
		this.btnOther = this.findViewById(R.id.home_btnOther);

		this.setButtonImage();
		this.setOnClickListener();
		this.setAnimation();

		this.createSoundButton();
	}

	private void setOnClickListener() {
		this.btnPlay.setOnClickListener(this);
		this.btnHowTo.setOnClickListener(this);
		this.btnOther.setOnClickListener(this);
	}

	/******************** Button Animation **********************/
	private void setAnimation() {
		Animation animateButton1 = AnimationUtils.loadAnimation(this,
				R.anim.loop);
		Animation animateButton2 = AnimationUtils.loadAnimation(this,
				R.anim.loop);
		// Staggered timing keeps the buttons out of step: play uses the loop animation's own
		// duration, btnOther runs loop for 2000 ms, and btnHowTo runs loop2 for 1800 ms.
		animateButton2.setDuration(2000);
		Animation animateButton3 = AnimationUtils.loadAnimation(this,
				R.anim.loop2);
		animateButton3.setDuration(1800);

		this.btnPlay.startAnimation(animateButton1);
		this.btnHowTo.startAnimation(animateButton3);
		this.btnOther.startAnimation(animateButton2);
	}

	/******************** Set Button Image **********************/
	private void setButtonImage() {

		BitmapFactory.Options options = new BitmapFactory.Options();
		// Turning off inScaled decodes each drawable at its stored pixel size, without density
		// scaling.
		options.inScaled = false;
		Bitmap temp = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.menu_play, options);
		this.btnPlay.setImageBitmap(temp);
		temp = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.menu_howto, options);
		this.btnHowTo.setImageBitmap(temp);
		temp = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.menu_app, options);
		this.btnOther.setImageBitmap(temp);

		temp = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.credit, options);
		ImageView creditImage = this.findViewById(R.id.home_credit);
		creditImage.setImageBitmap(temp);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		/******************** Play Button **********************/
		case R.id.home_btnPlay:
			this.playSoundButton();
			// The dialog is shown before the switch and closed in onPause once this activity
			// leaves the foreground.
			this.showLoadingDialog();
			UtilActivity.ToActivity(this, GameActivity.class);
			break;

		/******************** How To Button **********************/
		case R.id.home_btnHowTo:
			this.playSoundButton();
			this.showLoadingDialog();
			UtilActivity.ToActivity(this, TrainingActivity.class);
			break;

		/******************** Other Button **********************/
		case R.id.home_btnOther:
			this.playSoundButton();
			final Uri uri = Uri
					.parse("market://search?q=pub:examplestudio");
			final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (final ActivityNotFoundException e) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/search?q=pub:examplestudio")));
			}
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		this.closeLoadingDialog();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.sound.release();
	}

	private void createSoundButton() {
		try {
			// A player that is still playing is stopped, released and replaced with a new one;
			// otherwise the existing one is reused.
			if (this.sound.isPlaying()) {
				this.sound.stop();
				this.sound.release();
				this.sound = new MediaPlayer();
			}
			final AssetFileDescriptor assetFile = this.getAssets().openFd(
					"audio/button.ogg");
			this.sound.setDataSource(assetFile.getFileDescriptor(),
					assetFile.getStartOffset(), assetFile.getLength());
			// The descriptor is closed once setDataSource has taken it, before prepare.
			assetFile.close();
			this.sound.prepare();
			this.sound.setVolume(1, 1);
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
	}

	private void playSoundButton() {
		if (this.sound != null) {
			this.sound.start();
		}
	}

}
