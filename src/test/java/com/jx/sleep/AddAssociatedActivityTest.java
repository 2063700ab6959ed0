/*
 * Robolectric tests for the add-contact screen. They type into the search field, click the button,
 * check the requests a mock HTTP server records and the toasts shown, and check that the push
 * action resolves to XService.
 */
package com.jx.sleep;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.jx.sleep.service.XService;
import com.jx.sleep.ui.AddAssociatedActivity;
import com.squareup.okhttp.mockwebserver.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AddAssociatedActivityTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets a freshly set-up
     * activity and views.
     */
    private AddAssociatedActivity activity = Robolectric.setupActivity(AddAssociatedActivity.class);
    private TextView phone = activity.findViewById(R.id.et_fd_search);
    private TextView button = activity.findViewById(R.id.tv_fd_search);

    @Test
    public void cancelClosesTheScreen() {
        phone.setText("1380013800");
        button.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchAndAdd() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":\"OK\",\"data\":{\"account\":\"a1\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":\"OK\",\"message\":\"ok\"}"));
        // Routing HTTP through the mock server as a proxy sends every host there, which is why the
        // recorded path keeps the full URL.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getPort());
        // The stored user_token should come back as the token header of the search request.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("user_token", "t1").commit();
        phone.setText("13800138000");
        button.performClick();
        // Laying out the list makes RecyclerView bind its rows, so the row views can be found.
        activity.findViewById(R.id.rv_search_fd).layout(0, 0, 480, 800);
        assertEquals("a1", ((TextView) activity.findViewById(R.id.tv_se_account)).getText());
        // Recorded requests are taken in send order: the search first, then the add.
        RecordedRequest search = server.takeRequest();
        assertEquals("http://203.0.113.10:3000/contact/searchInfo?target=13800138000", search.getPath());
        assertEquals("t1", search.getHeader("token"));
        activity.findViewById(R.id.tv_se_add).performClick();
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
        assertEquals("{\"target\":\"13800138000\"}", server.takeRequest().getBody().readUtf8());
        // A body cut off mid-read throws an IOException, which should show the screen's
        // search-failure toast.
        server.enqueue(new MockResponse().setBody("{}").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        button.performClick();
        assertEquals("搜索失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushCoreStartsXService() {
        // resolveService finds the service the manifest declares for this action; setupService
        // then checks that XService can be created.
        assertEquals(XService.class.getName(), activity.getPackageManager().resolveService(
                new Intent("cn.jiguang.user.service.action"), 0).serviceInfo.name);
        Robolectric.setupService(XService.class);
    }
}
