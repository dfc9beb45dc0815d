/*
 * Shows the headlines of one feed. onCreate reads the feed address and title from the launching
 * intent, then starts an asynchronous parse behind a progress dialog. When items arrive, it fills
 * the list through a CategoriesAdapter. The parsed list is also kept in rssItemsInstance, so a
 * tapped row's position maps back to its item, whose link and title open DetayActivity.
 */
package net.welretor.radikal.ui.categories;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import at.theengine.android.simple_rss2_android.RSSItem;
import at.theengine.android.simple_rss2_android.SimpleRss2Parser;
import at.theengine.android.simple_rss2_android.SimpleRss2ParserCallback;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;

import net.welretor.radikal.R;
import net.welretor.radikal.ui.common.ActionBarCustomizedActivity;

public class NewsActivity extends ActionBarCustomizedActivity implements
		AdapterView.OnItemClickListener {

	ListView listView;
	CategoriesAdapter categoriesAdapter = null;
	ProgressDialog progressDialog;
	String category;
	String title;
	/**
	 * Stays null until onFeedParsed runs. onItemClick relies on this to ignore taps made before
	 * loading finishes.
	 */
	List<RSSItem> rssItemsInstance;

	@Override
	public void onStart() {
		super.onStart();
		// Analytics tracking is paired with the visible lifetime: it starts here and stops in
		// onStop.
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
		setContentView(R.layout.layout_activity_news);

		Bundle bundle = this.getIntent().getExtras();
		// Without extras, category and title remain null and are passed on as null to setTitle and
		// to the parser.
		if (bundle != null) {
			category = bundle.getString("category");
			title = bundle.getString("title");
		}

		setTitle(title);

		listView = findViewById(R.id.listView);
		listView.setOnItemClickListener(this);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Yükleniyor...");
		// The dialog cannot be cancelled, so the screen stays blocked until onFeedParsed or
		// onError dismisses it.
		progressDialog.setCancelable(false);

		if (isNetworkAvailable()) {
			findViewById(R.id.warningTextView).setVisibility(View.GONE);
			SimpleRss2Parser parser = new SimpleRss2Parser(category,
					new SimpleRss2ParserCallback() {
						@Override
						public void onFeedParsed(List<RSSItem> rssItems) {
							rssItemsInstance = rssItems;
							// The cast requires the parser to hand back an ArrayList; any other
							// List type would fail here.
							categoriesAdapter = new CategoriesAdapter(
									NewsActivity.this, (ArrayList<RSSItem>) rssItems);
							listView.setAdapter(categoriesAdapter);
							progressDialog.dismiss();
						}

						@Override
						public void onError(Exception e) {
							// The exception's message is shown as is, and the list is left without
							// an adapter.
							Toast.makeText(NewsActivity.this, e.getMessage(),
									Toast.LENGTH_LONG).show();
							progressDialog.dismiss();
						}
					});
			progressDialog.show();
			parser.parseAsync();
		} else {
			// With no network, no parse starts and the dialog is never shown, so the visible
			// warning text is all the user sees.
			Toast.makeText(this, "İnternet bağlantısı lazım :) ",
					Toast.LENGTH_SHORT).show();
			findViewById(R.id.warningTextView).setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> listView, View view, int position,
			long id) {
		// A position indexes the same list the adapter displays. An empty or missing list makes
		// the tap do nothing.
		if (rssItemsInstance != null && rssItemsInstance.size() != 0) {
			RSSItem rssItem = rssItemsInstance.get(position);
			Intent intent = new Intent(NewsActivity.this, DetayActivity.class);
			// The link is sent as text under the key url, together with the title, for the detail
			// screen.
			intent.putExtra("url", rssItem.getLink().toString());
			intent.putExtra("title", rssItem.getTitle());
			startActivity(intent);
		}
	}

}
