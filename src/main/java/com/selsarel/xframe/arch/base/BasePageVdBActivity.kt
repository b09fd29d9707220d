package com.selsarel.xframe.arch.base

/**
 * @Description 分页（ViewPager）页面的Activity基类，即承载Fragment的Activity
 */
typealias BasePageVdBActivity<M, SM, B> = BaseFragmentActivity<M, SM, B>
