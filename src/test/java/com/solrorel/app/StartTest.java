/*
 * Robolectric tests of app start-up: the first screen once home data has loaded, the guide pager
 * that shows once per app version code, and a splash ad whose link is carried through to
 * MainActivity. Each test builds activities with Robolectric and checks what they started through
 * their shadows. The helpers startApp, waitFor, findText, screenText and idle come from
 * ShopTestBase.
 */
package com.solrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.solrorel.app.helper.GuidePageHelper;
import com.solrorel.app.ui.fragment.ProductDetailTabFragment;
import com.solrorel.app.ui.view.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class StartTest extends ShopTestBase {

    /** The README's start command: prints the main screen's text and writes it as target/start-screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void launcherReachesMainTabsWithHomeData() throws Exception {
        MainActivity main = startApp();
        View screen = main.getWindow().getDecorView();
        // Waits until the category text appears anywhere in the window, which means the home data
        // has been bound.
        waitFor(() -> findText(screen, "水果") != null);
        // A deadline two seconds ahead; waitFor keeps polling until the clock passes it, so
        // pictures have time to load before the screen is drawn.
        long picturesLoaded = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > picturesLoaded);
        // Under the qualifiers above (360dp by 640dp at xxhdpi's factor of 3) the decor view, and
        // so the bitmap, is 1080 by 1920 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The properties resource lies in the test classes folder, so its parent's parent (target
        // for target/test-classes) receives the picture.
        File png = new File(new File(getClass().getResource("/robolectric.properties").toURI())
                .getParentFile().getParentFile(), "start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality argument of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String text = screenText(screen);
        System.out.println("---- start screen (" + png + ") ----\n" + text);

        assertEquals(4, ((BottomBar) main.findViewById(R.id.bottomBar)).getChildCount());
        // The whole screen text is the failure message, so a failed run shows what was on screen.
        assertTrue(text, text.contains("上海市"));
    }

    @Test
    public void guideShowsOncePerVersion() {
        // On the first start the guide pager is visible.
        Activity first = Robolectric.buildActivity(StartUpAct.class).setup().get();
        ViewPager guide = first.findViewById(R.id.viewpager);
        assertEquals(View.VISIBLE, guide.getVisibility());
        // Pages are found by a tag equal to their index; the enter button on page 0 must start
        // nothing.
        guide.findViewWithTag(0).findViewById(R.id.rlBtnEnterBg).performClick();
        assertNull("only the last page goes on", shadowOf(first).getNextStartedActivity());

        // Page 3 is the one whose button goes on; idling lets the pager settle and create that
        // page's view before it is looked up by tag.
        guide.setCurrentItem(3);
        idle(500);
        guide.findViewWithTag(3).findViewById(R.id.rlBtnEnterBg).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // Going through the guide once hides the pager on the next start.
        Activity second = Robolectric.buildActivity(StartUpAct.class).setup().get();
        assertEquals(View.GONE, second.findViewById(R.id.viewpager).getVisibility());

        // Raising the versionCode in Robolectric's package info makes the app look updated, so the
        // guide shows again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode++;
        Activity updated = Robolectric.buildActivity(StartUpAct.class).setup().get();
        assertEquals(View.VISIBLE, updated.findViewById(R.id.viewpager).getVisibility());
    }

    @Test
    public void adWithUrlIsHandedOnToMainFragment() {
        // Marks the current version as already guided, so start-up skips the pager and shows the
        // splash ad.
        GuidePageHelper.saveCurrentVersionCode();
        Activity left = Robolectric.buildActivity(StartUpAct.class).setup().get();
        waitFor(() -> left.findViewById(R.id.goHome).getVisibility() == View.VISIBLE);
        // Back during the splash, followed by a 3.5 s idle, must not go on to any activity, even
        // after the countdown would have ended.
        left.onBackPressed();
        idle(3500);
        assertNull("back leaves the app", shadowOf(left).getNextStartedActivity());
        Activity startUp = Robolectric.buildActivity(StartUpAct.class).setup().get();
        TextView skip = startUp.findViewById(R.id.goHome);
        waitFor(() -> skip.getVisibility() == View.VISIBLE);
        idle(1000);
        // After one second the skip label must still count down, with 1 or 2 seconds left.
        assertTrue(skip.getText().toString(), skip.getText().toString().matches("跳过[12]s"));

        // A tap on the ad image starts the next activity, with the ad link in the "ad" extra.
        startUp.findViewById(R.id.adIv).performClick();
        Intent next = shadowOf(startUp).getNextStartedActivity();
        assertEquals("shuguoxian://product/detail?id=1003", next.getStringExtra("ad"));
        // MainActivity built with that intent dispatches the link and must end on the product
        // detail page that shows the product's name.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> main.getTopFragment() instanceof ProductDetailTabFragment
                && findText(main.getWindow().getDecorView(), "赣南脐橙") != null);
    }
}
