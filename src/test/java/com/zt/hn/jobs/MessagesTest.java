/*
 * Tests the messages screen and the activity and fault lists it opens, all fed by the test server
 * for a signed-in member. The messages screen must show the newest notice and the newest fault,
 * and its two rows open the two lists. The activity list is paged: scrolling to the end loads more
 * until the footer reports no more, and a pull refresh goes back to the first page. The fault
 * list's time is compared with the epoch time formatted the same way.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.view.MainActivity;
import com.zt.hn.view.MyCenter.HuodongDetailsActivity;
import com.zt.hn.view.MyCenter.MyGuzhangActivity;
import com.zt.hn.view.MyCenter.MyXiaoxiActivity;
import com.zt.hn.view.MyCenter.MyhuodongActivity;

import org.junit.Test;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** The messages screen, the activities list and the faults list. */
public class MessagesTest extends AppTestBase {

    @Test
    public void messagesShowNewestNoticesAndOpenLists() throws Exception {
        signedIn();
        open(MainActivity.class).findViewById(R.id.tv_my_info).performClick();
        MyXiaoxiActivity a = started(MyXiaoxiActivity.class);
        // The first title is awaited because the notices arrive asynchronously; the other texts
        // are read once it shows.
        awaitText((TextView) a.findViewById(R.id.tv_title), "冬季安全用电提示");
        assertEquals("请勿在取暖器上覆盖衣物。", text(a, R.id.tv_content));
        assertEquals("E3 网络连接中断", text(a, R.id.tv_title2));
        assertEquals("设备离线，请检查家中无线网络。", text(a, R.id.tv_content2));
        click(a, R.id.rl_one);
        started(MyhuodongActivity.class);
        click(a, R.id.rl_two);
        started(MyGuzhangActivity.class);
    }

    @Test
    public void activitiesLoadMoreRefreshAndDetails() throws Exception {
        signedIn();
        click(open(MyXiaoxiActivity.class), R.id.rl_one);
        MyhuodongActivity a = started(MyhuodongActivity.class);
        RecyclerView list = find(a.getWindow().getDecorView(), RecyclerView.class);
        // Eleven items are ten rows plus the footer; scrolling to the last one loads more, giving
        // 13 rows plus the footer, 14 in all.
        await(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        await(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("新用户注册有礼", text(row(list, 12), R.id.tv_title));
        // Position 13 is the footer, and its text must end up as "没有更多了".
        await(() -> "没有更多了".equals(find(row(list, 13), TextView.class).getText().toString()));

        // A pull refresh must bring the list back to the first page of eleven items.
        pullToRefresh(find(list.getRootView(), SwipeRefreshLayout.class));
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("冬季安全用电提示", text(row(list, 0), R.id.tv_title));
        row(list, 0).findViewById(R.id.tv_see_details).performClick();
        WebView page = started(HuodongDetailsActivity.class).findViewById(R.id.webview);
        // The details page loads article_push with the id of the first row, 13.
        assertEquals("http://api.example/api/public/article_push?id=13", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void faultsListShowsFormattedTimes() throws Exception {
        signedIn();
        click(open(MyXiaoxiActivity.class), R.id.rl_two);
        Activity a = started(MyGuzhangActivity.class);
        RecyclerView list = find(a.getWindow().getDecorView(), RecyclerView.class);
        // At least three faults are awaited before the first row is read.
        await(() -> list.getAdapter().getItemCount() >= 3);
        assertEquals("E3 网络连接中断", text(row(list, 0), R.id.tv_title));
        // The row shows the epoch seconds in the default time zone, so the expected text is
        // formatted the same way rather than hard-coded.
        assertEquals(Instant.ofEpochSecond(1506906000L).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), text(row(list, 0), R.id.tv_time));
    }
}
