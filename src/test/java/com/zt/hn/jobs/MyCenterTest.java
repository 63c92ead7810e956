/*
 * Opens MainActivity for a signed-in member and checks tab switching, the back-press exit warning,
 * and the my-center tab's member info and row navigation, plus the help, feedback and about
 * screens. fragment() finds a tab by its tag. fromCenter() performs the shared sign-in, tab switch
 * and row tap, then returns the screen that row started.
 */
package com.zt.hn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zt.hn.AppTestBase;
import com.zt.hn.R;
import com.zt.hn.utils.IntentUtils;
import com.zt.hn.utils.SPUtils;
import com.zt.hn.view.MainActivity;
import com.zt.hn.view.MyCenter.AboutJyyActivity;
import com.zt.hn.view.MyCenter.FeedBackActivity;
import com.zt.hn.view.MyCenter.MyFamilyActivity;
import com.zt.hn.view.MyCenter.MyXiaoxiActivity;
import com.zt.hn.view.MyCenter.NengHaoActivity;
import com.zt.hn.view.MyCenter.RuleDescriptionActivity;
import com.zt.hn.view.MyCenter.SystemSetActivity;
import com.zt.hn.view.TestActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Main tabs, my center, help, feedback, about. */
public class MyCenterTest extends AppTestBase {

    @Test
    public void mainShowsEquipmentFirstSwitchesTabsAndAsksBeforeExit() throws Exception {
        signedIn();
        MainActivity a = open(MainActivity.class);
        // MyEquipment is the visible tab at launch, with MyCenterFragment present but hidden.
        assertFalse(fragment(a, "MyEquipment").isHidden());
        assertTrue(fragment(a, "MyCenterFragment").isHidden());
        click(a, R.id.home_classify_title);
        // Idling the main looper lets the tab switch take effect before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(a, "MyEquipment").isHidden());
        assertFalse(fragment(a, "MyCenterFragment").isHidden());
        // A full back press, down then up, only shows the exit warning and leaves the activity
        // running.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void myCenterShowsMemberAndOpensEachRow() throws Exception {
        signedIn();
        MainActivity a = open(MainActivity.class);
        click(a, R.id.home_classify_title);
        Fragment center = fragment(a, "MyCenterFragment");
        // The expected values come from the member record, fetched with the token that sign-in
        // saved in SPUtils.
        JSONObject info = post("/api/member/get_member_info", "token", (String) SPUtils.get(a, "token", ""))
                .getJSONObject("datas").getJSONObject("info");
        awaitText((TextView) center.getView().findViewById(R.id.tv_my_center_name), info.getString("true_name"));
        final ImageView head = (ImageView) center.getView().findViewById(R.id.siv_my_center_head);
        // The head image arrives asynchronously, so the test waits until a drawable is set.
        await(() -> head.getDrawable() != null);
        // After loading, these four member fields are also saved in SPUtils under the same keys.
        for (String key : new String[]{"mobile", "true_name", "pic", "member_id"}) {
            assertEquals(info.getString(key), SPUtils.get(a, key, ""));
        }
        // rows[i] must start screens[i]; getNextStartedActivity removes the intent it returns, so
        // each check sees only the click just made.
        int[] rows = {R.id.rl_my_family, R.id.rl_my_tongji, R.id.tv_help_center, R.id.tv_suggest,
                R.id.tv_my_info, R.id.tv_my_center_set};
        Class<?>[] screens = {MyFamilyActivity.class, NengHaoActivity.class, RuleDescriptionActivity.class,
                FeedBackActivity.class, MyXiaoxiActivity.class, SystemSetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            center.getView().findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void helpLoadsUseHelpPage() throws Exception {
        WebView web = (WebView) fromCenter(R.id.tv_help_center, RuleDescriptionActivity.class).findViewById(R.id.webview);
        assertEquals("http://api.example/api/public/use_help", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        FeedBackActivity a = fromCenter(R.id.tv_suggest, FeedBackActivity.class);
        // Empty feedback is refused with a toast; once text is entered, sending shows the success
        // toast and closes the screen.
        click(a, R.id.write);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_feed_back)).setText("屋里太冷了");
        click(a, R.id.write);
        awaitToast("发表成功");
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutShowsSpannedTitleAndAboutPage() {
        // The about screen is started through IntentUtils from a plain TestActivity, not from the
        // center tab.
        IntentUtils.startAboutJyyActivity(open(TestActivity.class));
        AboutJyyActivity a = started(AboutJyyActivity.class);
        TextView title = (TextView) a.findViewById(R.id.page_title_view);
        assertEquals("关于我们 About Us", title.getText().toString());
        // The title text carries exactly two AbsoluteSizeSpans.
        assertEquals(2, ((Spanned) title.getText()).getSpans(0, title.length(), AbsoluteSizeSpan.class).length);
        WebView web = (WebView) a.findViewById(R.id.webview);
        assertEquals("http://about.example/index.php?m=Api&c=Index&a=about_us", shadowOf(web).getLastLoadedUrl());
    }

    private static Fragment fragment(MainActivity a, String tag) {
        // Null when no fragment has the tag, so callers would fail on isHidden or getView.
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Signs in, opens the my-center tab and taps the row, returning the screen it started. */
    private <T extends Activity> T fromCenter(int row, Class<T> screen) throws Exception {
        signedIn();
        MainActivity a = open(MainActivity.class);
        click(a, R.id.home_classify_title);
        // Clicking the row starts its screen, which started() returns.
        fragment(a, "MyCenterFragment").getView().findViewById(row).performClick();
        return started(screen);
    }
}
