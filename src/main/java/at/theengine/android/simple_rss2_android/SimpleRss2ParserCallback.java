package at.theengine.android.simple_rss2_android;

import java.util.List;

/** Callback class */
public abstract class SimpleRss2ParserCallback {
    /**
     * Callback method. Called when a feed has been successfully parsed.
     *
     * @param list of individual parsed feed entries
     */
    public abstract void onFeedParsed(List<RSSItem> list);

    /**
     * Callback method. Called on error.
     *
     * @param e is an exception.
     */
    public abstract void onError(Exception e);
}
