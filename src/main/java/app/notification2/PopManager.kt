package app.notification2

import android.content.Context
import app.zenronia.PushNewsPopCondition
import app.poptype.PopType
import push.notification.PushNewsNotification

class PopManager {
    companion object {
        val pop: PushNewsPopCondition by lazy { PushNewsPopCondition() }

        /**
         * 配置不同的获取数据以及推送的封装
         * @param popType PopType
         * @return BaseNotifier?
         */
        fun createPop(popType: PopType): BaseNotifier? {
            return when (popType) {
                // Only PUSH_NEWS has a notifier; every other type yields null, which callers must
                // handle.
                PopType.PUSH_NEWS -> PushNewsNotification()
                else -> null
            }
        }

        /**
         * 具体需要推送的弹窗从此处进行
         * @param context Context
         * @param dataMap Map<String, Any>
         * @param debugMsg StringBuilder
         * @return Boolean
         */
        fun tryPop(context: Context, dataMap: Map<String, Any>, debugMsg: StringBuilder): Boolean {
            // Every pop request goes through this one lazily created PushNewsPopCondition.
            return pop.tryShow(context, dataMap, debugMsg)
        }
    }
}
