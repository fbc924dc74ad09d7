/*
 * Merges four AppSettings flows and passes each emission, in arrival order, to one
 * SettingsFlowCollector.
 */
package app.flow

import collect.SettingsFlowCollector

import kotlinx.coroutines.flow.merge

import prefs.AppSettings

suspend fun SettingsHolder.collectFlows(){
    // This throws ClassCastException unless settings is an AppSettings.
    val settings = this.settings as AppSettings
    val pairs = with(settings){
        listOf(isFirstLaunch,isFilterScreenShown,isHomeScreenShown,isNotchScreenShown)
    }
    pairs.merge().collect(SettingsFlowCollector(this, 3))
}
