package app.support;

import java.util.ArrayList;

/** The exit screen's app list from the feed: icon URLs, names and store links, by position. */
public final class ExitFeed {
    public static ArrayList<Object> iconUrls = new ArrayList<>();
    public static ArrayList<Object> names = new ArrayList<>();
    public static ArrayList<Object> storeLinks = new ArrayList<>();
}
