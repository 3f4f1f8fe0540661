package com.gardavex.H540914F9.liancheng.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Prepares an article's HTML for a WebView: its pictures fit the screen's width.
 */
public class ImageTagUtils {

    /** The whole document of the HTML fragment, each img scaled to the width and no wider. */
    public static String documentBody(String html) {
        Document document = Jsoup.parseBodyFragment(html == null ? "" : html);
        for (Element img : document.select("img")) {
            img.removeAttr("width").removeAttr("height").attr("style", "max-width:100%;height:auto");
        }
        return document.html();
    }
}
