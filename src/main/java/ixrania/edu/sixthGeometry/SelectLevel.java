/*
 * Builds the level-select screen of a geometry quiz and routes the player to a level, to sharing,
 * to an info screen or to the phone dialer. onCreate styles and animates the buttons, then reads
 * one private SharedPreferences file to show each level's score percentage and star count. It also
 * normalises the stored lock flag for level 4 before addListenerOnButton wires the click handlers.
 * The level handlers write the chosen topic title under the currentLevel key, close this screen,
 * open MainActivity and request an interstitial ad. onPause releases the sound and finishes the
 * activity, so each return to this screen rebuilds it through onCreate.
 */
package ixrania.edu.sixthGeometry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SelectLevel extends Activity {
	/**
	 * Name of the private preferences file that every read and write in this class uses; the keys
	 * below index string values inside it.
	 */
	public static final String MyPREFERENCES = "ixrania.edu.sixthGeometry";
	public static final String currentLevel = "LVL";
	/**
	 * Key for the level 4 lock flag, holding "LEVELLOCKED" or "LEVELUNLOCKED" once onCreate has
	 * run.
	 */
	public static final String levelLockvalue = "LVLX";
	/**
	 * Keys come in score/star pairs per level; scores are read as text and shown with a "%"
	 * suffix, and stars are read as "0STAR" to "3STAR".
	 */
	public static final String scoreL1Memory="SCORE1";
	public static final String starL1Memory="STAR1";
	public static final String scoreL2Memory="SCORE2";
	public static final String starL2Memory="STAR2";
	public static final String scoreL3Memory="SCORE3";
	public static final String starL3Memory="STAR3";
	public static final String scoreL4Memory="SCORE4";
	public static final String starL4Memory="STAR4";
	/**
	 * Created and started in onCreate and released in onPause, so it must not be used after the
	 * activity pauses.
	 */
	MediaPlayer song;
	/**
	 * Assigned only inside the level 1 to 3 click handlers; onCreate and the level 4 handler use
	 * local variables of the same name instead.
	 */
	SharedPreferences sharedpreferences;

	/**
	 * Body text placed in EXTRA_TEXT by the share button; shareTitle is the title of the system
	 * chooser.
	 */
	String shareDetails = "I just completed a level in this app : 6th Grade Geometry by Example Studio.\n https://play.google.com/store/apps/details?id=ixrania.edu.sixthGeometry";
	String shareTitle = "6th Grade Geometry";

	/**
	 * One ad object shared by every click handler; each handler replaces its listener before
	 * loading.
	 */
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectlevel);
		// Locks the screen to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// A new player is created on each onCreate because onPause releases the previous one.
		song = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);

		song.start();
		
		// Each animation is loaded once and the same instance is given to several buttons.
		Animation myBounceAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.bounce);
		Animation myRotateAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.rotate);
		Animation myFadeinAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.fade_in);
		Animation myBlinkAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.blink);
		Animation myComeLeft = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.come_left);

		// The four level buttons get the same font, red text and background, and all share the
		// come_left animation.
		Button mButtonLevel = (Button) findViewById(R.id.buttonlevel1);
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(typeFace);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshape);

		mButtonLevel.setAnimation(myComeLeft);

		mButtonLevel = (Button) findViewById(R.id.buttonlevel2);
		typeFace = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(typeFace);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshape);

		mButtonLevel.setAnimation(myComeLeft);

		mButtonLevel = (Button) findViewById(R.id.buttonlevel3);
		typeFace = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(typeFace);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshape);

		mButtonLevel.setAnimation(myComeLeft);

		mButtonLevel = (Button) findViewById(R.id.buttonlevel4);
		typeFace = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(typeFace);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshape);

		mButtonLevel.setAnimation(myComeLeft);
		
		// Local preferences handle; it shadows the field of the same name for the rest of
		// onCreate.
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
				Context.MODE_PRIVATE);
		String levelLockStatus = sharedpreferences.getString(levelLockvalue,
				"NON");

		// The lock flag is normalised to exactly two states. An unlocked flag hides the lock
		// overlay button; any other value, including a missing one, is rewritten as "LEVELLOCKED".
		if (levelLockStatus.matches("LEVELUNLOCKED")) {
			Button mButtonLevelLockStatus = (Button) findViewById(R.id.buttonlockunlock);

			mButtonLevelLockStatus.setVisibility(View.INVISIBLE);

		} else if (levelLockStatus.matches("NON")) {
			SharedPreferences.Editor editor = sharedpreferences.edit();

			editor.putString(levelLockvalue, "LEVELLOCKED");
			// commit writes synchronously, so the flag is stored before the level 4 handler reads
			// it.
			editor.commit();

		} else {
			SharedPreferences.Editor editor = sharedpreferences.edit();

			editor.putString(levelLockvalue, "LEVELLOCKED");
			editor.commit();

		}
//Score buttons change to round in this activity
		mButtonLevel = (Button) findViewById(R.id.Button03);
		// This button keeps the plain shape; the four score buttons below switch to the round
		// drawable and fade in.
		typeFace = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(typeFace);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshape);
		
		mButtonLevel = (Button) findViewById(R.id.buttonlevelscore1);
		typeFace = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(typeFace);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonLevel.startAnimation(myFadeinAnimation);
		
		mButtonLevel = (Button) findViewById(R.id.Button02);
		typeFace = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(typeFace);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonLevel.startAnimation(myFadeinAnimation);
		
		mButtonLevel = (Button) findViewById(R.id.Button05);
		typeFace = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(typeFace);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonLevel.startAnimation(myFadeinAnimation);
		
		mButtonLevel = (Button) findViewById(R.id.Button07);
		typeFace = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(typeFace);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonLevel.startAnimation(myFadeinAnimation);

		// A missing score shows "0%"; otherwise the stored text is shown as is plus "%", so a
		// stored "75" becomes "75%".
		String getLevel1Score = sharedpreferences.getString(scoreL1Memory,
				"NON");

		mButtonLevel = (Button) findViewById(R.id.buttonlevelscore1);
		if (getLevel1Score.matches("NON")) {
			mButtonLevel.setText("0%");
		} else {
			mButtonLevel.setText(getLevel1Score + "%");
		}
		String getLevel2Score = sharedpreferences.getString(scoreL2Memory,
				"NON");

		mButtonLevel = (Button) findViewById(R.id.Button02);
		if (getLevel2Score.matches("NON")) {
			mButtonLevel.setText("0%");
		} else {
			mButtonLevel.setText(getLevel2Score + "%");
		}

		String getLevel3Score = sharedpreferences.getString(scoreL3Memory,
				"NON");

		mButtonLevel = (Button) findViewById(R.id.Button05);
		if (getLevel3Score.matches("NON")) {
			mButtonLevel.setText("0%");
		} else {
			mButtonLevel.setText(getLevel3Score + "%");
		}
		String getLevel4Score = sharedpreferences.getString(scoreL4Memory,
				"NON");

		mButtonLevel = (Button) findViewById(R.id.Button07);
		if (getLevel4Score.matches("NON")) {
			mButtonLevel.setText("0%");
		} else {
			mButtonLevel.setText(getLevel4Score + "%");
		}
		
		//Start Star implementations

		String starsLevel1 = sharedpreferences.getString(starL1Memory, "NON");
		// A missing star value defaults to "NON", which the branches below treat like "0STAR".
		String starsLevel2 = sharedpreferences.getString(starL2Memory, "NON");
		String starsLevel3 = sharedpreferences.getString(starL3Memory, "NON");
		String starsLevel4 = sharedpreferences.getString(starL4Memory, "NON");

		// Three star buttons per level, in order first, middle and third; the number earned
		// decides which stay visible.
		Button nButtonStar1 = (Button) findViewById(R.id.bstar11);
		Button nButtonStar2 = (Button) findViewById(R.id.bstar112);
		Button nButtonStar3 = (Button) findViewById(R.id.bstar113);

		Button nButtonStar21 = (Button) findViewById(R.id.bstar21);
		Button nButtonStar22 = (Button) findViewById(R.id.bstar22);
		Button nButtonStar23 = (Button) findViewById(R.id.bstar23);

		Button nButtonStar31 = (Button) findViewById(R.id.bstar1121);
		Button nButtonStar32 = (Button) findViewById(R.id.bstar1122);
		Button nButtonStar33 = (Button) findViewById(R.id.bstar1123);

		Button nButtonStar41 = (Button) findViewById(R.id.bstar41);
		Button nButtonStar42 = (Button) findViewById(R.id.bstar42);
		Button nButtonStar43 = (Button) findViewById(R.id.bstar43);

		// Level 1 star display. Any string outside the five handled values leaves all three stars
		// visible and unanimated.
		if (starsLevel1.matches("3STAR")) {
			nButtonStar1.startAnimation(myBounceAnimation);
			nButtonStar2.startAnimation(myBounceAnimation);
			nButtonStar3.startAnimation(myBounceAnimation);

			// On the same view, a second startAnimation replaces the first, so rotate is the
			// animation left running on each star.
			nButtonStar1.startAnimation(myRotateAnimation);
			nButtonStar2.startAnimation(myRotateAnimation);
			nButtonStar3.startAnimation(myRotateAnimation);
		} else if (starsLevel1.matches("0STAR")) {

			nButtonStar1.setVisibility(View.INVISIBLE);
			nButtonStar2.setVisibility(View.INVISIBLE);
			nButtonStar3.setVisibility(View.INVISIBLE);

		} else if (starsLevel1.matches("1STAR")) {

			// One star keeps only the middle star visible, fading in and then rotating.
			nButtonStar2.startAnimation(myFadeinAnimation);
			nButtonStar2.startAnimation(myRotateAnimation);

			nButtonStar1.setVisibility(View.INVISIBLE);
			nButtonStar3.setVisibility(View.INVISIBLE);

		} else if (starsLevel1.matches("2STAR")) {

			// Two stars keep the outer first and third stars visible and hide the middle one.
			nButtonStar1.startAnimation(myBlinkAnimation);
			nButtonStar3.startAnimation(myBlinkAnimation);

			nButtonStar1.startAnimation(myRotateAnimation);
			nButtonStar3.startAnimation(myRotateAnimation);

			nButtonStar2.setVisibility(View.INVISIBLE);

		} else if (starsLevel1.matches("NON")) {
			// No stored rating hides all three stars, the same as "0STAR".
			nButtonStar1.setVisibility(View.INVISIBLE);
			nButtonStar2.setVisibility(View.INVISIBLE);
			nButtonStar3.setVisibility(View.INVISIBLE);
		}

		// Level 2 stars, with the same five cases and the same middle-star rules as level 1.
		if (starsLevel2.matches("3STAR")) {
			nButtonStar21.startAnimation(myBounceAnimation);
			nButtonStar22.startAnimation(myBounceAnimation);
			nButtonStar23.startAnimation(myBounceAnimation);

			nButtonStar21.startAnimation(myRotateAnimation);
			nButtonStar22.startAnimation(myRotateAnimation);
			nButtonStar23.startAnimation(myRotateAnimation);
		} else if (starsLevel2.matches("0STAR")) {

			nButtonStar21.setVisibility(View.INVISIBLE);
			nButtonStar22.setVisibility(View.INVISIBLE);
			nButtonStar23.setVisibility(View.INVISIBLE);

		} else if (starsLevel2.matches("1STAR")) {

			nButtonStar22.startAnimation(myFadeinAnimation);
			nButtonStar22.startAnimation(myRotateAnimation);

			nButtonStar21.setVisibility(View.INVISIBLE);
			nButtonStar23.setVisibility(View.INVISIBLE);

		} else if (starsLevel2.matches("2STAR")) {

			nButtonStar21.startAnimation(myBlinkAnimation);
			nButtonStar23.startAnimation(myBlinkAnimation);

			nButtonStar21.startAnimation(myRotateAnimation);
			nButtonStar23.startAnimation(myRotateAnimation);

			nButtonStar22.setVisibility(View.INVISIBLE);

		} else if (starsLevel2.matches("NON")) {
			nButtonStar21.setVisibility(View.INVISIBLE);
			nButtonStar22.setVisibility(View.INVISIBLE);
			nButtonStar23.setVisibility(View.INVISIBLE);
		}

		// Level 3 stars, following the same pattern.
		if (starsLevel3.matches("3STAR")) {
			nButtonStar31.startAnimation(myBounceAnimation);
			nButtonStar32.startAnimation(myBounceAnimation);
			nButtonStar33.startAnimation(myBounceAnimation);

			nButtonStar31.startAnimation(myRotateAnimation);
			nButtonStar32.startAnimation(myRotateAnimation);
			nButtonStar33.startAnimation(myRotateAnimation);
		} else if (starsLevel3.matches("0STAR")) {

			nButtonStar31.setVisibility(View.INVISIBLE);
			nButtonStar32.setVisibility(View.INVISIBLE);
			nButtonStar33.setVisibility(View.INVISIBLE);

		} else if (starsLevel3.matches("1STAR")) {

			nButtonStar32.startAnimation(myFadeinAnimation);
			nButtonStar32.startAnimation(myRotateAnimation);

			nButtonStar31.setVisibility(View.INVISIBLE);
			nButtonStar33.setVisibility(View.INVISIBLE);

		} else if (starsLevel3.matches("2STAR")) {

			nButtonStar31.startAnimation(myBlinkAnimation);
			nButtonStar33.startAnimation(myBlinkAnimation);

			nButtonStar31.startAnimation(myRotateAnimation);
			nButtonStar33.startAnimation(myRotateAnimation);

			nButtonStar32.setVisibility(View.INVISIBLE);

		} else if (starsLevel3.matches("NON")) {
			nButtonStar31.setVisibility(View.INVISIBLE);
			nButtonStar32.setVisibility(View.INVISIBLE);
			nButtonStar33.setVisibility(View.INVISIBLE);
		}

		// Level 4 stars, following the same pattern.
		if (starsLevel4.matches("3STAR")) {
			nButtonStar41.startAnimation(myBounceAnimation);
			nButtonStar42.startAnimation(myBounceAnimation);
			nButtonStar43.startAnimation(myBounceAnimation);

			nButtonStar41.startAnimation(myRotateAnimation);
			nButtonStar42.startAnimation(myRotateAnimation);
			nButtonStar43.startAnimation(myRotateAnimation);
		} else if (starsLevel4.matches("0STAR")) {

			nButtonStar41.setVisibility(View.INVISIBLE);
			nButtonStar42.setVisibility(View.INVISIBLE);
			nButtonStar43.setVisibility(View.INVISIBLE);

		} else if (starsLevel4.matches("1STAR")) {

			nButtonStar42.startAnimation(myFadeinAnimation);
			nButtonStar42.startAnimation(myRotateAnimation);

			nButtonStar41.setVisibility(View.INVISIBLE);
			nButtonStar43.setVisibility(View.INVISIBLE);

		} else if (starsLevel4.matches("2STAR")) {

			nButtonStar41.startAnimation(myBlinkAnimation);
			nButtonStar43.startAnimation(myBlinkAnimation);

			nButtonStar41.startAnimation(myRotateAnimation);
			nButtonStar43.startAnimation(myRotateAnimation);

			nButtonStar42.setVisibility(View.INVISIBLE);

		} else if (starsLevel4.matches("NON")) {
			nButtonStar41.setVisibility(View.INVISIBLE);
			nButtonStar42.setVisibility(View.INVISIBLE);
			nButtonStar43.setVisibility(View.INVISIBLE);
		}

		// Listeners are attached only after the lock flag has been normalised above.
		addListenerOnButton();
	}

	/**
	 * Creates the shared interstitial ad and attaches click handlers to the four level buttons and
	 * the share, info and call buttons. It looks up views in the current layout, so it must run
	 * after setContentView.
	 */
	public void addListenerOnButton() {

		// Created here rather than per click; every later loadAd call reuses this one object.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		Button buttonLevel1 = (Button) findViewById(R.id.buttonlevel1);
		buttonLevel1.setOnClickListener(new OnClickListener() {

			// Records "Dimensional figures" as the current topic, then leaves for MainActivity.
			public void onClick(View v) {

				sharedpreferences = getSharedPreferences(MyPREFERENCES,
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedpreferences.edit();

				editor.putString(currentLevel, "Dimensional figures");
				// commit finishes writing before MainActivity is started, so the topic is already
				// stored when that screen opens.
				editor.commit();
				// finish only marks this activity to close; the code after it still runs, so the
				// next screen starts and the ad is still requested.
				finish();
				Intent i = new Intent(getBaseContext(), MainActivity.class);

				startActivity(i);
				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

				// The listener is set before loadAd so the load callback reaches it; the ad is
				// shown as soon as it finishes loading.
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// show is called only when the ad reports itself loaded.
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.show();
						}
					}

					@Override
					public void onAdClosed() {

					}
				});
				mInterstitialAd.loadAd(adRequestBuilder.build());
			}

		});

		// Same flow as level 1, storing "Angle- measure and classify".
		Button buttonLevel2 = (Button) findViewById(R.id.buttonlevel2);
		buttonLevel2.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				sharedpreferences = getSharedPreferences(MyPREFERENCES,
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedpreferences.edit();

				editor.putString(currentLevel, "Angle- measure and classify");
				editor.commit();
				finish();
				Intent i = new Intent(getBaseContext(), MainActivity.class);
				startActivity(i);
				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.show();
						}
					}

					@Override
					public void onAdClosed() {

					}
				});

				mInterstitialAd.loadAd(adRequestBuilder.build());
			}

		});

		// Same flow as level 1, storing "Triangle review".
		Button buttonLevel3 = (Button) findViewById(R.id.buttonlevel3);
		buttonLevel3.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				sharedpreferences = getSharedPreferences(MyPREFERENCES,
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedpreferences.edit();

				editor.putString(currentLevel, "Triangle review");
				editor.commit();
				finish();
				Intent i = new Intent(getBaseContext(), MainActivity.class);
				startActivity(i);

				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.show();
						}
					}

					@Override
					public void onAdClosed() {

					}
				});
				mInterstitialAd.loadAd(adRequestBuilder.build());
			}

		});

		Button buttonLevel4 = (Button) findViewById(R.id.buttonlevel4);
		buttonLevel4.setOnClickListener(new OnClickListener() {

			// Level 4 is gated by the lock flag read from preferences at click time.
			public void onClick(View v) {
				SharedPreferences sharedpreferences = getSharedPreferences(
						MyPREFERENCES, Context.MODE_PRIVATE);
				String levelLockStatus = sharedpreferences.getString(
						levelLockvalue, "NON");

				// While locked, ActivateLevel is opened and this screen stays open, so no topic is
				// stored and no ad is requested.
				if (levelLockStatus.matches("LEVELLOCKED")) {
					Intent i = new Intent(getBaseContext(), ActivateLevel.class);
					startActivity(i);
				} else if (levelLockStatus.matches("LEVELUNLOCKED")) {
					SharedPreferences.Editor editor = getSharedPreferences(
							MyPREFERENCES, Context.MODE_PRIVATE).edit();

					editor.putString(currentLevel, "Similar and congruent figures");
					editor.commit();
					finish();
					Intent i = new Intent(getBaseContext(), MainActivity.class);
					startActivity(i);

					AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

					mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							}
						}

						@Override
						public void onAdClosed() {

						}
					});
					mInterstitialAd.loadAd(adRequestBuilder.build());

				}

			}
		});

		// Sends shareDetails as plain text through a system chooser so the user picks the target
		// app.
		Button showShare = (Button) findViewById(R.id.buttonsharealllevels);
		showShare.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent textShareIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				// Set Data
				textShareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						shareDetails);
				// Set type to share
				textShareIntent.setType("text/plain");
				// Create Intent
				startActivity(Intent.createChooser(textShareIntent, shareTitle));

			}
		});

		// Opens the info screen without finishing this one, then requests an interstitial with the
		// same listener pattern as the level buttons.
		Button aboutUs = (Button) findViewById(R.id.buttoninfoalllevels);
		aboutUs.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(), Aboutus.class);
				startActivity(intent);

				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.show();
						}
					}

					@Override
					public void onAdClosed() {

					}
				});
				mInterstitialAd.loadAd(adRequestBuilder.build());
			}
		});

		// ACTION_DIAL only fills the number into the dialer; the user still has to place the call.
		Button callUs = (Button) findViewById(R.id.buttoncallus);
		callUs.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent itel = new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:00000000000"));
				startActivity(itel);

			}
		});

	}

	/**
	 * Pausing always ends this screen, so coming back recreates it and rereads scores, stars and
	 * the lock flag.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Frees the player created in onCreate; the next onCreate creates a new one.
		song.release();
		finish();

	}

	/**
	 * Inflates the main menu resource into the options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * No menu item is handled here; every selection falls through to the default behaviour.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
