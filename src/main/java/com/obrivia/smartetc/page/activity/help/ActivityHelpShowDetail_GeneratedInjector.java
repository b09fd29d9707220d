/*
 * Declares the single method through which a component injects an ActivityHelpShowDetail.
 */
package com.obrivia.smartetc.page.activity.help;

public interface ActivityHelpShowDetail_GeneratedInjector {
  void injectActivityHelpShowDetail(ActivityHelpShowDetail activityHelpShowDetail);
}
