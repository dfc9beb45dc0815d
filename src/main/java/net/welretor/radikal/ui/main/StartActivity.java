/*
 * Main menu screen. Ten category buttons share this activity as their click listener. onClick maps
 * the pressed view's id to a feed address from Constants and a display title, then launches
 * NewsActivity with both as extras. Analytics tracking starts in onStart and stops in onStop.
 */
package net.welretor.radikal.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;

import net.welretor.radikal.R;
import net.welretor.radikal.common.Constants;
import net.welretor.radikal.ui.categories.NewsActivity;
import net.welretor.radikal.ui.common.ActionBarCustomizedActivity;

public class StartActivity extends ActionBarCustomizedActivity implements
		View.OnClickListener {

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_main);

		// Each id registered here needs a matching case in onClick. A button without one would
		// open NewsActivity with empty strings.
		findViewById(R.id.sondakika).setOnClickListener(this);
		findViewById(R.id.turkiye).setOnClickListener(this);
		findViewById(R.id.spor).setOnClickListener(this);
		findViewById(R.id.politika).setOnClickListener(this);
		findViewById(R.id.ekonomi).setOnClickListener(this);
		findViewById(R.id.dunya).setOnClickListener(this);
		findViewById(R.id.teknoloji).setOnClickListener(this);
		findViewById(R.id.saglik).setOnClickListener(this);
		findViewById(R.id.sinema).setOnClickListener(this);
		findViewById(R.id.yazarlar).setOnClickListener(this);

		setTitle("Radikal");

	}

	@Override
	public void onClick(View view) {
		Intent newsIntent = new Intent(StartActivity.this, NewsActivity.class);
		// Both values stay empty if no case matches the view id, and the intent is still sent.
		String seciliKategori = "";
		String title = "";

		switch (view.getId()) {
		case R.id.sondakika:
			seciliKategori = Constants.CATEGORY_SONDAKIKA;
			title = "Son Dakika";
			break;
		case R.id.turkiye:
			seciliKategori = Constants.CATEGORY_TURKIYE;
			title = "Türkiye'den Haberler";
			break;
		case R.id.spor:
			seciliKategori = Constants.CATEGORY_SPOR;
			title = "Spor Haberleri";
			break;
		case R.id.politika:
			seciliKategori = Constants.CATEGORY_POLITIKA;
			title = "Politika";
			break;
		case R.id.ekonomi:
			seciliKategori = Constants.CATEGORY_EKONOMI;
			title = "Ekonomi";
			break;
		case R.id.dunya:
			seciliKategori = Constants.CATEGORY_DUNYA;
			title = "Dünya'dan Haberler";
			break;
		case R.id.teknoloji:
			seciliKategori = Constants.CATEGORY_TEKNOLOJI;
			title = "Teknoloji";
			break;
		case R.id.saglik:
			seciliKategori = Constants.CATEGORY_SAGLIK;
			title = "Sağlık";
			break;
		case R.id.sinema:
			seciliKategori = Constants.CATEGORY_SINEMA;
			title = "Sinema";
			break;
		case R.id.yazarlar:
			seciliKategori = Constants.CATEGORY_YAZARLAR;
			title = "Yazarlar";
			break;
		}

		// The keys category and title must match the ones NewsActivity.onCreate reads from its
		// extras bundle.
		newsIntent.putExtra("category", seciliKategori);
		newsIntent.putExtra("title", title);
		startActivity(newsIntent);
	}
}
