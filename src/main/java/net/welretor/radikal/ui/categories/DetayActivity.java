package net.welretor.radikal.ui.categories;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.welretor.radikal.R;
import net.welretor.radikal.ui.common.ActionBarCustomizedActivity;

/**
 * Shows one article: the page at the "url" extra in a WebView, titled with the "title" extra.
 */
public class DetayActivity extends ActionBarCustomizedActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_detay);

		// Both extras are required. An intent carrying no extras gives a null bundle here.
		Bundle bundle = this.getIntent().getExtras();
		setTitle(bundle.getString("title"));

		WebView webView = findViewById(R.id.webView);
		// Keeps links followed inside the page in this WebView rather than handing them to another
		// app.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(bundle.getString("url"));
	}
}
