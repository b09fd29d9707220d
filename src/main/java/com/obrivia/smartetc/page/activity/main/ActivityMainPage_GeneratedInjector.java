/*
 * Declares the single method through which a component injects an ActivityMainPage.
 */
package com.obrivia.smartetc.page.activity.main;

public interface ActivityMainPage_GeneratedInjector {
  void injectActivityMainPage(ActivityMainPage activityMainPage);
}
