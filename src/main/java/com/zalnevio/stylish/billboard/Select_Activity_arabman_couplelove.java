/*
 * Offers fourteen frame thumbnails and opens Love_Frame_Activity_arabman_couplelove when one is
 * tapped. Every thumbnail routes through the single onClick, which stores the tapped frame's
 * number, 1 to 14, in the public static count_couplelove before starting that activity, so the
 * choice travels through that field instead of an intent extra. Six of the thumbnails, numbers 1,
 * 3, 6, 8, 13 and 14, first show the interstitial ad when one has finished loading, and the rest
 * open the frame screen directly. onCreate loads a banner ad once, and the interstitial reloads
 * itself after every close.
 */
package com.zalnevio.stylish.billboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Select_Activity_arabman_couplelove extends Activity implements View.OnClickListener {
	/**
	 * Because the field is static, the last value written stays for the life of the app process
	 * until another tap overwrites it; it is 0 until a thumbnail is chosen.
	 */
	public static int count_couplelove = 0;
	/**
	 * In this class these views are used only to register this activity as their click listener.
	 */
	ImageView mid1_arabman_couplelove,mid2_arabman_couplelove, mid3_arabman_couplelove,mid4_arabman_couplelove, mid5_arabman_couplelove,mid6_arabman_couplelove, mid7_arabman_couplelove, mid8_arabman_couplelove,mid9_arabman_couplelove,
			mid10_arabman_couplelove,mid11_arabman_couplelove,mid12_arabman_couplelove,mid13_arabman_couplelove,mid14_arabman_couplelove;

	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_select_rla_couplelove);
		BannerAdmob();

		mInterstitialAd = new InterstitialAd(this);
		// set the ad unit ID
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// isLoaded() in onClick stays false until this request completes, so an early tap skips
		// the ad and goes straight to the frame screen.
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
		@Override
		public void onAdClosed() {
				// Load the next interstitial.
				requestNewInterstitial();
			}
		});

		mid1_arabman_couplelove=findViewById(R.id.mid1_rla_couplelove);	mid2_arabman_couplelove=findViewById(R.id.mid2_rla_couplelove);
		mid3_arabman_couplelove=findViewById(R.id.mid3_rla_couplelove); mid4_arabman_couplelove=findViewById(R.id.mid4_rla_couplelove);
		mid5_arabman_couplelove=findViewById(R.id.mid5_rla_couplelove); mid6_arabman_couplelove=findViewById(R.id.mid6_rla_couplelove);
		mid7_arabman_couplelove=findViewById(R.id.mid7_rla_couplelove); mid8_arabman_couplelove=findViewById(R.id.mid8_rla_couplelove);
		mid9_arabman_couplelove=findViewById(R.id.mid9_rla_couplelove); mid10_arabman_couplelove=findViewById(R.id.mid10_rla_couplelove);
		mid11_arabman_couplelove=findViewById(R.id.mid11_rla_couplelove);mid12_arabman_couplelove=findViewById(R.id.mid12_rla_couplelove);
		mid13_arabman_couplelove=findViewById(R.id.mid13_rla_couplelove);mid14_arabman_couplelove=findViewById(R.id.mid14_rla_couplelove);

		// All fourteen views share this activity as their listener, so onClick tells them apart by
		// view id.
		mid1_arabman_couplelove.setOnClickListener(this); mid2_arabman_couplelove.setOnClickListener(this);
		mid3_arabman_couplelove.setOnClickListener(this); mid4_arabman_couplelove.setOnClickListener(this);
		mid5_arabman_couplelove.setOnClickListener(this);mid6_arabman_couplelove.setOnClickListener(this);
		mid7_arabman_couplelove.setOnClickListener(this); mid8_arabman_couplelove.setOnClickListener(this);
		mid9_arabman_couplelove.setOnClickListener(this);mid10_arabman_couplelove.setOnClickListener(this);
		mid11_arabman_couplelove.setOnClickListener(this);
		mid12_arabman_couplelove.setOnClickListener(this);
				mid13_arabman_couplelove.setOnClickListener(this);
				mid14_arabman_couplelove.setOnClickListener(this);

			}
	/**
	 * Builds a default request and starts loading into the single interstitial; it is called once
	 * from onCreate and again from onAdClosed after each ad is dismissed.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mInterstitialAd.loadAd(adRequest);
	}
	/**
	 * Looks up the banner in the layout installed by setContentView, so it must run after that
	 * call, as onCreate does.
	 */
	private void BannerAdmob() {
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
	}
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// If no ad is loaded yet, the tap still goes ahead: the count is set and the frame
			// screen opens either way.
			case R.id.mid1_rla_couplelove: if(mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
				count_couplelove = 1;
				// intent is declared in this first case, and since all cases share one block
				// scope, later cases reuse the variable and assign it before each use.
				Intent intent = new Intent(this,Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			// For example, tapping the second thumbnail stores 2 and opens the frame screen with
			// no ad check, even when an interstitial is loaded.
			case R.id.mid2_rla_couplelove:	count_couplelove = 2;
				intent = new Intent(this,Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			case R.id.mid3_rla_couplelove: if(mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
				count_couplelove = 3;
				intent = new Intent(this,Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			case R.id.mid4_rla_couplelove:	count_couplelove = 4;
				intent = new Intent(this,Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			case R.id.mid5_rla_couplelove:	count_couplelove = 5;
				intent = new Intent(this,Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			case R.id.mid6_rla_couplelove: if(mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
				count_couplelove = 6;
				intent = new Intent(this,Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			case R.id.mid7_rla_couplelove:	count_couplelove = 7;
				intent = new Intent(this,Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			case R.id.mid8_rla_couplelove: if(mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
				count_couplelove = 8;
				intent = new Intent(this,Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			case R.id.mid9_rla_couplelove:	count_couplelove = 9;
				intent = new Intent(this,Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			case R.id.mid10_rla_couplelove:	count_couplelove = 10;
				intent = new Intent(this,Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			case R.id.mid11_rla_couplelove:	count_couplelove = 11;
				intent = new Intent(this,Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			case R.id.mid12_rla_couplelove:
				count_couplelove = 12;
				intent = new Intent(this, Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			case R.id.mid13_rla_couplelove:if(mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
				count_couplelove = 13;
				intent = new Intent(this, Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

			// A view id that matches no case leaves the switch with no effect; only these fourteen
			// views are registered with this listener.
			case R.id.mid14_rla_couplelove:if(mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
				count_couplelove = 14;
				intent = new Intent(this, Love_Frame_Activity_arabman_couplelove.class);
				startActivity(intent);
				break;

		}
	}
}
