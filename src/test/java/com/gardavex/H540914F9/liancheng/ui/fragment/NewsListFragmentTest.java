package com.gardavex.H540914F9.liancheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.gardavex.H540914F9.liancheng.R;

import org.junit.Test;

/** 帮助中心: the articles of each category, and one read in full. */
public class NewsListFragmentTest extends PersonalTestCase {

    @Test
    public void anArticleOfACategoryIsRead() {
        PersonalCenterFragment hub = openHub(1, "张师傅");
        NewsListFragment news = open(hub.btnFragmentPersonalQuestion, NewsListFragment.class);
        waitUntil(() -> news.tlNewsListFragment.getTabCount() == 4 && news.rvNewsListFragment.getAdapter().getItemCount() == 2);
        assertEquals("春季招聘会3月在深圳举行", text(row(news.rvNewsListFragment, 0).findViewById(R.id.tv_item_news_list_title)));

        news.tlNewsListFragment.getTabAt(1).select();
        // The first category is asked for twice (for the first tab and by its selection); a late
        // answer may still replace the list once, so the second category's list must stay.
        int[] steady = {0};
        waitUntil(() -> (news.rvNewsListFragment.getAdapter().getItemCount() == 1
                && "如何获得积分".equals(text(row(news.rvNewsListFragment, 0).findViewById(R.id.tv_item_news_list_title)))
                ? ++steady[0] : (steady[0] = 0)) >= 10);
        View article = row(news.rvNewsListFragment, 0);
        String time = text(article.findViewById(R.id.tv_item_news_list_time));
        // epoch seconds, in the list as in the details
        assertTrue(time, time.startsWith("2024-02-01"));

        click(article);
        NewsListDetailsFragment details = shown(NewsListDetailsFragment.class);
        assertEquals("如何获得积分", text(details.tvNewsDetailsTitle));
        assertEquals(time, text(details.tvNewsDetailsTime));
        assertEquals("客服中心", text(details.tvNewsDetailsName));
        // the markup is loaded as it is, Chinese and all
        assertTrue(shadowOf(details.tvNewsDetailsContent).getLastLoadDataWithBaseURL().data.contains("每日签到、分享APP"));
    }
}
