/*
 * Drives the news screens against the stub server at server.base. The first test checks that the
 * games tab and the movies tab of AllInforMationActivity list articles, and that tapping them
 * starts an activity whose "URL" and "ID" extras point at the right page. The second test checks
 * that NewsDetailActivity loads its URL into the WebView and hands off to CommentActivity. It then
 * checks that the posted comment and the new count show on the detail screen and in the server's
 * data.
 */
package com.mineza.customized.games;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mineza.customized.R;
import com.mineza.customized.ui.activity.AllInforMationActivity;
import com.mineza.customized.ui.activity.CommentActivity;
import com.mineza.customized.ui.activity.NewsDetailActivity;
import com.mineza.customized.ui.fragment.InformationGameFragment;
import com.mineza.customized.ui.fragment.InformationMoviesFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** All news by category, and a news article with its comments. */
public class NewsTest extends GamesTestBase {

    @Test
    public void allNewsByCategoryOpenTheirArticles() {
        AllInforMationActivity all = launch(AllInforMationActivity.class, new Intent());
        // Switching tabs is posted work, so idle() lets the games fragment attach before page()
        // looks up its view.
        all.findViewById(R.id.radio_information_btn).performClick();
        idle();
        View games = page(all, InformationGameFragment.class);
        ListView list = (ListView) games.findViewById(R.id.information_list);
        // The adapter fills only after the server answers, so the test waits for a first row
        // instead of reading an empty list.
        idleUntil(() -> list.getAdapter().getCount() > 0);
        // The regex keeps only the first bracketed piece and drops the rest, e.g. "[A][B][C]"
        // becomes "[A]". The row's title is checked without depending on its later fields.
        assertEquals("[山海萌宠萌宠大赛]", texts(list.getAdapter().getView(0, null, list)).replaceAll("^(\\[[^]]*]).*", "$1"));
        // Row 0 carries news3 while the top banner carries news1, so the two URLs below tell the
        // two click paths apart.
        list.performItemClick(null, 0, 0);
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // activity the banner click started.
        assertEquals(server.base + "page/news3", shadowOf(all).getNextStartedActivity().getStringExtra("URL"));
        games.findViewById(R.id.top_img_one).performClick();
        assertEquals(server.base + "page/news1", shadowOf(all).getNextStartedActivity().getStringExtra("URL"));
        idle();
        all.findViewById(R.id.radio_yingshi_btn).performClick();
        idle();
        View movies = page(all, InformationMoviesFragment.class);
        // The movies tab shows a ProgressDialog while loading; waiting for it to close means the
        // banner holds loaded data when clicked.
        idleUntil(() -> !dialog(android.app.ProgressDialog.class).isShowing());
        movies.findViewById(R.id.top_img_twe).performClick();
        Intent open = shadowOf(all).getNextStartedActivity();
        assertEquals(server.base + "page/news5", open.getStringExtra("URL"));
        // The movie banner also passes the article id as "ID", the same extra the detail test
        // below supplies by hand.
        assertEquals("5", open.getStringExtra("ID"));
    }

    @Test
    public void readAnArticleAndCommentOnIt() {
        logIn("reader", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("URL", server.base + "page/news1").putExtra("ID", "1");
        NewsDetailActivity news = launch(NewsDetailActivity.class, intent);
        // comment_null becoming visible shows the comment request has come back empty, so the
        // assertions after it do not race the load.
        idleUntil(() -> news.findViewById(R.id.comment_null).getVisibility() == View.VISIBLE);
        assertEquals(server.base + "page/news1", shadowOf((WebView) news.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, news.findViewById(R.id.comment_null).getVisibility());
        news.findViewById(R.id.shuoliangju).performClick();
        // The intent the detail screen started is launched itself, so CommentActivity receives
        // exactly the extras the detail passed.
        Intent write = shadowOf(news).getNextStartedActivity();
        CommentActivity comment = launch(CommentActivity.class, write);
        ((EditText) comment.findViewById(R.id.etShuRu)).setText("新门派很强");
        // Enter submits the text; finishing the activity is the sign, waited on next, that the
        // post went through.
        comment.findViewById(R.id.etShuRu).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idleUntil(comment::isFinishing);
        // Separately launched activities do not pass results to each other here, so result code
        // 300 is handed back by hand. The wait below then needs the detail screen to reload its
        // comments.
        shadowOf(news).receiveResult(write, 300, null);
        ListView list = (ListView) news.findViewById(R.id.comment_list);
        idleUntil(() -> list.getAdapter().getCount() > 0);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("[新门派很强]"));
        assertEquals("1", ((TextView) news.findViewById(R.id.tv_commentNum)).getText().toString());
        // The count is also checked in the server's article data, not only on screen.
        assertTrue(api("getInformation?category=1").contains("\"comment_count\":\"1\""));
    }
}
