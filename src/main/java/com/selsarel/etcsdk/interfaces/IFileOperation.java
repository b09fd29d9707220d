/*
 * Callbacks for file-screen actions: navigation, deletion, an auxiliary action, sharing and page
 * changes.
 */
package com.selsarel.etcsdk.interfaces;

public interface IFileOperation {

    /**
     * 导航
     */
    void onNavigation();

    /**
     * 删除
     */
    void onDeletion();

    /**
     * 辅助操作
     */
    void onAction();

    /**
     * 分享
     */
    void onSharing();


    /**
     * 页面变化时导航变化
     */
    void onPageChanged();
}
