package at.theengine.android.simple_rss2_android;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the entries of the RSS 2.0 or Atom feed at a URL.
 */
public class SimpleRss2Parser implements FeedParser {
    private final String url;
    private final SimpleRss2ParserCallback callback;

    public SimpleRss2Parser(String url, SimpleRss2ParserCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    /** Downloads the feed: one RSSItem per item or entry, in order; a RuntimeException on failure. */
    @Override
    public List<RSSItem> parse() {
        ArrayList<RSSItem> items = new ArrayList<RSSItem>();
        // Closing the stream is left to try-with-resources, so it is closed on failure too. A null
        // or malformed url fails here, inside the try, and surfaces as the RuntimeException.
        try (InputStream in = new URL(url).openStream()) {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser take it from the document itself.
            parser.setInput(in, null);
            // The entry being read; null outside entries, in the channel itself.
            RSSItem current = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Null for text and other non-tag events, hence the constant-first equals calls.
                String name = parser.getName();
                boolean entry = "item".equals(name) || "entry".equals(name);
                if (event == XmlPullParser.START_TAG && entry) {
                    current = new RSSItem();
                } else if (event == XmlPullParser.END_TAG && entry && current != null) {
                    items.add(current.copy());
                    current = null;
                } else if (event == XmlPullParser.START_TAG && current != null) {
                    if ("title".equals(name)) {
                        // nextText() leaves the parser on the closing tag, and CDATA comes back as
                        // text. An element holding child tags throws instead.
                        current.setTitle(parser.nextText().trim());
                    } else if ("link".equals(name)) {
                        // An Atom link is its href attribute, an RSS link its text.
                        String href = parser.getAttributeValue(null, "href");
                        // Every link tag overwrites the last, so an entry with several keeps its
                        // final one. One bad link fails the whole parse.
                        current.setLink(new URL(href != null ? href : parser.nextText().trim()));
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return items;
    }

    /** Runs parse() off the UI thread and hands its result or failure to the callback on the UI thread. */
    public void parseAsync() {
        // Bound to the main looper, so posts land on the UI thread whichever thread calls this.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<RSSItem> items = parse();
                handler.post(() -> callback.onFeedParsed(items));
            } catch (RuntimeException e) {
                handler.post(() -> callback.onError(e));
            }
        }).start();
    }
}
