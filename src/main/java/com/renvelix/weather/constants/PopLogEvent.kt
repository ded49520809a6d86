/*
 * Maps a numeric type to an event name by position, so typeArr[i] pairs with showEvent[i] and
 * clickEvent[i].
 */
package com.renvelix.weather.constants

interface PopLogEvent {
    val typeArr: Array<Int> get() = emptyArrayInt()
    val showEvent: Array<String> get() = emptyArrayString()
    val clickEvent: Array<String> get() = emptyArrayString()
    val endPageEvent: Array<String> get() = emptyArrayString()

    fun getShowEvent(type: Int): String {
        // With typeArr [3, 5] and showEvent ["x"], type 5 finds index 1, getOrNull returns null
        // and the result is ""; an absent type gives index -1, also "".
        return typeArr.indexOfFirst { it == type }.let { showEvent.getOrNull(it) }.orEmpty()
    }

    fun getClickEvent(type: Int): String {
        return typeArr.indexOfFirst { it == type }.let { clickEvent.getOrNull(it) }.orEmpty()
    }
}
