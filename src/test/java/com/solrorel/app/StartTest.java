package com.solrorel.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends ShopTestBase {

    @Test
    public void launcherReachesMainTabsWithHomeData() {
        MainActivity main = startApp();
        String text = screenText(main.getWindow().getDecorView());
        assertTrue(text, text.contains("水果"));
    }
}
