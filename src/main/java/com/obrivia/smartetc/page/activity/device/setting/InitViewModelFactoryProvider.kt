/*
 * Supplies the wrapped activity's defaultViewModelProviderFactory, reading the property at each
 * invoke rather than capturing it at construction.
 */
package com.obrivia.smartetc.page.activity.device.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class InitViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
